/*
 * Shows a full-width popup below an anchor view that lists group members in a five-column grid,
 * with the duty teacher shown separately above them. The constructor takes the member list and the
 * teacher. initPopupContent binds them to the popup's views. showPop builds the popup through
 * XPopup on the first call and re-shows that same popup on later calls.
 */
package com.privetix.IM.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.IM.R
import com.privetix.IM.model.GroupUserModel
import com.privetix.common.utils.glide.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.tencent.qcloud.tuicore.util.ScreenUtil

class GroupRememberPop( var memberInfo: MutableList<GroupUserModel>, var dutyTeacher: GroupUserModel,context:Context) :AttachPopupView(context){
    lateinit var memberRv: RecyclerView
    private var show: BasePopupView? = null
    /**
     * Created on first use in initPopupContent, so each popup keeps a single adapter.
     */
    private val mAdapter by lazy {
        GroupRememberAdapter()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_member
    }

    override fun initPopupContent() {
        super.initPopupContent()
        memberRv = findViewById(R.id.memberRv)
        memberRv.layoutManager = GridLayoutManager(context,5)
        mAdapter.setNewData(memberInfo)
        memberRv.adapter = mAdapter
        // The popup is built to ignore touches outside it (see showPop), so this control is the
        // in-layout way to close it.
        findViewById<TextView>(R.id.popClose).setOnClickListener {
            dismiss()
        }
        GlideUtil.load(dutyTeacher.image,findViewById<ImageView>(R.id.teacherImg))
        findViewById<TextView>(R.id.teacherName).text = dutyTeacher.name
        findViewById<TextView>(R.id.teacherRole).text = dutyTeacher.role
    }

    fun showPop(view:View){
        // The first call stores the popup view that XPopup returns. Later calls show that same
        // instance again instead of building another one.
        if(show != null){
            show()
        }else{
            show = XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .maxWidth(ScreenUtil.getScreenWidth(context))
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show()
        }
    }

    /**
     * Matches the maxWidth set in showPop, so the popup spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtil.getScreenWidth(context)
    }
}
