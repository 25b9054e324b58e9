/*
 * Shows the intro screen for one intelligent-review test level. The level passed in the intent
 * picks both a difficulty label and a test id. The score breakdown for that test is fetched for
 * the current user and written into the section labels, and the start button hands the same test
 * id on to IntelligentTestActivity. initArgs has to set level before initWidget reads it to index
 * testId.
 */
package com.privetix.gmat.activity.maketest.review

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.maketest.review.ReviewScoreRangeBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import kotlinx.android.synthetic.main.activity_intelligent_review_start.*

class IntelligentReviewStartActivity : BaseActivity<BaseContract.Presenter>() {
    // Level is 1-based. initArgs reads it from the "level" extra and falls back to 1 when the
    // extra is absent.
    private var level = 1
    // Test ids by level: level n uses testId[n - 1], so level 1 gives 66 and level 5 gives 70.
    private val testId = arrayListOf(66, 67, 68, 69, 70)

    override fun initArgs(bundle: Bundle?): Boolean {
        level = intent.getIntExtra("level", 1)
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        // Levels 1 and 2 show the same difficulty label, though they map to different test ids (66
        // and 67).
        when (level) {
            1 -> {
                tvDifficultName.text = "题目难度：600以下"
            }
            2 -> {
                tvDifficultName.text = "题目难度：600以下"
            }
            3 -> {
                tvDifficultName.text = "题目难度：600-650"
            }
            4 -> {
                tvDifficultName.text = "题目难度：650-700"
            }
            5 -> {
                tvDifficultName.text = "题目难度：700-730"
            }
        }
        // Example: level 3 asks for the score range of test 68 for the logged-in user.
        HttpUtil.getScoreRange(Account.getUserId(), testId[level - 1])
                .subscribe(object : BaseObserver<BaseResult<ReviewScoreRangeBean>?>() {
                    override fun onSuccess(t: BaseResult<ReviewScoreRangeBean>?) {
                        // A null result leaves every label as the layout set it. The word and
                        // verbal lines each reuse one per-question score for both of their
                        // sub-types.
                        t?.run {
                            val d = data.sectionnum
                            tvWordTitle.text = "词汇部分（共${d.numword}题 ，${d.numwordTotal}分）"
                            tvWord1.text = "词组：${d.numwordScore}分/题，共${d.numwordCZ}题；"
                            tvWord2.text = "固定搭配：${d.numwordScore}分/题，共${d.numwordDP}题;"

                            tvVerbalTitle.text = "Verbal（共${d.numverbal}题，${d.numverbalTotal}分）"
                            tvVerbal1.text = "句子改错SC：${d.numverbalScore}分/题，共${d.numsc}题;"
                            tvVerbal2.text = "逻辑CR：${d.numverbalScore}分/题，共${d.numcr}题;"

                            tvQuantitativeTitle.text = "Quantitative部分 （共${d.numq}题，${d.numqTotal}分）"
                            tvQuantitative1.text = "${d.numqScore}分/题，共${d.numq}题;"
                        }
                    }
                })
        // The intro screen is finished before the test opens, so it is not left on the back stack,
        // and the test gets the same id whose ranges were shown.
        tvStartTest.setOnClickListener {
            finish()
            IntelligentTestActivity.show(this, testId[level - 1])
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review_start
    }

    companion object {
        /**
         * Callers pass a 1-based level, which travels in the "level" extra that initArgs reads.
         */
        fun show(context: Context, level: Int) {
            context.startActivity(Intent(context, IntelligentReviewStartActivity::class.java).apply { putExtra("level", level) })
        }
    }
}
