/*
 * Fetches exam position information for a city and month and hands it to the view. The request is
 * bracketed with showLoading and hideLoading, so the indicator clears whether the server accepts
 * it, rejects it or the call errors.
 */
package com.privetix.factory.presenter.examposition

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.examposition.ExamPositionBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil

/**
 * 考位列表
 */
class ExamPositionPresenter(view: ExamPositionConstruct.View) : BasePresenter<ExamPositionConstruct.View>
    (view), ExamPositionConstruct.Presenter {

    override fun getData(city: String, month: String) {
        view.showLoading()
        HttpUtil.getExamPositionInfo(city, month)
            .subscribe(object : BaseObserver<BaseResult<ExamPositionBean>>() {

                override fun onSuccess(t: BaseResult<ExamPositionBean>) {
                    //去处理相关数据展示
                    if (t.isSuccess) {
                        // The view is updated only when isSuccess holds. Otherwise it keeps
                        // whatever it showed before.
                        view.setData(t.data)
                    }
                    // This call sits outside the isSuccess check, so loading also ends when the
                    // server reports a failure.
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // BaseObserver handles the error first, and then the indicator is hidden, so
                    // it never stays up after a failed call.
                    view.hideLoading()
                }
            })
    }

}
