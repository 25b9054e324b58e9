/*
 * Pairs the detail screen's view and presenter: the presenter loads content by id or sends a sign
 * request, answering through setData or signSuccess.
 */
package com.privetix.factory.presenter.fission

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.fission.FissionActivityDetailBean

interface FissionActivityDetailConstruct{
    interface View : BaseContract.View<Presenter> {
        fun setData(data: FissionActivityDetailBean)

        fun signSuccess()
    }

    interface Presenter : BaseContract.Presenter {
        fun getData(contentId: Int)

        fun sign(contentId: Int)
    }
}
