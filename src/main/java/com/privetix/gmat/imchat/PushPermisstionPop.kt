/*
 * Shows a pop-up that leads the user to the system notification settings. The start button records
 * the open time and then opens the settings screen, while cancel only dismisses. showPop builds
 * the XPopup wrapper on the first call and shows the same instance again on later calls.
 */
package com.privetix.gmat.imchat

import android.content.Context
import android.widget.TextView
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.imchat.manager.MessageNotificationManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType

/**
 * 引导开启通知权限提示的弹窗
 */
class PushPermisstionPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_push_permisstion
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.btnStart).setOnClickListener {
            gotoNotifyPermission(context)
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun gotoNotifyPermission(context: Context) {
        // The time is saved before the settings screen opens, so it is recorded even if the user
        // leaves the settings unchanged.
        IdentSPUtil.setLastOpenTime()
        MessageNotificationManager.openNotificationSettingByChannelId(context)
    }


    /**
     * Keeps the built popup so that repeated showPop calls reuse it instead of wrapping this view
     * again.
     */
    private var show: BasePopupView? = null

    fun showPop() {
        if (show != null) {
            show()
        } else {
            // Although the class extends CenterPopupView, the builder is given the Bottom popup
            // type.
            show = XPopup.Builder(context).popupType(PopupType.Bottom).asCustom(this).show()
        }
    }
}
