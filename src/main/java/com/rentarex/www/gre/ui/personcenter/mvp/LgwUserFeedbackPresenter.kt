/*
 * Loads the feedback question list and submits user feedback over HTTP, then reports the results
 * back to the feedback view. Both getData and commit subscribe to HttpUtil requests through
 * BaseObserver callbacks. They reach the view only through the nullable view reference, so a
 * missing view gets no update.
 */
package com.rentarex.www.gre.ui.personcenter.mvp

import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.activity.personal.suggest.LgwUserFeedbackConstruct
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel

/**
 * 用户意见反馈备注
 */
class LgwUserFeedbackPresenter(view: LgwUserFeedbackConstruct.View) :
    BasePresenter<LgwUserFeedbackConstruct.View>(view),
    LgwUserFeedbackConstruct.Presenter{

    /**
     * Registers itself with the view so the view can call getData and commit.
     */
    init {
        view.setPresenter(this)
    }

    override fun getData() {
        HttpUtil.lgwUserQuestion().subscribe(object : BaseObserver<BaseResult<MutableList<LgwUserSuggestModel>>>() {
            override fun onSuccess(t: BaseResult<MutableList<LgwUserSuggestModel>>?) {
                // A null result or a null data list leaves the view untouched.
                if (t != null){
                    val data = t.data
                    if (data != null){
                        view?.setData(data)
                    }
                }
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showShort(e.message)
            }
        })
    }

    override fun commit(content: String) {
        HttpUtil.commitLgwUserFeedback(content).subscribe(object : BaseObserver<BaseResult<Any?>>(){
            override fun onSuccess(t: BaseResult<Any?>?) {
                if (t != null){
                    // A failed result shows the server message as a toast instead of calling
                    // commitSuccess.
                    if (t.isSuccess()){
                        view?.commitSuccess()
                    }else{
                        ToastUtils.showShort(t.message)
                    }
                }

            }
        })
    }
}
