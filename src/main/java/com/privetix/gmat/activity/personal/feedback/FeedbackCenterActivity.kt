/*
 * Help and feedback screen with two entries. One shows a dialog set up with a fixed contact
 * string, and the other opens the suggestion screen. Entering and leaving the screen each pass a
 * label string to emptyMethod.
 */
package com.privetix.gmat.activity.personal.feedback

import android.widget.LinearLayout

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.TipOpenWechatDialog

class FeedbackCenterActivity : BaseActivity<BaseContract.Presenter>() {
    /**
     * Created in initWidget before the click listeners are attached, so it is set by the time a
     * click uses it. The same instance is reused for every click.
     */
    private lateinit var dialog: TipOpenWechatDialog //wx 提示弹出框
    override fun getContentLayoutId(): Int {
        return R.layout.activity_feedback_center
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "求助反馈"
    }

    override fun onResume() {
        super.onResume()
        // 进入我的反馈 埋点
        emptyMethod("进入了我的反馈界面")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了我的反馈界面")
    }

    override fun initWidget() {
        super.initWidget()
        dialog = TipOpenWechatDialog()
        findViewById<LinearLayout>(R.id.ll_fb_help).setOnClickListener{
            //wx
            dialog.setChat("13800001234")
            dialog.showDialog(supportFragmentManager)
        }
        findViewById<LinearLayout>(R.id.ll_fb_suggestion).setOnClickListener{
            // Opens the suggestion screen through its static show helper.
            FeedBackSuggestionActivity.show(this, FeedBackSuggestionActivity::class.java)
        }
    }
}
