/*
 * Loads the Q&A groups and activates VIP through the shared chat service, turning each response
 * into a view callback. A successful list call yields a formatted validity range plus the groups;
 * a failed one yields a status code instead.
 */
package com.privetix.gmat.imchat.viewmodel

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.common.utils.JsonUtil
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.gmat.imchat.api.LGIMChatApiService
import com.privetix.gmat.imchat.api.LGIMChatHttpUtil
import com.privetix.gmat.imchat.data.GroupBaseModel

class StuQ2APresenter(view: StuQ2AContact.View) :
        BasePresenter<StuQ2AContact.View>(view), StuQ2AContact.Presenter {

    private val http: LGIMChatApiService

    init {
        view.setPresenter(this)
        http = LGIMChatHttpUtil.getInstance().getService()
    }

    override fun getGroupList(projectType: String) {
        http.getQAGroupList(projectType).compose(RxHttpResponseCompact.compactOldResult<GroupBaseModel>())
                .subscribe(object : BaseObserver<BaseResult<GroupBaseModel>>() {
                    override fun onSuccess(t: BaseResult<GroupBaseModel>?) {
                        t?.let {
                                LogUtil.logE("答疑-列表",JsonUtil.GsonString(it))
                            if (it.isSuccess()) {
                                it.data.let {
                                    // Both timestamps go through TimeUtil with the YYYY_MM_DD_CN
                                    // pattern and are joined by "-", giving a start-end range that
                                    // the view receives behind the validity-period label.
                                    val str = TimeUtil.longToString(it.startTime, TimeUtil.YYYY_MM_DD_CN) + "-" + TimeUtil.longToString(it.endTime, TimeUtil.YYYY_MM_DD_CN)
                                    view?.showGroupList("有效期：$str", it.group.toMutableList())
                                }
                            } else {
                                // A server-side failure forwards the response code to
                                // showVipStatus in place of the list.
                                view?.showVipStatus(it.code)
                            }
                        }
                    }

                    // Errors reaching onError run the base handling first and then report the
                    // fixed status 98 to the view.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showVipStatus(98)
                    }
                })
    }

    override fun activeVip() {
        http.activeVip("1").compose(RxHttpResponseCompact.compactOldResult<Any>())
                .subscribe(object : BaseObserver<BaseResult<Any>>() {
                    // Only a successful result notifies the view; a failed activation produces no
                    // callback.
                    override fun onSuccess(t: BaseResult<Any>) {
                        if (t.isSuccess()) {
                            view?.showActiveVipResult()
                        }
                    }
                })
    }
}
