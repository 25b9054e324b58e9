/*
 * Bottom popup offering one-tap login with a saved account. Callers chain setData, then action,
 * then showPop. onCreate reads both lateinit fields, so it throws if either setter was skipped.
 * Login is blocked until the agreement checkbox is selected. It then hands the account and
 * password to the callback and closes the popup.
 */
package com.privetix.gmat.view.shiro.quickLogin

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.privetix.gmat.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupType

class QuickLoginPop(context: Context) : BottomPopupView(context) {

    private lateinit var loginData: QuickLoginData
    private lateinit var onActionCallback: OnActionCallback

    override fun onCreate() {
        // For a non-email account such as abcdefghij, the masking below gives abc****hij. Such
        // accounts need at least 7 characters, or replaceRange throws.
        super.onCreate()
        // E-mail accounts are shown as is, other accounts get characters 3..6 masked
        findViewById<TextView>(R.id.tvAccount).text =
            if (loginData.account.contains("@")) loginData.account else loginData.account.replaceRange(
                3,
                7,
                "****"
            )

        findViewById<TextView>(R.id.tvOtherApp).text = loginData.otherAppName
        findViewById<ImageView>(R.id.imgOtherApp).setImageResource(loginData.otherAppIconResId)
        findViewById<TextView>(R.id.tvCurrentApp).text = loginData.currentAppName
        findViewById<ImageView>(R.id.imgCurrentApp).setImageResource(loginData.currentAppIconResId)

        // Login needs the checkbox image to be selected. If it is not, a short toast is shown and
        // the popup stays open.
        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            if (!findViewById<ImageView>(R.id.imgCheckBox).isSelected) {
                ToastUtils.showShort("请先浏览并同意《用户协议》和《隐私协议》")
                return@setOnClickListener
            }
            // Dismisses only after the callback returns, so the login request is sent before the
            // popup closes.
            onActionCallback.login(loginData.account, loginData.password)
            dismiss()
        }
        findViewById<TextView>(R.id.tvUser).setOnClickListener {
            onActionCallback.onUserAgreement()
        }
        findViewById<TextView>(R.id.tvPrivate).setOnClickListener {
            onActionCallback.onPrivacyAgreement()
        }
        // The checkbox's isSelected flag is the only store of agreement. Each tap flips it and
        // swaps the icon to match. An ImageView starts unselected.
        findViewById<ImageView>(R.id.imgCheckBox).setOnClickListener {
            findViewById<ImageView>(R.id.imgCheckBox).isSelected =
                !findViewById<ImageView>(R.id.imgCheckBox).isSelected
            findViewById<ImageView>(R.id.imgCheckBox).setImageResource(
                if (findViewById<ImageView>(R.id.imgCheckBox).isSelected) {
                    R.mipmap.sign_agree_pressed
                } else {
                    R.mipmap.sign_agree_default
                }
            )
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The XPopup library inflates this layout as the popup content, and the findViewById lookups
     * in onCreate search it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_quick_login
    }

    /**
     * Returns this so it can be chained with action and showPop; it must run before the popup is
     * created.
     */
    fun setData(loginData: QuickLoginData): QuickLoginPop {
        this.loginData = loginData
        return this
    }

    fun action(onActionCallback: OnActionCallback): QuickLoginPop {
        this.onActionCallback = onActionCallback
        return this
    }

    /**
     * Shows this instance as a bottom popup without opening the soft keyboard automatically.
     */
    fun showPop() {
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }


    /**
     * Lets the host open the agreements and carry out the login; the popup itself does no network
     * or account work.
     */
    interface OnActionCallback {
        fun onUserAgreement()
        fun onPrivacyAgreement()
        fun login(account: String, password: String)
    }
}
