/*
 * Requests one runtime permission at a time and shows an explanatory pop before the system prompt.
 * A permission that is already granted calls agree at once, with no pop. Otherwise the request
 * starts only when the user taps the pop's right button, and the RxPermissions result goes to
 * agree or disagree.
 */
package com.privetix.gmat.gmatpop

import androidx.fragment.app.FragmentActivity
import com.privetix.gmat.view.dialog.pop.CommonTextTipAndClickPop
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tuicore.util.PermissionUtils

/**
 *  申请权限帮助类：逐个申请
 */
object ApplyPermissionHelper {

    /**
     * 请求权限，未授权的话先弹框提示，确认后再申请
     */
    fun applyPermission(
        context: FragmentActivity,
        permissionName: String,
        tipTitle: String,
        tipContent: String,
        callBack: OnPermissionCallBack
    ) {
        if (PermissionUtils.isGranted(permissionName)) {
            callBack.agree()
            return
        }
        val pop = CommonTextTipAndClickPop(context)
        pop.setTitleAndContent(tipTitle, tipContent)
        // The request is made inside this listener, so the tip text is always shown before the
        // system dialog.
        pop.setRightListener { _ ->
            RxPermissions(context).request(permissionName)
                .subscribe {
                    if (it) {
                        callBack.agree()
                    } else {
                        callBack.disagree()
                    }
                }
        }
        pop.showPop()
    }


    /**
     * Receives the outcome of applyPermission: agree when the permission is held or granted,
     * disagree when it is refused.
     */
    interface OnPermissionCallBack {
        fun agree()
        fun disagree()
    }

}
