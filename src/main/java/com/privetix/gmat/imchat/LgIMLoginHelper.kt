/*
 * Handles setup and login for the Tencent IM SDK as a stateless singleton. init must run first.
 * getIMUserSig then fetches the user id and signature from the backend, and the caller passes them
 * to loginToIM. A successful login also starts push and binds it to the stored IM user id.
 * loginOut starts logout and discards the outcome.
 */
package com.privetix.gmat.imchat

import android.content.Context
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.factory.persistence.Account
import com.privetix.gmat.chatpush.PushSetting
import com.privetix.gmat.imchat.api.LGIMChatHttpUtil
import com.privetix.gmat.imchat.callback.LgIMLoginStateCallback
import com.privetix.gmat.imchat.model.IMUserSigModel
import com.privetix.IM.util.IMLogUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuicore.TUILogin

object LgIMLoginHelper {
    const val IM_SDK_APPID: Int = 0 //sdkappid

    fun init(context: Context) {
        val config = V2TIMSDKConfig()
        config.logLevel = 4

        TUILogin.init(context, IM_SDK_APPID, config)
    }

    fun getIMUserSig(callBack: IMUserSignCallBack) {
        LGIMChatHttpUtil.getInstance().getService()
            .getIMUserSig("1")
            .compose(RxHttpResponseCompact.compactOldResult<IMUserSigModel?>())
            .subscribe(object : BaseObserver<BaseResult<IMUserSigModel?>>() {
                override fun onSuccess(t: BaseResult<IMUserSigModel?>) {
                    // When the backend reports failure, its own code goes to the callback.
                    // Transport errors arrive in onError below and are reported as -1.
                    if (!t.isSuccess) {
                        callBack.onError(t.code)
                        return
                    }
                    val data = t.data
                    if (data != null) {
                        // Username, signature and day are passed on only when the result carries
                        // data.
                        callBack.onSuccess(data.username, data.userSig, data.day)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base observer's error handling runs first, and only then does the caller
                    // hear of the failure.
                    super.onError(e)
                    callBack.onError(-1)
                }
            })
    }



    /**
     * 登录im
     */
    fun loginToIM(userId: String, userSig: String, callback: LgIMLoginStateCallback?) {
        TUILogin.login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                IMLogUtil.i("IM登录成功")
                //绑定账号
                val mPushSetting = PushSetting()
                mPushSetting.initPush()
                // Push is bound to the id held in Account, not to the userId passed into this
                // method.
                mPushSetting.bindUserID(Account.getImUserId())
                callback?.loginIMSuccess()
            }

            override fun onError(errCode: Int, errMsg: String?) {
                IMLogUtil.i("IM登录失败errCode:$errCode==errMsg:$errMsg")
                // Callers get a fixed message, so the SDK's error code and text only reach the
                // log.
                callback?.loginIMFail("登录IM失败")
            }
        })
    }

    /**
     * IM退出登录
     */
    fun loginOut() {
        // Both outcomes are ignored, so callers are never told whether logout finished.
        TUILogin.logout(object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    interface IMUserSignCallBack {
        fun onSuccess(username:String,userSig: String,day:Int)
        fun onError(code: Int)
    }
}
