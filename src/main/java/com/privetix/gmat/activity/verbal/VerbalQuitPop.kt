/*
 * Asks the user to confirm ending the current diagnosis, with a red notice that deducted Leidou is
 * not refunded. Callers set leftListener and rightListener, then call showPop. Each button runs
 * its listener if one is set and then dismisses the dialog.
 */
package com.privetix.gmat.activity.verbal

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

/**
 *
 * 退出当前诊断pop
 *
 * */
class VerbalQuitPop(context: Context) : CenterPopupView(context) {
    var leftListener: View.OnClickListener? = null
    var rightListener: View.OnClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()

        // Only the second line turns red, because setForegroundColor styles the text appended just
        // before it.
        SpanUtils.with(findViewById<TextView?>(R.id.tv_content))
            .append("确认提前终止本次诊断并退出吗？\n")
            .append("温馨提示：已抵扣雷豆不再退还")
            .setForegroundColor(resources.getColor(R.color.font_red_dark))
            .create()

        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            rightListener?.run {
                this.onClick(it)
            }
            // Dismiss runs even when no listener is set, so this button always closes the dialog.
            dismiss()
        }

        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            leftListener?.run {
                this.onClick(it)
            }
            dismiss()
        }
    }

    fun showPop() {
        // A new popup is built on every call, and with outside taps off only the two buttons can
        // close it.
        XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .popupType(PopupType.Bottom)
                .asCustom(this)
                .show()
    }

    override fun getPopupWidth(): Int {
        return SizeUtils.dp2px(300f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_mock_quit
    }
}
