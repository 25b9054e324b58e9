/*
 * Displays the results of one review level. It starts a user-data upload service, listens on RxBus
 * for the "RESUME_SYNC_USER_DATA" event and, when that event carries false, fetches the level's
 * result from the server. The result fills a score ring, the correct rate, a beat count and three
 * tabbed fragments. A loading indicator shows from initWidget until the data arrives or the
 * request fails. The level comes in as an Intent extra set by show and becomes a server and
 * database id by adding 65. A redo action resets the level's stored practice and moves to the
 * start screen.
 */
package com.privetix.gmat.activity.maketest.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.rxbus.RxBus
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.CirclePercentView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.common.utils.ToastUtils
import com.privetix.factory.data.maketest.review.ReviewResultData
import com.privetix.factory.net.HttpUtil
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
 * 智能评测结果页
 */
class IntelligentReviewResultActivity : BaseTabActivity<BaseContract.Presenter>() {
    companion object {
        fun show(context: Context, level: Int) {
            val intent = Intent(context, IntelligentReviewResultActivity::class.java)
            intent.putExtra("level",level)
            context.startActivity(intent)
        }
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_intelligent_review_result
    }
    override fun getToolBarLayoutId(): Int {
        return 0
    }
    /**
     * Stays 1 if the Intent carries no "level" extra.
     */
    private var level:Int=1
    override fun initArgs(bundle: Bundle?): Boolean {
        level = intent.getIntExtra("level",1)
        return super.initArgs(bundle)
    }
    override fun initWidget() {
        super.initWidget()
        showLoading("正在生成结果")
        // Subscribing before the service starts means an event it posts during the upload reaches
        // this screen.
        subcribeUpdateListen()
        startSyncUserData()
        findViewById<TextView>(R.id.tvReDo).setOnClickListener { showResetTip() }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        MyStatusBarUtil.setMargin(this,findViewById<ImageView>(R.id.ivBack))
        findViewById<CirclePercentView>(R.id.cirPercent).setBgColor(resources.getColor(R.color.bg_grey_enable))
    }
    private fun showResetTip() {
        val resetTiDialog = ResetTiDialog()
        resetTiDialog.setCallBack(object : IDialogCallBack {
            override fun sure() {
                //重做
                PracticeManager.getInstance().redoReview(level + 65)
                // This screen closes and the start screen opens for the same level, so the user
                // does not return here from the redo.
                this@IntelligentReviewResultActivity.finish()
                IntelligentReviewStartActivity.show(this@IntelligentReviewResultActivity,level)
            }

            override fun dismiss() {
            }

        })
        resetTiDialog.showDialog(this.supportFragmentManager)
    }

    private fun subcribeUpdateListen() {
        RxBus.getDefault().subscribe(this, "RESUME_SYNC_USER_DATA",object : RxBus.Callback<Boolean>(){
            override fun onEvent(aBoolean: Boolean?) {
                LogUtil.logI(this::class.java.simpleName,"RESUME_SYNC_USER_DATA")
                // Only a false payload loads the result; true leaves the screen waiting.
                if (!aBoolean!!){
                    initUI()
                }
            }
        })
    }

    private fun initUI() {
        getReviewData()
    }

    private fun getReviewData() {
        // Bound to the activity lifecycle through the provider, so callbacks stop with the screen;
        // on error a toast shows and the loader is hidden.
        HttpUtil.getReviewData(level + 65)
                .compose(provider.bindToLifecycle())
                .subscribe({
                    initDataUI(it.data)
                },{
                    ToastUtils.showShort("获取测评信息失败")
                    hideLoading()
                })
    }

    private fun initDataUI(data: ReviewResultData?) {
        hideLoading()
        val titles=ArrayList<String>()
        titles.add("能力分析")
        titles.add("单项分析")
        titles.add("复习建议")
        // The titles follow the fragment order from getFragment: ability analysis, single
        // analysis, review advice.
        initViewPager(getFragment(data),titles)
        // With null data these templates print the text "null" in place of the values.
        findViewById<TextView>(R.id.tvCorrectRate).text="正确率${data?.totalcorrect}"
        findViewById<TextView>(R.id.tvBeatNum).text="你击败了${data?.kzidscorenum?.num}人"
        data?.run {
            // The score is put on an 800-point scale: a totalscore of 600 gives 100 × 600 / 800 =
            // 75 percent.
            findViewById<CirclePercentView>(R.id.cirPercent).setPercentage(100f*totalscore/800*1f)
            findViewById<TextView>(R.id.tvDoNum).text="$totalscore/800"
        }
    }

    private fun startSyncUserData() {
        startService(Intent(this, UploadUserDataService::class.java))
    }
    /**
     * Every fragment gets the same result object, which may be null.
     */
    private fun getFragment(dataDTO: ReviewResultData?): List<Fragment> {
        val dataList = mutableListOf<Fragment>()
        dataList.add(AbilityAnalysisFragment.instance(dataDTO))
        dataList.add(SingleAnalysisFragment.instance(dataDTO))
        dataList.add(ReviewAdviceFragment.instance(dataDTO))
        return dataList
    }
}
