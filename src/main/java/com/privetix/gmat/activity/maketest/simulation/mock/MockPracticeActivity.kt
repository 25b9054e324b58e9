package com.privetix.gmat.activity.maketest.simulation.mock

import android.content.Context
import android.content.Intent
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.MkInfoBean
import com.privetix.factory.data.maketest.SimulationTestData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.MockQuestionContract
import com.privetix.factory.presenter.mock.MockQuestionPresenter
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationUiModel
import com.privetix.gmat.activity.maketest.simulation.focus.FocusEditionBaseActivity
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockBreakActivity
import com.privetix.gmat.view.practice.PracticeView

/**
 * 自适应模考做题页（type：1 语文、2 数学、3 全套；order：全套时先做语文为 1、先做数学为 0）。
 * 一次取一题，作答后上传再取下一题；服务器返回的 code 为 1~3 时显示题目，
 * 其它 code（休息、中断、超时、结束）交给 FocusMockBreakActivity 处理并关闭本页。
 */
class MockPracticeActivity : FocusEditionBaseActivity<MockQuestionContract.Presenter>(),
    MockQuestionContract.View {

    companion object {
        /**
         * 自适应模考的来源
         */
        private const val BELONG_MOCK = 5

        @JvmStatic
        fun show(context: Context, type: Int, code: Int, order: Int) {
            val intent = Intent(context, MockPracticeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("code", code)
            intent.putExtra("order", order)
            context.startActivity(intent)
        }
    }

    private var startTime = 0L
    private var userAnswer = ""
    private var mQuestionData: QuestionsData? = null
    private var code = 1
    private var order = 0
    private var type: MockType = MockType.ALL
    private var isTimerStarted = false
    private val practiceView by lazy { PracticeView(this) }

    override fun initPresenter(): MockQuestionContract.Presenter {
        return MockQuestionPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        type = when (intent.getIntExtra("type", 3)) {
            1 -> MockType.VERBAL
            2 -> MockType.QUANT
            else -> MockType.ALL
        }
        code = intent.getIntExtra("code", 1)
        order = intent.getIntExtra("order", 0)
    }

    override fun getUiModel(): SimulationUiModel {
        return SimulationUiModel.PRACTICE
    }

    override fun initMockView() {
        parentGroupView.addView(practiceView)
        baseControlView.setNextEnable(false)
        practiceView.setOnAnsChooseListener {
            baseControlView.setNextEnable(true)
            userAnswer = it
        }
        practiceView.setOnFormListener { answer, isEmpty ->
            baseControlView.setNextEnable(isEmpty)
            userAnswer = answer
        }
        baseControlView.setOnNextListener { onMockNext() }
        baseControlView.setMarkListener { }
    }

    override fun initData() {
        super.initData()
        checkCode(code, null)
    }

    /**
     * 1~3 有题就显示、没有就去取；其它状态进入休息 / 中断 / 结束页
     */
    private fun checkCode(code: Int, data: SimulationTestData?) {
        when (code) {
            1, 2, 3 -> {
                if (data?.question != null) {
                    startTime = System.currentTimeMillis()
                    dealProgress(data)
                    renderQuestionView(data)
                } else {
                    getQuestion()
                }
            }
            else -> {
                FocusMockBreakActivity.show(this, code, type, BELONG_MOCK)
                finish()
            }
        }
    }

    private fun getQuestion() {
        showLoading()
        MockHttpUtil.mockQuestion(type)
            .compose(provider.bindToLifecycle())
            .subscribe(object : BaseObserver<BaseResult<SimulationTestData>>() {
                override fun onSuccess(t: BaseResult<SimulationTestData>) {
                    hideLoading()
                    val data = t.data ?: return
                    data.code = t.code
                    showSimulationData(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    private fun onMockNext() {
        mQuestionData?.let {
            // 用时按秒向上取整，最少 1 秒
            mPresenter.setSimulationRecord(it.questionid, userAnswer, (TimeUtil.getUseTime(startTime) / 1000 + 1).toInt())
        }
    }

    private fun renderQuestionView(data: SimulationTestData) {
        mQuestionData = data.question
        mPresenter.isCollectById(data.question.questionid)
        practiceView.setContentData(data.question)
    }

    private fun dealProgress(data: SimulationTestData) {
        val mk = data.mk ?: return
        baseControlView.setToolBarProcess((mk.doX + 1).toString() + "/" + mk.all)
        // 进入模考或换到新的部分（code 变化）时，按服务器给的剩余时间重新倒计时
        if (!isTimerStarted || data.code != code) {
            isTimerStarted = true
            startCountTime(mk.showtime, true)
        }
        code = data.code
    }

    override fun onTimeOverNext() {
        super.onTimeOverNext()
        getQuestion()
    }

    override fun onClickCollect() {
        super.onClickCollect()
        mQuestionData?.run {
            mPresenter.collectQuestionById(questionid)
        }
    }

    override fun showSimulationData(data: SimulationTestData) {
        checkCode(data.code, data)
    }

    override fun collectResult(isCollect: Boolean) {
        baseControlView.setCollected(isCollect)
    }

    override fun isCollectResult(isCollect: Boolean) {
        baseControlView.setCollected(isCollect)
    }

    override fun showSimulationRecordResult() {
        // 清掉上一题的作答和标记，再取下一题
        userAnswer = ""
        baseControlView.setNextEnable(false)
        baseControlView.setMark(false)
        getQuestion()
    }

    override fun showSimulationRest(data: MkInfoBean) {
        startCountTime(data.showtime, false)
    }

    override fun showJumpRestResult(mk: MkInfoBean) {
        getQuestion()
    }

    override fun showQuit() {
        finish()
    }
}
