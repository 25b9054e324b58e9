/*
 * Declares the test detail contract. Questions come back to the view as a QuestionsData list
 * through showResult, and collection requests come back through collectResult.
 */
package com.privetix.factory.presenter.maketest

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.db.QuestionsData

interface TestDetailContract {
    interface Presenter : BaseContract.Presenter {
        fun getSimulationData(order: Int)
        /**
         * In TestDetailPresenter, the given questions are filled in place and the same list is
         * returned.
         */
        fun getTransData(answerInfo: ArrayList<QuestionsData>)
        fun collectQuestionById(id: Int)
        /**
         * ids 题目id
         * stid 记录id
         */
        fun getLocalRecordData(ids: List<Int>, stid: Int, isXuhao: Boolean, isRedo: Boolean = false, isCp: Boolean = false)
    }

    interface View : BaseContract.View<Presenter> {
        fun showResult(questions: java.util.ArrayList<QuestionsData>)
        fun collectResult(isCollect: Boolean)
    }
}
