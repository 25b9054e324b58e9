/*
 * Declares the presenter and view pair for a timed mock exam. The presenter checks and toggles
 * collection, records each answer with its time, fetches and skips the rest break, and quits. The
 * view receives the question data, the collection and record results, the rest data as MkInfoBean,
 * and the quit signal.
 */
package com.privetix.factory.presenter.mock

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.MkInfoBean
import com.privetix.factory.data.maketest.SimulationTestData

interface MockQuestionContract {

    interface Presenter : BaseContract.Presenter {

        fun isCollectById(id: Int)

        fun collectQuestionById(id: Int)

        fun setSimulationRecord(questionId: Int, ans: String, useTime: Int)

        fun getSimulationRest()

        fun mockQuit()

        fun setJumpRest()
    }

    interface View : BaseContract.View<Presenter> {
        fun showSimulationData(data: SimulationTestData)

        fun collectResult(isCollect: Boolean)

        fun showSimulationRecordResult()

        fun showSimulationRest(data: MkInfoBean)

        fun isCollectResult(isCollect: Boolean)

        fun showQuit()

        fun showJumpRestResult(mk: MkInfoBean)
    }

}
