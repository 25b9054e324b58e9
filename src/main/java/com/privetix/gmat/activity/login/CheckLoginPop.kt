/*
 * Shows a centered popup with a blurred background that asks the user to log in, with a login
 * button and a refuse button. Each button calls the optional listener set through addClickListener
 * and then dismisses the popup. addClickListener returns the popup itself, so it can be chained
 * before showPop.
 */
package com.privetix.gmat.activity.login

import android.content.Context
import android.widget.TextView
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CheckLoginPop(context: Context) : CenterPopupView(context) {

    private var mOnLoginClickListener: OnLoginClickListener? = null

    override fun getImplLayoutId() = R.layout.layout_check_login

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.btn_login).setOnClickListener {
            mOnLoginClickListener?.onLogin()
            dismiss()
        }

        findViewById<TextView>(R.id.btn_refuse).setOnClickListener {
            mOnLoginClickListener?.onRefuse()
            dismiss()
        }

    }

    fun addClickListener(listener: OnLoginClickListener): CheckLoginPop {
        mOnLoginClickListener = listener
        return this
    }

    /**
     * Back presses and outside touches are disabled, so only the two buttons can close the popup.
     */
    fun showPop() {
        XPopup.Builder(context)
            .hasBlurBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    interface OnLoginClickListener {
        fun onLogin()
        fun onRefuse()
    }

}
