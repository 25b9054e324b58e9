/*
 * Runs the sentence-practice home screen, where each button opens another screen: simple or
 * difficult practice through SentenceTargetActivity with a SentencePublic type, the learning
 * record, or one of the two favorites lists. It also shows a WeChat prompt dialog and an ad
 * banner. When the ad is dismissed, today's day-of-year is saved through IdentSPUtil, and
 * initWidget reads it back each time the screen is built.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.helper.AnimationHelper
import com.privetix.gmat.ui.sentence.utils.SentencePublic
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.activity_sentence_layout.*

class SentenceIndexActivity : BaseActivity<BaseContract.Presenter>() {

    companion object {
        fun show(context: Context) {
            val intent = Intent(context, SentenceIndexActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_sentence_layout
    }

    override fun getToolBarLayoutId(): Int = 0

    override fun initWidget() {
        super.initWidget()
        // Adds a top margin equal to the status bar height, so the back button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(backIv)

        backIv.setOnClickListener {
            backClick()
        }

        startSimple.setOnClickListener {
            SentenceTargetActivity.start(this, SentencePublic.SENTENCE_SIMPLE)
        }

        startComplex.setOnClickListener {
            SentenceTargetActivity.start(this, SentencePublic.SENTENCE_DIFFICULT)
        }

        learnRecord.setOnClickListener {
            SentenceLearnRecordActivity.show(this)
        }

        wordCollection.setOnClickListener {
            SentenceFavoritesWordActivity.show(this)
        }

        sentenceCollection.setOnClickListener {
            SentenceFavoritesLineActivity.show(this)
        }

        tvAddWechat.setOnClickListener { showWeChatPop() }

        // The ad stays hidden for the rest of the day once it has been dismissed
        if (IdentSPUtil.getSplitSentencAd() == TimeUtil.dayOfYear()){
            center_ad.visibility = View.GONE
        }

        tvRefuse.setOnClickListener {
            // Today's day-of-year is stored before the animation runs, so the check above hides
            // the ad the next time this screen is built on the same day.
            IdentSPUtil.setSplitSentencAd(TimeUtil.dayOfYear())
            // The measured height is read when the click happens, after layout has run, and passed
            // to the dismiss animation.
            AnimationHelper.viewDismissAnimation(center_ad,center_ad.measuredHeight)
        }
    }

    private fun showWeChatPop() {

        // A new dialog is built on every tap, and its callback only dismisses it; the WeChat ID
        // comes from IdentSPUtil.getWechatAD().chat.
        val dialog = TipOpenWechatDialog()
        dialog.setCallBack {
            dialog.dismiss()
        }
        dialog.setChat(IdentSPUtil.getWechatAD().chat)
        dialog.showDialog(supportFragmentManager)
    }
}
