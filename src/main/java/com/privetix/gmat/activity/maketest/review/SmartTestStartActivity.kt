/*
 * Shows the intro page for a smart test before the test begins. It reads testId from the intent
 * and requests the score range for the current user and that test. It then fills the source,
 * difficulty and description labels, plus a list of question counts per section shown through
 * SmartTestScoreAdapter. The start button opens IntelligentTestActivity with the same testId and
 * closes this page. The result page's redo action is one way to reach this page.
 */
package com.privetix.gmat.activity.maketest.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.maketest.review.ReviewScoreRangeBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.adapter.SmartTestScoreAdapter
import com.privetix.gmat.base.BaseActivity

/**
 * 智能测评开测页
 */
class SmartTestStartActivity : BaseActivity<BaseContract.Presenter>() {

    companion object {
        /**
         * Uses the same "testId" key that initArgs reads back.
         */
        fun show(context: Context, testId: Int) {
            val intent = Intent(context, SmartTestStartActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("testId", testId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private var testId = 0
    /**
     * Created on first access in initWidget, where it is attached to the RecyclerView. Later
     * setNewData calls replace its rows.
     */
    private val mAdapter: SmartTestScoreAdapter by lazy { SmartTestScoreAdapter() }

    /**
     * 获取Activity传递的数据
     * @param bundle Bundle
     * @return Boolean
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        // Throws if the intent has no extras. A missing key gives 0.
        testId = intent.extras!!.getInt("testId")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()

        findViewById<TextView>(R.id.tvStartTest).setOnClickListener {
            // Finishing after the launch keeps this page out of the back stack behind the test.
            IntelligentTestActivity.show(this@SmartTestStartActivity, testId)
            finish()
        }

        findViewById<RecyclerView>(R.id.rv_content).run {
            layoutManager = LinearLayoutManager(this@SmartTestStartActivity)
            adapter = mAdapter
        }

        // Runs after the adapter is attached, so the rows filled in later are shown.
        getTextContent(testId)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review_start
    }


    private fun getTextContent(testId: Int) {
        // The matching hideLoading call is in onComplete.
        showLoading()
        HttpUtil.getScoreRange(Account.getUserId(), testId)
            .subscribe(object : BaseObserver<BaseResult<ReviewScoreRangeBean>>() {
                override fun onSuccess(baseResult: BaseResult<ReviewScoreRangeBean>?) {
                    // A null result leaves the labels and the list empty.
                    baseResult?.let {
                        findViewById<TextView>(R.id.tvSource).text = "题目来源：：" + it.data.source
                        findViewById<TextView>(R.id.tvDifficultName).text = "题目难度：" + it.data.level

                        val sectionnum = it.data.sectionnum

                        val listData: ArrayList<String> = ArrayList()

                        // Built from totalNum, totalScore and allTime. For example, 40, 100 and 30
                        // give a 40-question, 100-point, 30-minute description.
                        findViewById<TextView>(R.id.tvDescription).text = "测试学员词汇积累，语法基础，商科思维，数学基础。本套测试题共" + sectionnum.totalNum +
                                "题(乱序展示)，满分" + sectionnum.totalScore + "分,限时" + it.data.allTime.toString() + "分钟，请准时完成题目！"


                        val phraseCount = sectionnum.numwordCZ

                        val collocationCount = sectionnum.numwordDP

                        listData.add("词组：${phraseCount}题；固定搭配：${collocationCount}题;")

                        val readingCount = sectionnum.numred

                        // The reading segment is dropped when the count is empty or "0". For
                        // example, "5" adds "阅读5题;", while "0" leaves the Verbal row ending after
                        // the logic count.
                        val readingPart = if (TextUtils.isEmpty(readingCount) || TextUtils.equals(readingCount, "0")) {
                            ""
                        } else {
                            "阅读$readingCount" + "题;"
                        }
                        listData.add("Verbal部分：逻辑${sectionnum.numcr}题;$readingPart")


                        listData.add("Quantitative部分: 数学${sectionnum.numq}题;")

                        listData.add("Data Insights部分: DI${sectionnum.numdi}题；")

                        // Passes four rows in a fixed order: phrases and collocations, Verbal,
                        // Quantitative, then Data Insights.
                        mAdapter.setNewData(listData)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }
            })
    }

}
