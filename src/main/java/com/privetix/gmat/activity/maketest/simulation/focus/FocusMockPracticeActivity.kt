/*
 * Runs one mock practice session, driven by a process code from the presenter. show puts code,
 * order, type and belong into the intent, initBefore reads them back, and initData then resolves
 * the stage order and dispatches on the code. Questions come back through showSimulationData,
 * which stores the new code and dispatches again. Tapping next uploads the answer, and the
 * presenter's call to showNextQuestion fetches again, as does a timeout. Some codes end the loop
 * by opening the break screen and finishing.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import android.content.Context
import android.content.Intent
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.SimulationTestData
import com.privetix.factory.presenter.mock.FocusMockQuestionContract
import com.privetix.factory.presenter.mock.FocusMockQuestionPresenter
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.factory.presenter.mock.SimulationUiModel
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper
import com.privetix.gmat.view.practice.PracticeView

open class FocusMockPracticeActivity : FocusEditionBaseActivity<FocusMockQuestionContract.Presenter>(),
    FocusMockQuestionContract.View {

    /**
     * Set just before a question is rendered; onMockNext uses it to send the elapsed time.
     */
    private var startTime = 0L
    private var userAnswer = ""
    /**
     * Null until the first question is rendered; until then onMockNext and onClickCollect do
     * nothing.
     */
    private var mQuestionData: QuestionsData? = null
    /**
     * Starts at -1, so the first rendered stage starts the countdown unless order is also -1.
     */
    private var lastOrder = -1
    /**
     * The current process code, replaced by each showSimulationData.
     */
    private var code = 0
    private var order = 0
    /**
     * Chooses the fetch in getQuestion: BELONG_GMAT fetches by type, BELONG_FOCUS_EDITION by stage
     * order, and any other value fetches nothing.
     */
    private var belong = SimulationConstant.BELONG_GMAT
    private var type: MockType = MockType.ALL
    private val practiceView by lazy { PracticeView(this) }

    companion object {
        /**
         * The extra keys here must match the ones read in initBefore.
         */
        fun show(context: Context, code: Int, order: Int, type: MockType, belong: Int) {
            val intent = Intent(context, FocusMockPracticeActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("order", order)
            intent.putExtra("type", type)
            intent.putExtra("belong", belong)
            context.startActivity(intent)
        }
    }

    override fun initPresenter(): FocusMockQuestionContract.Presenter {
        return FocusMockQuestionPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        // The cast requires a type extra; launching without one fails here.
        type = intent.getSerializableExtra("type") as MockType
        // -1 means no order was passed, so initOrder derives it from the code.
        order = intent.getIntExtra("order", -1)
        code = intent.getIntExtra("code", 1)
        belong = intent.getIntExtra("belong", 1)
    }

    override fun initMockView() {
        parentGroupView.addView(practiceView)
        // Next stays disabled until an answer is chosen.
        baseControlView.setNextEnable(false)
        practiceView.setOnAnsChooseListener { it ->
            baseControlView.setNextEnable(true)
            userAnswer = it
        }
        practiceView.setOnFormListener { answer, isEmpty ->
            baseControlView.setNextEnable(isEmpty)
            userAnswer = answer
        }
        baseControlView.setOnNextListener { onMockNext() }
        // Marking needs no callback; the mark state is read from getIsMark when uploading.
        baseControlView.setMarkListener { }
    }

    override fun initData() {
        super.initData()
        initOrder()
    }

    private fun initOrder() {
        if (order == -1) {
            order = FocusMockHelper.getFocusMockOrderByCode(code)
        }
        // Data is null here, so codes 1 to 3 fetch a question rather than render one.
        checkCode(code, null)
    }

    /**
     * Codes 1 to 3 render the question when data is present and fetch when it is absent. Codes
     * PROCESS_START_MATH, PROCESS_START_LANGUAGE and PROCESS_START_DI move to stage order
     * START_MATH, START_VERBAL and START_DI and fetch. PROCESS_START_REST and the codes from
     * PROCESS_REST_DURING to PROCESS_DESCRIPTION open the break screen and close this one.
     */
    private fun checkCode(code: Int, data: SimulationTestData?) {
        when (code) {
            1,
            2,
            3 -> {
                if (data != null) {
                    showLoading()
                    // The clock starts before rendering, so loading time counts toward this
                    // question.
                    startTime = System.currentTimeMillis()
                    dealProgress(data)
                    renderQuestionView(data)
                } else getQuestion()
            }
            SimulationConstant.PROCESS_START_REST -> {
                // Finishing means back does not return to a session that has handed off to the
                // break screen.
                FocusMockBreakActivity.show(this, code, type, belong)
                finish()
            }
            SimulationConstant.PROCESS_START_MATH -> {
                order = SimulationConstant.START_MATH
                getQuestion()
            }
            SimulationConstant.PROCESS_START_LANGUAGE -> {
                order = SimulationConstant.START_VERBAL
                getQuestion()
            }
            SimulationConstant.PROCESS_START_DI -> {
                order = SimulationConstant.START_DI
                getQuestion()
            }
            SimulationConstant.PROCESS_REST_DURING,
            SimulationConstant.PROCESS_START_CHECK,
            SimulationConstant.PROCESS_END,
            SimulationConstant.PROCESS_DESCRIPTION -> {
                //中断界面， 超时模考结束
                FocusMockBreakActivity.show(this, code, type, belong)
                finish()
            }
        }
    }

    private fun getQuestion() {
        if (belong == SimulationConstant.BELONG_GMAT) {
            mPresenter.getMockQuestion(type)
        } else if (belong == SimulationConstant.BELONG_FOCUS_EDITION) {
            mPresenter.getFocusMockQuestion(order)
        }
    }

    private fun onMockNext() {
        mQuestionData?.let {
            // The elapsed value since startTime is divided by 1000 and one is added; the mark
            // state is sent as 1 or 0.
            mPresenter.uploadAnswer(it.questionid, userAnswer, TimeUtil.getUseTime(startTime) / 1000 + 1,
                if (baseControlView.getIsMark()) 1 else 0)
        }
    }

    override fun getUiModel(): SimulationUiModel {
        return SimulationUiModel.PRACTICE
    }

    override fun isCollectResult(isCollect: Boolean) {
        baseControlView.setCollected(isCollect)
    }

    override fun showSimulationData(data: SimulationTestData) {
        // The code is stored first, so later calls to checkCode and getQuestion work from the
        // latest process.
        code = data.code
        checkCode(code, data)
    }

    override fun showNextQuestion() {
        // Clears the per-question answer, next and mark state before the fetch.
        userAnswer = ""
        baseControlView.setNextEnable(false)
        baseControlView.setMark(false)
        getQuestion()
    }

    override fun onClickCollect() {
        super.onClickCollect()
        mQuestionData?.run {
            mPresenter.collectQuestionById(questionid)
        }
    }

    private fun renderQuestionView(data: SimulationTestData) {
        mQuestionData = data.question
        mPresenter.isCollectById(data.question.questionid)
        practiceView.setContentData(data.question)
    }

    private fun dealProgress(data: SimulationTestData) {
        // Shows doX plus one over all; for example, doX 4 and all 20 give "5/20".
        baseControlView.setToolBarProcess((data.mk.doX + 1).toString() + "/" + data.mk.all)
        //若为新阶段  则需判断倒计时
        if (order != lastOrder) {
            lastOrder = order
            startCountTime(data.mk.showtime, true)
        }
    }

    override fun onTimeOverNext() {
        super.onTimeOverNext()
        // When time runs out, this fetches again and lets the presenter return the next code.
        getQuestion()
    }

}
