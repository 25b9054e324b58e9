/*
 * Runs one timed test: it walks through the question ids stored for a test id, shows each
 * question, records the user's answer and finally opens the result screen. testId must be set in
 * initArgs before allReviewId is first read, because the lazy list is fetched once with that id.
 * initData starts at question 0. Each question is requested through MakePracticePresenter,
 * delivered back in showData and revealed by practiceView's load-finished listener. The answer
 * listeners store the answer and enable the Next button. Pressing Next writes a record row for the
 * current question and then either advances or ends the test. The countdown ends the test when it
 * reaches zero.
 */
package com.privetix.gmat.activity.maketest.review

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.MakeTestSimpleData
import com.privetix.factory.net.trans.SchedulerTransformer
import com.privetix.factory.persistence.Account
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.factory.persistence.db.PracticeTable
import com.privetix.factory.presenter.maketest.MakePracticeContract
import com.privetix.factory.presenter.maketest.MakePracticePresenter
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_intelligent_test.*

class IntelligentTestActivity : BaseActivity<MakePracticeContract.Presenter>(),
    MakePracticeContract.View {

    override fun initPresenter(): MakePracticeContract.Presenter {
        return MakePracticePresenter(this)
    }
    override fun showSimpleDoData(data: MakeTestSimpleData?) {}
    override fun showIds(ids: List<Int>?) {}
    companion object {
        fun show(context: Context, testId: Int) {
            val intent = Intent(context, IntelligentTestActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("testId", testId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var testId: Int = 0
    private var curPos = 0
    private var totalSize = 0
    private var userAns: String? = null
    // Set when a question's data arrives. It is stored as the start time in the record and is also
    // the base for the elapsed-time value.
    private var showDataTime: Long = 0

    // Loaded lazily on first access and never refreshed. Its order defines the question sequence,
    // and curPos indexes into it.
    private val allReviewId by lazy { DBUtil.getInstance().getAllReviewId(testId) }
    private var curData: QuestionsData? = null

    override fun initArgs(bundle: Bundle?): Boolean {
        testId = intent.extras!!.getInt("testId")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_test
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    private fun initTitleBar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        MyStatusBarUtil.setPaddingSmart(this, toolbar)
        MyStatusBarUtil.darkMode(this, false)
        ivBack.setOnClickListener { finish() }
    }

    override fun initWidget() {
        super.initWidget()
        initTitleBar()
        practiceView.setOnAnsChooseListener { ansLetter ->
            setNextStat(true)
            userAns = ansLetter
        }
        practiceView.setOnFormListener { ansText, isOk ->
            setNextStat(isOk)
            userAns = ansText
        }
        practiceView.setOnLoadFinishListener {
            practiceView.show()
            hideLoading()
        }
        tvNext.setOnClickListener { toDoNext() }
        setCountDown()
    }

    private fun toDoNext() {
        doRecord()
        // The record is written before this check, so the last answer is saved too. For example,
        // with 5 questions, pressing Next at curPos 4 gives 4 + 1 >= 5 and opens the results
        // instead of advancing.
        if (curPos + 1 >= totalSize) {
            SmartTestResultActivity.show(this, testId)
            finish()
        } else {
            toNext()
        }
    }

    private fun toNext() {
        curPos++
        if (curPos + 1 == allReviewId.size) {
            tvNext.text = "评测完毕查看结果"
        }
        setCurrentPos(curPos)
        // Next stays disabled until the new question receives an answer.
        setNextStat(false)
        getQuestionById(curPos)
    }

    private fun doRecord() {
        setMakeRecord()
    }

    //在这里记录完成记录
    private fun setMakeRecord() {
        val time = getUserTime()
        val instance = PracticeManager.getInstance()
        val cv = ContentValues()
        cv.put(PracticeTable.STID, 0)
        cv.put(PracticeTable.SERIALTID, 0)
        cv.put(PracticeTable.EXERCISESTATE, 1)
        cv.put(PracticeTable.NEWSTATUS, 1)
        cv.put(PracticeTable.USETIME, time)
        cv.put(PracticeTable.STARTMAKE, showDataTime)
        cv.put(PracticeTable.USERID, "" + Account.getUser().userid)
        cv.put(PracticeTable.QUESTIONID, allReviewId[curPos])
        cv.put(PracticeTable.KZID, testId)
        // TextUtils.equals treats two nulls as equal and otherwise compares contents. A match
        // stores 1 as the result, anything else stores 2.
        if (TextUtils.equals(userAns, curData?.questionanswer)) {
            cv.put(PracticeTable.TESTRESULT, 1)
        } else {
            cv.put(PracticeTable.TESTRESULT, 2)
        }
        cv.put(PracticeTable.YOUANSWER, userAns)
        // The insert is wrapped in an Observable and scheduled by SchedulerTransformer. The
        // emitted value only carries the work and passes through unchanged.
        Observable.just(1).map {
            instance.insertCPData(cv)
            it
        }
            .compose(SchedulerTransformer()).subscribe()
    }

    private fun getUserTime(): Int {
        return TimeUtil.getUseTime(showDataTime)
    }

    private fun setCountDown() {
        // The countdown is tied to the activity lifecycle through provider. When the emitted value
        // reaches 0, the test ends on the result screen just as after the last question, but
        // without recording the current answer.
        RxHelper.countDown(2700)
            .compose(provider.bindToLifecycle())
            .subscribe { aLong ->
                tvTime.text = TimeUtil.getHM(aLong.toInt())
                if (aLong.toInt() == 0) {
                    SmartTestResultActivity.show(this, testId)
                    finish()
                }
            }
    }

    private fun setNextStat(stat: Boolean) {
        tvNext.isEnabled = stat
    }

    override fun initData() {
        super.initData()
        getAllQuestionId()
    }

    //找到当前test下所有的题的数量以及id
    private fun getAllQuestionId() {
        totalSize = allReviewId.size
        curPos = 0
        setNextStat(false)
        getQuestionById(curPos)
        setCurrentPos(curPos)
    }

    private fun getQuestionById(pos: Int) {
        showLoading()
        practiceView.hide()
        mPresenter.getQuestionDataById(allReviewId[pos])
    }

    override fun showData(data: QuestionsData?) {
        showDataTime = System.currentTimeMillis()
        practiceView.setContentData(data)
        curData = data
        showDataTime = System.currentTimeMillis()
    }

    private fun setCurrentPos(pos: Int) {
        tvProgress.text = (pos + 1).toString() + "/" + totalSize
    }

    override fun collectResult(isSuc: Boolean) {

    }
}
