/*
 * Shows the result of a smart test for the testId passed in the intent, and lets the user start it
 * again. On setup, the page shows a loading indicator, subscribes to the RxBus
 * "RESUME_SYNC_USER_DATA" event, starts UploadUserDataService and requests the review data through
 * HttpUtil. It requests the data again when that event arrives carrying false. A successful
 * response hides the loading indicator. It then builds three tab fragments that share the same
 * data, and fills in the correct rate, the number of users beaten and the score ring. Redo clears
 * the stored review through PracticeManager and hands the same testId to SmartTestStartActivity.
 */
package com.privetix.gmat.activity.maketest.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.CirclePercentView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.maketest.review.ReviewResultData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.net.trans.RxHttpResponseCompact
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.fragment.AbilityAnalysisFragment
import com.privetix.gmat.activity.maketest.review.fragment.ReviewAdviceFragment
import com.privetix.gmat.activity.maketest.review.fragment.SingleAnalysisFragment
import com.privetix.gmat.base.BaseTabActivity
import com.privetix.gmat.service.UploadUserDataService
import com.privetix.gmat.view.dialog.ResetTiDialog
import com.privetix.gmat.view.dialog.listener.IDialogCallBack

/**
 * 智慧测评结果页
 */
class SmartTestResultActivity : BaseTabActivity<BaseContract.Presenter>() {

    companion object {
        /**
         * Puts testId under the "testId" key, which is the key initArgs reads. Both must stay the
         * same, or the page gets 0.
         */
        fun show(context: Context, testId: Int) {
            val intent = Intent(context, SmartTestResultActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("testId", testId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until initArgs runs. The redo action, the review request and the relaunch all read
     * it.
     */
    private var testId = 0

    /**
     * 获取Activity传递的数据
     * @param bundle Bundle
     * @return Boolean
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        // Throws if the intent has no extras at all. Extras that lack the key give 0.
        testId = intent.extras!!.getInt("testId")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()

        // Only initDataUI hides this indicator, after a response whose data is not null.
        showLoading("正在生成结果")
        // Subscribes with this activity as the subscriber, before the upload service is started.
        subcribeUpdateListen()
        startSyncUserData()

        findViewById<TextView>(R.id.tvReDo).setOnClickListener {
            showResetTip()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        MyStatusBarUtil.setMargin(this, findViewById<ImageView>(R.id.ivBack))
        findViewById<CirclePercentView>(R.id.cirPercent).run {
            this.setBgColor(this@SmartTestResultActivity.resources.getColor(R.color.bg_grey_enable))
        }

        initUI()
    }

    private fun showResetTip() {
        val resetDialog = ResetTiDialog()
        resetDialog.setCallBack(object : IDialogCallBack {
            override fun sure() {
                // Clears the stored review first. Then this page closes and the start page opens
                // for the same testId, so back does not return to the old result.
                PracticeManager.getInstance().redoReview(testId)
                finish()
                SmartTestStartActivity.show(this@SmartTestResultActivity, testId)
            }

            override fun dismiss() {
                // no-op
            }
        })
        resetDialog.showDialog(supportFragmentManager)
    }

    private fun subcribeUpdateListen() {
        // A null payload throws at state!!. Only false triggers a new request, and true is
        // ignored.
        RxBus.getDefault().subscribe(this, "RESUME_SYNC_USER_DATA", object : RxBus.Callback<Boolean>() {
            override fun onEvent(state: Boolean?) {
                LogUtil.logI(javaClass.simpleName, "RESUME_SYNC_USER_DATA")
                if (!state!!) {
                    initUI()
                }
            }
        })
    }

    private fun initUI() {
        getReviewData()
    }

    private fun getReviewData() {
        // Ties the request to this activity's lifecycle through provider.bindToLifecycle().
        HttpUtil.getReviewData(testId)
            .compose(provider.bindToLifecycle())
            .compose(RxHttpResponseCompact.compactResult())
            .subscribe(object : BaseObserver<BaseResult<ReviewResultData>>() {
                override fun onSuccess(baseResult: BaseResult<ReviewResultData>?) {
                    // A null result or null data changes nothing, so the loading indicator stays.
                    baseResult?.data?.let { data ->
                        initDataUI(data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort("获取测评信息失败")
                }
            })
    }

    private fun initDataUI(data: ReviewResultData) {
        hideLoading()

        // The tab titles are matched to fragments by position, so this order must follow
        // getFragment.
        val tabNames: MutableList<String> = mutableListOf("能力分析", "单项分析", "复习建议")
        initViewPager(getFragment(data), tabNames)

        findViewById<TextView>(R.id.tvCorrectRate).text = "正确率${data.totalcorrect}"
        // If kzidscorenum is null, the Kotlin template writes "null" into the text.
        findViewById<TextView>(R.id.tvBeatNum).text = "你击败了${data.kzidscorenum?.num}人"

        // The text shows the score out of 805, and the ring scales against the same 805. For example,
        // a score of 644 gives 80. A score that is not numeric is caught, and the ring keeps its
        // earlier value.
        data.totalscore?.let {
            findViewById<TextView>(R.id.tvDoNum).text = "$it/805"
            try {
                val doNum = it.toDouble()
                val percent = doNum * 100f / 805 * 1f
                findViewById<CirclePercentView>(R.id.cirPercent).percentage = percent.toFloat()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 开始同步本地的做题数据
     */
    private fun startSyncUserData() {
        // Starts the service each time initWidget runs. Repeated calls go to the same service if
        // it is already running.
        val intent = Intent(this, UploadUserDataService::class.java)
        startService(intent)
    }

    private fun getFragment(data: ReviewResultData): List<Fragment> {
        // All three fragments receive the same data object, in the order of the tab titles.
        return mutableListOf(AbilityAnalysisFragment.instance(data), SingleAnalysisFragment.instance(data), ReviewAdviceFragment.instance(data))
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review_result
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }
}
