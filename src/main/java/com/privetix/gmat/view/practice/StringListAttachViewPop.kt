/*
 * Drop-down popup that lists strings below an anchor view. showPop builds the XPopup with this
 * view as its content. When the content is set up, the list is filled from data, and tapping a row
 * reports its index to the registered listener, highlights that row and closes the popup.
 */
package com.privetix.gmat.view.practice

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition

class StringListAttachViewPop(
    var data: List<String>,
    context: Context,
) :
        AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.privetix.gmat.R.layout.layout_duty_accout_lsit
    }

    private lateinit var recyclerView: RecyclerView

    override fun initPopupContent() {
        super.initPopupContent()
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mDutyItemAdapter
        mDutyItemAdapter.setNewData(data)
        // The listener gets the tapped row's index into data before the highlight moves and the
        // popup is dismissed.
        mDutyItemAdapter.setOnItemClickListener { adapter, view, position ->
            mOnDutyContentListener?.onContent(position)
            mDutyItemAdapter.setSelect(position)
            dismiss()
        }
    }

    interface OnDutyContentListener {
        fun onContent(position: Int)
    }

    private var mOnDutyContentListener: OnDutyContentListener? = null

    /**
     * Holds a single listener, so a later call replaces the earlier one. It returns this so the
     * call can be chained after the constructor.
     */
    fun addOnDutyContentListener(mListerner: OnDutyContentListener): StringListAttachViewPop {
        this.mOnDutyContentListener = mListerner
        return this@StringListAttachViewPop
    }

    private val mDutyItemAdapter by lazy {
        StringListAdapter()
    }

    fun showPop(view: View, width: Int) {
        val builder = XPopup.Builder(context).hasShadowBg(false)
        builder.popupWidth(width).atView(view).popupPosition(PopupPosition.Bottom)
                .asCustom(this).show()
    }
}
