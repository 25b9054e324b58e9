/*
 * Runs the stages between sections of a timed mock exam: rest, the next subject's description,
 * review of answered questions, and section end. checkCode stores a stage code and rebuilds the
 * screen for it. It swaps the single child of parentGroupView and rewires baseControlView's title,
 * next-button text and listeners. Each stage starts the countdown through startCountTime. When the
 * countdown expires, onTimeOverNext acts on the stored code, so the code must match the stage on
 * screen. MockHttpUtil responses either feed a new code back into checkCode or leave this screen
 * for the practice activity or the report.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.SimulationTestData
import com.privetix.factory.data.mock.MockNextSubjectData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.factory.presenter.mock.SimulationUiModel
import com.privetix.gmat.activity.maketest.simulation.common.FocusMockHelper
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportActivity
import com.privetix.gmat.activity.maketest.simulation.mock.MockReportParam
import com.privetix.gmat.activity.maketest.simulation.view.FocusCheckUpdateTipPop
import com.privetix.gmat.activity.maketest.simulation.view.MockCheckView
import com.privetix.gmat.activity.maketest.simulation.view.MockDescriptionView
import com.privetix.gmat.activity.maketest.simulation.view.MockEndView
import com.privetix.gmat.activity.maketest.simulation.view.MockRestView
import com.privetix.gmat.view.practice.PracticeView

class FocusMockBreakActivity : FocusEditionBaseActivity<BaseContract.Presenter>() {

    /**
     * Connects MockCheckView events to this activity: a finish code re-enters checkCode, a data
     * load restarts the timer, and a picked question is fetched for review.
     */
    private val checkFinishListener = object : MockCheckView.OnFocusCheckListener {
        override fun onCheckFinish(code: Int) {
            checkCode(code)
        }

        override fun onShowCheckData(showtime: Int, code: Int) {
            startCountTime(showtime, true)
        }

        override fun onCheckQuestion(num: Int, mark: Int, editCount: Int) {
            //选择某一个题
            startCheckQuestion(num, mark, editCount)
        }
    }


    companion object {
        /**
         * The extra keys must match those read in initBefore. The MockType is sent as a
         * Serializable.
         */
        fun show(context: Context, code: Int, type: MockType, belong: Int) {
            val intent = Intent(context, FocusMockBreakActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("type", type)
            intent.putExtra("belong", belong)
            context.startActivity(intent)
        }
    }

    /**
     * -1 matches no branch in checkCode, so nothing is shown until a real stage code arrives.
     */
    private var code: Int = -1
    private var type: MockType = MockType.ALL
    private var belong: Int = -1

    override fun initBefore() {
        super.initBefore()
        code = intent.getIntExtra("code", -1)
        // The cast requires a MockType under "type". show always puts one there.
        type = intent.getSerializableExtra("type") as MockType
        belong = intent.getIntExtra("belong", -1)
    }

    override fun initMockView() {
        // The first screen is chosen by the code from the launching intent.
        checkCode(code)
    }

    // PROCESS_START_REST/PROCESS_REST_DURING: rest, PROCESS_START_CHECK: review, PROCESS_END:
    // section end, PROCESS_DESCRIPTION: next subject description
    private fun checkCode(code: Int) {
        // The code is stored before dispatching so onTimeOverNext acts on the latest stage. An
        // unknown code is still stored but leaves the current view in place.
        this.code = code
        when (code) {
            SimulationConstant.PROCESS_DESCRIPTION -> {
                showSubjectDescriptionView()
            }
            SimulationConstant.PROCESS_REST_DURING -> {
                showRestView()
            }
            SimulationConstant.PROCESS_START_REST -> {
                showRestView()
            }
            SimulationConstant.PROCESS_START_CHECK -> {
                showCheckView()
            }
            SimulationConstant.PROCESS_END -> {
                showEndView()
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun showRestView() {
        // Each stage clears the previous content, so only one stage view is attached at a time.
        parentGroupView.removeAllViews()
        val view = MockRestView(this)
        parentGroupView.addView(view)
        baseControlView.showHintModel()
        baseControlView.setNextText("Continue Exam")
        baseControlView.setStartRestButtonVisible(true)

        // The two buttons split the rest: one starts the 10-minute rest on the server, the other
        // ends the rest and moves on.
        baseControlView.setOnRestStartListener {
            startRest()
        }
        baseControlView.setOnNextListener {
            endRest()
        }
        baseControlView.setTitle("休息（10min）")
        // PROCESS_REST_DURING means the 10-minute rest is already running, so the start button is hidden.
        // PROCESS_START_REST gives 30 seconds to choose to start the rest.
        if (this.code == SimulationConstant.PROCESS_REST_DURING) {
            baseControlView.setStartRestButtonVisible(false)
            // 10 * 60 gives 600 seconds, the same length startRest uses.
            startCountTime(10 * 60, false)
        } else {
            // If these 30 seconds run out while the code is still PROCESS_START_REST,
            // onTimeOverNext ends the rest without it having been started.
            startCountTime(30, false)
        }
    }

    //下一个题目的说明
    private fun showSubjectDescriptionView() {
        parentGroupView.removeAllViews()
        val subjectDescriptionView = MockDescriptionView(this)

        // The title, the subject details and the timer are set only when the response arrives. The
        // Next listener below is installed at once, so the user can move on before the data loads.
        MockHttpUtil.focusNextSubjectDesc()
                .subscribe(object : BaseObserver<BaseResult<MockNextSubjectData>>() {
                    override fun onSuccess(t: BaseResult<MockNextSubjectData>) {
                        baseControlView.setTitle(t.data.name + "说明")
                        subjectDescriptionView.initSingleSubjectView(t.data.youtime, t.data.count)
                        startCountTime(t.data.showtime, false)
                    }
                })
        baseControlView.setNextText("Next")
        parentGroupView.addView(subjectDescriptionView)
        baseControlView.setOnNextListener {
            nextSubject()
        }
    }

    //检查的页面
    private fun showCheckView() {
        baseControlView.setTitle("点击下面的题目进行检查或者编辑")
        baseControlView.showHintModel()
        val view = MockCheckView(this)
        parentGroupView.removeAllViews()
        parentGroupView.addView(view)
        // Review always enables Next, because the section can be ended without opening any
        // question.
        baseControlView.setNextEnable(true)
        view.addCheckListener(checkFinishListener)
        baseControlView.setNextText("End Section Review")
        baseControlView.setOnNextListener {
            // Ending the review is handed to the check view, which owns the review state.
            view.clickEnd()
        }
    }

    /**
     * The value comes from MockEndView's load callback. While it is null, startMockFinishActivity
     * does nothing, so both Next and timer expiry are ignored until the end data loads.
     */
    private var mMockScoreId: String? = null

    //section over的页面
    private fun showEndView() {
        // Set here as well, because this view is also reached from startCheckQuestion and from a
        // timeout without going through checkCode. It makes the next expiry open the report.
        code = SimulationConstant.PROCESS_END
        baseControlView.showHintModel()
        baseControlView.setTitle("结束")

        parentGroupView.removeAllViews()
        val endView = MockEndView(this)
        endView.addOnMockEndLoadListener(object : MockEndView.OnMockEndLoadListener {
            override fun onLoadSuccess(showtime: Int, mkscoreid: String) {
                mMockScoreId = mkscoreid
                startCountTime(showtime, false)
            }
        })
        parentGroupView.addView(endView)
        baseControlView.setNextText("Next")
        baseControlView.setOnNextListener {
            startMockFinishActivity()
        }
    }

    /**
     * Every stage on this screen reports the CHECK UI model.
     */
    override fun getUiModel(): SimulationUiModel {
        return SimulationUiModel.CHECK
    }


    /**
     * Set when a reviewed question opens. changeAnswer's duration is measured from this value.
     */
    private var startTime = 0L
    /**
     * code 9下的选中的某一个题
     */
    private fun startCheckQuestion(num: Int, mark: Int, editCount: Int) {
        MockHttpUtil.focusCheckQuestion(num)
                .subscribe(object : BaseObserver<BaseResult<SimulationTestData>>() {
                    override fun onSuccess(t: BaseResult<SimulationTestData>?) {
                        t?.let {
                            // A response code of PROCESS_END means the section has already ended, so the
                            // review closes instead of opening the question.
                            if (it.code == SimulationConstant.PROCESS_END) {
                                //此时已经结束了
                                showEndView()
                            } else {
                                // The toolbar shows progress as done over total, for example
                                // "3/12".
                                baseControlView.setToolBarProcess(it.data.mk.doX.toString() + "/" + it.data.mk.all)
                                startTime = System.currentTimeMillis()
                                startCountTime(it.data.mk.showtime, true)
                                // The earlier answer is copied onto the question so PracticeView
                                // shows it and onKeep can restore it.
                                it.data.question.useranswer = it.data.mk.userAnswer
                                showCheckQuestionView(it.data.question, mark, editCount)
                            }
                        }
                    }
                })
    }

    /**
     * 选择了某个题
     */
    private fun showCheckQuestionView(data: QuestionsData, mark: Int, editCount: Int) {
        // The question screen has no title. showCheckView sets it again on return.
        baseControlView.setTitle("");
        baseControlView.setMark(mark == 1)
        baseControlView.showPracticeModel()
        // These locals are captured by the listeners below and start fresh each time a question
        // opens, so edits never carry over between questions.
        var isAnswerChange = false
        var userAnswer = ""
        val pracView = PracticeView(this)
        pracView.setOnAnsChooseListener {
            isAnswerChange = true
            userAnswer = it
            baseControlView.setNextText("Confirm & Return to Review Center");
        }
        pracView.setOnFormListener { result, ignoreKeypad ->
            isAnswerChange = true
            userAnswer = result
            baseControlView.setNextText("Confirm & Return to Review Center");
        }
        parentGroupView.removeAllViews()
        parentGroupView.addView(pracView)
        pracView.setContentData(data)
        baseControlView.setNextText("Return to Review Center");
        baseControlView.setOnNextListener {
            if (isAnswerChange) {
                FocusCheckUpdateTipPop(editCount, this)
                        .addClickListener(object : FocusCheckUpdateTipPop.OnFocusCheckChangeListener {
                            //确认修改
                            override fun onChange() {
                                // An editCount of 0 means no edits are left. The pending change is
                                // dropped and the button text returns to plain return.
                                if (editCount == 0) {
                                    ToastUtils.showShort("您的修改次数已用完")
                                    isAnswerChange = false
                                    baseControlView.setNextText("Return to Review Center");
                                } else {
                                    // The duration is the elapsed value divided by 1000 plus one.
                                    // For example, 4500 gives 4 + 1 = 5, and anything under 1000
                                    // still records 1.
                                    changeAnswer(data.questionid, userAnswer, TimeUtil.getUseTime(startTime) / 1000 + 1, baseControlView.getIsMark())
                                }
                            }

                            //保持
                            override fun onKeep() {
                                isAnswerChange = false
                                baseControlView.setNextText("Return to Review Center");
                                // Puts the option view back to the answer loaded in
                                // startCheckQuestion.
                                pracView.reductionOption(data.useranswer)
                            }

                        })
                        .showPop()
            } else {
                // With no change, it returns to the review list without a request.
                showCheckView()
            }
        }
        baseControlView.setMarkListener {
            // The mark is sent at once as 1 or 0 from the toggle's selected state. The response is
            // ignored.
            MockHttpUtil.focusAddMark(data.questionid, if (it.isSelected) 1 else 0)
                    .subscribe(object : BaseObserver<BaseResult<*>>() {
                        override fun onSuccess(t: BaseResult<*>?) {
                        }
                    })
        }
    }

    fun changeAnswer(questionId: Int, answer: String, duration: Int, mark: Boolean) {
        // The review list returns only after the save succeeds. If the request fails, the question
        // screen stays open.
        MockHttpUtil.setSimulationRecord(questionId, answer, duration, if (mark) 1 else 0)
                .subscribe(object : BaseObserver<BaseResult<*>>() {
                    override fun onSuccess(t: BaseResult<*>?) {
                        showCheckView()
                    }
                })
    }

    private fun startRest() {
        // Hidden before the request so the rest cannot be started twice.
        baseControlView.setStartRestButtonVisible(false)
        MockHttpUtil.focusStartReset()
                .subscribe(object : BaseObserver<BaseResult<*>>() {
                    override fun onSuccess(t: BaseResult<*>?) {
                        // Switching to PROCESS_REST_DURING makes the new 600-second expiry end the
                        // rest rather than repeat the PROCESS_START_REST path.
                        code = SimulationConstant.PROCESS_REST_DURING
                        startCountTime(600, false)
                    }
                })
    }

    //两部分休息结束进入下一个
    private fun endRest() {
        // Hidden again because the next stage may be another rest screen, which sets its own
        // visibility.
        baseControlView.setStartRestButtonVisible(false)
        MockHttpUtil.focusEndReset()
                .subscribe(object : BaseObserver<BaseResult<*>>() {
                    override fun onSuccess(t: BaseResult<*>) {
                        // The server's response code picks the next stage. For example,
                        // PROCESS_DESCRIPTION leads to the next subject's description.
                        checkCode(t.code)
                    }
                })
    }

    private fun nextSubject() {
        MockHttpUtil.focusNextSubject()
                .subscribe(object : BaseObserver<BaseResult<*>>() {
                    override fun onSuccess(t: BaseResult<*>) {
                        // The new screen gets the server code, the order derived from it, and the
                        // unchanged type and belong. finish then removes this screen from the back
                        // stack.
                        FocusMockPracticeActivity.show(this@FocusMockBreakActivity, t.code, FocusMockHelper.getFocusMockOrderByCode(t.code), type, belong)
                        finish()
                    }
                })
    }


    private fun startMockFinishActivity() {
        mMockScoreId?.let {
            val param = MockReportParam()
            // The score id must be a numeric string, or toInt throws.
            param.mkscoreid = it.toInt()
            param.type = type
            param.belong = belong
            MockReportActivity.show(this, param)
            finish()
        }
    }

    /**
     * Dispatches on the stage last stored in code: PROCESS_START_REST and PROCESS_REST_DURING end
     * the rest, PROCESS_END opens the report, PROCESS_DESCRIPTION starts the next subject, and any
     * other stage (review) is closed by showing the section end view.
     */
    override fun onTimeOverNext() {
        // The base class handles expiry first. The stage-specific step follows.
        super.onTimeOverNext()
        when (code) {
            SimulationConstant.PROCESS_REST_DURING -> {
                endRest()
            }
            SimulationConstant.PROCESS_START_REST -> {
                endRest()
            }
            SimulationConstant.PROCESS_END -> {
                startMockFinishActivity()
            }
            SimulationConstant.PROCESS_DESCRIPTION -> {
                nextSubject()
            }
            else -> showEndView()
        }
    }

}
