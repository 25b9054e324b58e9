/*
 * Declares the presenter and view pair for a mock question screen that loads questions either by
 * MockType or by order. The presenter also checks and toggles whether a question is collected and
 * uploads answers. The view receives SimulationTestData, the collection state and a signal to move
 * to the next question.
 */
package com.privetix.factory.presenter.mock

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.SimulationTestData

interface FocusMockQuestionContract {

    interface Presenter : BaseContract.Presenter {

        fun isCollectById(id: Int)

        fun collectQuestionById(id: Int)

        fun uploadAnswer(questionId: Int, ans: String, useTime: Int, mark: Int)

        fun getMockQuestion(type: MockType)

        fun getFocusMockQuestion(order: Int)
    }

    interface View : BaseContract.View<Presenter> {
        fun showSimulationData(data: SimulationTestData)

        fun isCollectResult(isCollect: Boolean)

        fun showNextQuestion()
    }

}
