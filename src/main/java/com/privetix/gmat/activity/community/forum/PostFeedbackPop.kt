/*
 * A report dialog that lists fixed report reasons through PostFeedbackAdapter and shows the tapped
 * reason as selected. The OK button shows a "举报成功" toast and dismisses the dialog. The cancel
 * button only dismisses it. showPop wraps this instance in an XPopup builder and displays it, so
 * callers construct the dialog and then call showPop.
 */
package com.privetix.gmat.activity.community.forum

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.forum.adapter.PostFeedbackAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

/**
 * 帖子举报 pop
 */
class PostFeedbackPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_post_feedbak

    override fun initPopupContent() {
        super.initPopupContent()
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter is attached.
        findViewById<RecyclerView>(R.id.post_feedback_content).layoutManager = LinearLayoutManager(context)
        val adapter = PostFeedbackAdapter()
        findViewById<RecyclerView>(R.id.post_feedback_content).adapter = adapter
        // Selection lives only in the adapter's selectIndex, whose setter redraws every row so the
        // previous choice is cleared.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex = position
        }
        findViewById<TextView>(R.id.post_tv_cancel).setOnClickListener { this.dismiss() }
        findViewById<TextView>(R.id.post_tv_ok).setOnClickListener {
            ToastUtils.showShort("举报成功")
            dismiss()
        }
    }

    /**
     * Outside touches are ignored, so only the cancel and OK buttons close the dialog. The popup
     * is built on the dialog's own context.
     */
    fun showPop() {
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this).show()
    }

}
