package com.privetix.gmat.view.shiro.quickLogin

import android.content.Context
import com.privetix.common.utils.LogUtil

/**
 * Looks for an account saved by a sister app, to offer it for login here. No sister app is part
 * of this build, so none is found: the callback is then not called and the login page stays as
 * it is.
 */
class QuickLoginHelper(private val context: Context) {

    fun check(callback: OnCheckCallback) {
        LogUtil.logI("QuickLoginHelper", "no sister app account for ${context.packageName}")
    }

    interface OnCheckCallback {
        fun onNext(data: QuickLoginData)
    }
}
