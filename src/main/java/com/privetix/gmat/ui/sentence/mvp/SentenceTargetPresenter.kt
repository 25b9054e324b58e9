/*
 * Presenter for sentence-split practice: it loads a sentence, collects words, and submits the
 * split answer and then the translation. The two submissions are linked through the view, because
 * the studyid from submitApartOne's result comes back through showSentenceSplitResult and must be
 * passed to submitApartTwo. Two separate response paths end the practice through showFinish.
 */
package com.privetix.gmat.ui.sentence.mvp

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.sentence.SentenceResult
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.exception.ResponseThrowable
import com.privetix.factory.net.sentence.HttpSentenceUtil

class SentenceTargetPresenter (view: SentenceTargetConstruct.View):BasePresenter<SentenceTargetConstruct.View>(view),SentenceTargetConstruct.Presenter {
    override fun getData(type: Int,sid:Int) {
        // The loading indicator is cleared in onComplete or in onError, whichever ends the stream.
        getView().showLoading()
        HttpSentenceUtil.getSentenceDismantle(type,sid)
            .subscribe(object : BaseObserver<BaseResult<SentenceSplitTargetData>>() {
                override fun onSuccess(t: BaseResult<SentenceSplitTargetData>) {
                    t.let {
                        if (it.isSuccess) {
                            getView().setData(it.data)
                        }else if(it.code==2){
                            getView()?.showFinish()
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

                override fun onFail(responseThrowable: ResponseThrowable) {
                    super.onFail(responseThrowable)
                    responseThrowable.let {
                        // A failure routed to onFail with code 0 also calls showFinish, after the
                        // base class has handled the failure.
                        if (it.code == 0) {
                            getView()?.showFinish()
                        }
                    }
                }
            })
    }

    override fun collectWord(id: String, type: Int) {
        HttpSentenceUtil.collectWords(id,type).subscribe(object :
            BaseObserver<BaseResult<Any>>() {
            override fun onSuccess(t: BaseResult<Any>) {
                t.apply {
                    if(isSuccess){
                        getView().saveCollectResult()
                    }
                }
            }

            // These overrides only call BaseObserver, so a failed collect gives the view no
            // callback.
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    override fun submitApartOne(sid: String, answer: String) {
        HttpSentenceUtil.submitApartOne(sid,answer).subscribe(object : BaseObserver<BaseResult<SentenceResult>>() {
            override fun onSuccess(t: BaseResult<SentenceResult>?) {
                t?.apply {
                    // Only non-null data is needed here. isSuccess is not checked, so any result
                    // that carries data passes its studyid on.
                    data?.let {
                        getView()?.showSentenceSplitResult(it.studyid)
                    }
                }
            }
        })
    }

    override fun submitApartTwo(sid: String, translate: String, studyId: String) {
        HttpSentenceUtil.submitApartTwo(sid,translate,studyId).subscribe(object : BaseObserver<BaseResult<Any>>() {
            override fun onSuccess(t: BaseResult<Any>) {
                t.apply {
                    // showNext is called only on success, so a failed translation submission gives
                    // the view no callback.
                    if(isSuccess){
                        getView()?.showNext()
                    }
                }
            }
        })
    }

}
