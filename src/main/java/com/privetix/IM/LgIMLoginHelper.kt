/*
 * Wraps the Tencent IM SDK's setup, login and logout behind one process-wide instance holding the
 * first Context given to getInstance. Callers run init with an SDK listener before logging in.
 * Login results are logged and passed to an optional LgIMLoginStateCallback; on failure the
 * callback only gets a fixed message, and the SDK's code and text go to the log.
 */
package com.privetix.IM

import android.content.Context
import com.privetix.IM.callback.LgIMLoginStateCallback
import com.privetix.IM.util.IMLogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin

class LgIMLoginHelper constructor(var mContext: Context) {

    companion object {

        /**
         * Volatile so that the unlocked first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        private var mIMHelper: LgIMLoginHelper? = null

        const val IM_SDK_APPID: Int = 0

        /**
         * 获取单例
         */
        fun getInstance(context: Context): LgIMLoginHelper {
            // Double-checked locking builds the instance once; later calls with a different
            // Context still return the first instance and its Context.
            return mIMHelper ?: synchronized(this) {
                mIMHelper ?: LgIMLoginHelper(context).also { mIMHelper = it }
            }
        }

    }

    fun init(callback: V2TIMSDKListener) {
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        TUILogin.init(mContext, IM_SDK_APPID, config, callback)
    }

    fun loginToIM(userId: String, userSig: String, callback: LgIMLoginStateCallback?) {
        TUILogin.login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                IMLogUtil.i("IM登录成功")
                if (callback != null) {
                    callback.loginIMSuccess()
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                IMLogUtil.i("IM登录失败errCode:" + errCode + "==errMsg:" + errMsg)
                if (callback != null) {
                    callback.loginIMFail("登录IM失败")
                }
            }
        })
    }

    fun loginOut() {
        V2TIMManager.getInstance().logout(null)
    }
}
