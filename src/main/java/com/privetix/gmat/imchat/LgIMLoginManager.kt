/*
 * Fetches the IM user signature over HTTP, then logs in to IM with the returned username and
 * signature. It reports the login outcome through the caller's IMUserSignCallBack. A failed
 * request also reports onError. After the login call is started, push is set up and bound to the
 * same username.
 */
package com.privetix.gmat.imchat

import android.content.Context
import com.privetix.IM.LgIMLoginHelper
import com.privetix.IM.callback.LgIMLoginStateCallback
import com.privetix.gmat.imchat.model.IMUserSigModel
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.chatpush.PushSetting
import com.privetix.gmat.imchat.api.LGIMChatHttpUtil

object LgIMLoginManager {
    //初始化获取IM sign
    fun initUserSign(context: Context, callBack: IMUserSignCallBack) {
        LGIMChatHttpUtil.getInstance().getService()
            .getIMUserSig("1")
            .compose(RxHttpResponseCompact.compactOldResult<IMUserSigModel>())
            .subscribe(object : BaseObserver<BaseResult<IMUserSigModel>>() {
                override fun onSuccess(t: BaseResult<IMUserSigModel>?) {

                    // If the response or its data is null, neither callback fires; otherwise the IM
                    // login's result does.
                    t?.data?.let {

                            LgIMLoginHelper.getInstance(context).loginToIM(it.username, it.userSig, object : LgIMLoginStateCallback {
                                override fun loginIMSuccess() {
                                    callBack.onSuccess()
                                }

                                override fun loginIMFail(msg: String) {
                                    callBack.onError()
                                }
                            })

                            // Runs once loginToIM returns, outside its callbacks, so push setup
                            // and binding happen whatever the login result.
                            val ps = PushSetting()
                            ps.initPush()
                            ps.bindUserID(it.username)
                    }

                }

                // A failed request reports onError to the caller once, after the base observer's
                // handling.
                override fun onError(e: Throwable) {
                    super.onError(e)

                    callBack.onError()
                }
            })
    }
}
