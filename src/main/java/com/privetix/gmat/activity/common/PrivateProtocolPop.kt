/*
 * Shows a centered consent popup that explains user-data handling and links to the user and
 * privacy agreements. initPopupContent builds the styled text and wires the agree and disagree
 * buttons. showPop builds the XPopup wrapper on its first call and re-shows that wrapper
 * afterward. Agreeing posts an RxBus event, stores the consent flag and then calls
 * onAgreeListener. Disagreeing opens a ProtocolTipDialog that is created on first use.
 */
package com.privetix.gmat.activity.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.SpanUtils
import com.privetix.factory.constant.RxBusCon
import com.privetix.factory.net.NetWorkUrl
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.view.ProtocolTipDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class PrivateProtocolPop(context: Context) : CenterPopupView(context) {
    /**
     * This holds the handle returned by XPopup on the first showPop, so later calls re-show the
     * same popup instead of building another.
     */
    private var show: BasePopupView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.activity_private_protocol
    }
    /**
     * This optional callback runs after the event is posted and the flag is stored; when it is
     * null, agreeing only posts and stores.
     */
    var onAgreeListener: OnClickListener? = null
    override fun initPopupContent() {
        super.initPopupContent()
        val str = SpannableString("《用户协议》")
        val str1 = SpannableString("《隐私协议》")
        // Each ClickableSpan covers the whole bracketed title and opens DealActivity with that
        // document's title and URL.
        str.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DealActivity.show(context, "用户协议", NetWorkUrl.DOCUMENT_USER_PROTOCOL)
            }
        }, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DealActivity.show(context, "隐私协议", NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL)
            }
        }, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvContent).text = SpanUtils()
                .append("感谢您选择示例网旗下APP“示例备考” 以及一直以来的信任！\n\n")
                .append("根据最新监管要求，我们更新了用户协议和隐私政策，特向您说明如下：\n\n")
                .append("1.示例备考是示范软件公司开发、拥有、运营的GMAT备考应用；保护用户隐私是示例备考的一项基本政策，我们不会泄露您的个人信息；\n\n")
                .append("2.基于您的明示授权，为了给您带来更好的备考体验，我们会根据您使用的服务具体功能需要，收集必要的用户信息和设备权限，您有权拒绝或取消授权；\n\n")
                .append("3.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；\n\n")
                .append("4.您可以阅读最新的")
                .append(str).setForegroundColor(resources.getColor(R.color.font_blue_in_login_reward))
                .append("、").append(str1).setForegroundColor(resources.getColor(R.color.font_blue_in_login_reward))
                .append("\"了解我们申请使用的相关权限的情况。\n")
                .create()
        // LinkMovementMethod is what passes taps on the spans to their onClick; without it the
        // links are drawn but do nothing.
        findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            RxBus.getDefault().post(true, RxBusCon.NOTIY_USER_AGREE_XIEYI)
            IdentSPUtil.setIsAgreeProtocolNew(true)
            onAgreeListener?.onClick(it)
        }
        findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            showTiDialog()
        }
    }
    private var tipDialog: ProtocolTipDialog? = null
    private fun showTiDialog() {
        if (tipDialog == null) {
            tipDialog = ProtocolTipDialog(context)
        }
        tipDialog?.showPop()
    }
    fun showPop() {
        // Because outside touches and the back key are both disabled, neither one closes the
        // popup.
        if (show == null) {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this)
                    .show()
        } else {
            show?.show()
        }
    }
}
