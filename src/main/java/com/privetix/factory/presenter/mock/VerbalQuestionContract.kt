/*
 * Declares the presenter and view pair for a verbal question screen keyed by tikuId. The presenter
 * loads its data, checks and toggles whether a question is collected, and commits answers with the
 * time used. The view receives VerbalQuestionData, the collection results, the record result and
 * the quit signal.
 */
package com.privetix.factory.presenter.mock

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.mock.VerbalQuestionData

interface VerbalQuestionContract {

    interface Presenter : BaseContract.Presenter {

        fun getSimulationData(tikuId: Int)

        fun isCollectById(id: Int)

        fun collectQuestionById(id: Int)

        fun commitAnswer(questionId: Int, tikuId: Int, ans: String, useTime: Int)
    }

    interface View : BaseContract.View<Presenter> {
        fun showSimulationData(data: VerbalQuestionData)

        fun collectResult(isCollect: Boolean)

        fun showSimulationRecordResult()

        fun isCollectResult(isCollect: Boolean)

        fun showQuit()

    }

}
