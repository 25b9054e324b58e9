/*
 * Implements that presenter by sending HttpUtil requests and passing their results to the view.
 * Both methods show loading first and hide it in both onSuccess and onError, so an error does not
 * leave the indicator up.
 */
package com.privetix.factory.presenter.fission

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.fission.FissionActivityDetailBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil

class FissionActivityDetailPresenter(view: FissionActivityDetailConstruct.View) : BasePresenter<FissionActivityDetailConstruct.View>(view), FissionActivityDetailConstruct.Presenter {

    override fun getData(contentId: Int) {
        view.showLoading()
        HttpUtil.getFissionDetail(contentId)
            .subscribe(object : BaseObserver<BaseResult<FissionActivityDetailBean>>(){
                override fun onSuccess(t: BaseResult<FissionActivityDetailBean>) {
                    // Only a BaseResult whose isSuccess is true reaches setData. Otherwise the
                    // view keeps what it already shows and only hideLoading runs.
                    if (t.isSuccess){
                        view.setData(t.data)
                    }
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    // The superclass onError runs before hideLoading, so BaseObserver's shared
                    // error path still applies here.
                    super.onError(e)
                    view.hideLoading()
                }

            })
    }

    override fun sign(contentId: Int) {
        view.showLoading()
        HttpUtil.signFission(contentId)
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(t: BaseResult<Boolean>) {
                    if (t.isSuccess) {
                        // A false isSuccess skips signSuccess silently. The Boolean payload itself
                        // is never read, only the wrapper's flag.
                        view.signSuccess()
                    }
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.hideLoading()
                }

            })
    }
}
