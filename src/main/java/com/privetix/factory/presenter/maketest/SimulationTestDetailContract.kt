/*
 * Declares the contract for a simulation test screen. The presenter fetches simulation data by
 * order and rest data, records an answer with its used time, and collects or checks a question.
 * Each request is answered by a matching view callback such as showSimulationRecordResult or
 * isCollectResult.
 */
package com.privetix.factory.presenter.maketest

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.MkInfoBean
import com.privetix.factory.data.maketest.SimulationTestData

interface SimulationTestDetailContract{
    interface Presenter : BaseContract.Presenter {
        fun getSimulationData(order: Int)
        fun getSimulationRest()
        fun setJumpRest()
        fun setSimulationRecord(questionId: Int, ans: String, useTime: Int)
        fun collectQuestionById(id: Int)
        fun isCollectById(id: Int)
    }

    interface View : BaseContract.View<Presenter> {
        fun showSimulationData(data: SimulationTestData)
        fun showSimulationRecordResult()
        fun showSimulationRest(data: MkInfoBean)
        fun showJumpRestResult(mk: MkInfoBean)
        fun collectResult(isCollect: Boolean)
        fun isCollectResult(isCollect: Boolean)
    }
}
