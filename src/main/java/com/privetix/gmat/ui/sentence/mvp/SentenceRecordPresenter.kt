/*
 * Presenter that fetches learning records and requests a practice restart, passing successful
 * results to the view. Results whose isSuccess is false are not passed on here.
 */
package com.privetix.gmat.ui.sentence.mvp

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.sentence.HttpSentenceUtil

class SentenceRecordPresenter(view: SentenceRecordConstruct.View):BasePresenter<SentenceRecordConstruct.View>(view),SentenceRecordConstruct.Presenter {
    override fun getData() {
        // The spinner shown here is hidden in onComplete or in onError, and one of the two ends
        // every request.
        getView().showLoading()
        HttpSentenceUtil.learnRecord().subscribe(object :
            BaseObserver<BaseResult<List<SentenceRecordBase>>>() {
            override fun onSuccess(t: BaseResult<List<SentenceRecordBase>>?) {
                t?.apply {
                    // setData runs only when isSuccess holds, so a failed result leaves the view's
                    // list unchanged.
                    if(isSuccess){
                        getView().setData(data)
                    }
                }
            }

            override fun onComplete() {
                super.onComplete()
                getView().hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView().hideLoading()
            }
        })
    }

    override fun practiceAgain(type: Int) {
        // No loading indicator is shown. Only a successful result reaches the view, and every
        // other outcome is left to BaseObserver's own handling.
        HttpSentenceUtil.practiceAgain(type).subscribe(object : BaseObserver<BaseResult<Any>>() {
            override fun onSuccess(t: BaseResult<Any>) {
                t.let {
                    if (it.isSuccess) {
                        getView()?.showPracticeAgin()
                    }
                }
            }
        })
    }
}
