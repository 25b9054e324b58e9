/*
 * Centered popup that warns about quitting a mock test. Each of its two buttons runs an optional
 * listener and then closes the popup. Callers assign leftListener and rightListener before calling
 * showPop.
 */
package com.privetix.gmat.activity.maketest.simulation.mock

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

class MockQuitPop(context: Context) : CenterPopupView(context) {
    var leftListener: View.OnClickListener? = null
    var rightListener: View.OnClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()
        // The red colour follows the second append, so with SpanUtils it styles only the second
        // line.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .append("1.若在模考过程中退出，系统会将已做题进度保留，返回可断点续做\n")
            .append("2.未完成的自适应模考不展示做题结果")
            .setForegroundColor(resources.getColor(R.color.font_red_dark))
            .create()
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // The listener runs before dismiss, and dismiss runs even when no listener is set.
            if (rightListener != null) {
                rightListener!!.onClick(it)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            if (leftListener != null) {
                leftListener!!.onClick(it)
            }
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_mock_quit
    }

    fun showPop() {
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }

    override fun getPopupWidth(): Int {
        // Fixed width of 300dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(300f)
    }
}
