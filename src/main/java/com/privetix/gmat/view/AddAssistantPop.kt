/*
 * Shows a bottom sheet with two styled step tips and a button that opens another app by its
 * package id. initPopupContent builds the tip text and wires up the button. showPop builds the
 * XPopup wrapper only once and stores it in show, so later calls show this same popup again.
 */
package com.privetix.gmat.view

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class AddAssistantPop(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_add_assistant_tip

    override fun initPopupContent() {
        super.initPopupContent()

        // Each SpanUtils style call applies to the segment appended just before it. The step label
        // is therefore accent-colored and bold, while the instruction after it stays dark and not
        // bold.
        findViewById<TextView>(R.id.tv_tip1).text = SpanUtils().append("Step 1.")
                .setForegroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setBold()
                .append("点击下方按键去微信添加")
                .setForegroundColor(ContextCompat.getColor(context, R.color.font_dark_dark))
                .create()

        findViewById<TextView>(R.id.tv_tip2).text = SpanUtils().append("Step 2.")
                .setForegroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setBold()
                .append("长按粘贴活动微信小助手号")
                .setForegroundColor(ContextCompat.getColor(context, R.color.font_dark_dark))
                .create()

        findViewById<TextView>(R.id.tv_go_wechat).setOnClickListener {
            // Any exception from building the launch intent or starting the activity lands in the
            // catch. The user then only sees a short toast.
            try {
                context.startActivity(IntentUtils.getLaunchAppIntent("com.tencent.mm"))
            } catch (e: Exception) {
                ToastUtils.showShort("您还没有安装微信哦")
            }
        }
    }

    var show: BasePopupView? = null
    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(this)
                    .show()
        }
    }
}
