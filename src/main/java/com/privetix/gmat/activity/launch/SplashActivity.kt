/*
 * Decides where the app goes at launch. Once a route is chosen, the activity finishes itself.
 * initWidget makes the status bar transparent and calls next. next first requires the privacy
 * agreement through a popup whose callbacks either re-enter next or close every activity. After
 * agreement, the first launch goes to the guide, an intent carrying data is treated as an offline
 * chat push, and a stored ad with isJudge set opens the ad screen. Every other case opens
 * MainActivity.
 */
package com.privetix.gmat.activity.launch

import android.app.NotificationManager
import android.content.Context
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.constant.RxBusCon
import com.privetix.factory.data.AdBean
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.MainActivity
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.chatpush.OfflineMessageDispatcher
import com.privetix.gmat.imchat.LGIMChatActivity
import com.privetix.gmat.imchat.manager.JumpChatDetailManager
import com.privetix.gmat.view.privacy.DialogClickListener
import com.privetix.gmat.view.privacy.PrivateProtocolPop

class SplashActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId() = R.layout.activity_splash

    override fun getToolBarLayoutId() = 0

    override fun initPresenter(): BaseContract.Presenter? = null

    override fun initWidget() {
        super.initWidget()
        BarUtils.transparentStatusBar(this)
        next()
    }

    /**
     * Can run more than once, because the popup callbacks call it again. The whole decision is
     * then re-evaluated after the user answers.
     */
    private fun next() {
        if (!IdentSPUtil.getIsAgreeProtocolNew()) {
            val privateProtocolPop = PrivateProtocolPop(this, object : DialogClickListener {
                override fun clickTrue() {
                    RxBus.getDefault().post(true, RxBusCon.NOTIFY_SDK_INIT)
                    next()
                }

                override fun clickFalse() {
                    ActivityUtils.finishAllActivities()
                }

                // Re-runs the check; if agreement is still not recorded, next shows the popup
                // again.
                override fun clickBrowser() {
                    next()
                }
            })
            privateProtocolPop.showPop()
        } else {
            // Branch order matters: a first launch shows the guide even when a push intent or a
            // stored ad is pending.
            when {
                IdentSPUtil.isFirstOpen() -> {
                    // The flag is cleared before navigating, so the guide appears on the first
                    // launch only.
                    IdentSPUtil.setFirstOpen(false)
                    goGuideActivity()
                }
                intent != null && intent.data != null -> {
                    dealImChatPushData()
                }
                IdentSPUtil.getAdInfo() != null -> {
                    val adInfo = IdentSPUtil.getAdInfo()!!
                    if (adInfo.isJudge) {
                        goAdvActivity(adInfo)
                    } else {
                        goMainActivity()
                    }
                }
                else -> {
                    goMainActivity()
                }
            }
        }
    }

    /**
     * A null parse result or any exception falls back to MainActivity, so the user always leaves
     * the splash screen.
     */
    private fun dealImChatPushData() {
        try {
            //获取活动的im消息
            val imBean = OfflineMessageDispatcher.parseOfflineMessage(intent)
            if (imBean != null) {
                // Clears the intent so this activity does not handle the push data again.
                setIntent(null)
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancelAll()
                // MainActivity is started before the chat screen, so the chat opens on top of it.
                MainActivity.show(this)
                LGIMChatActivity.start(this, JumpChatDetailManager.push2ChatDetail(imBean))
                finish()
            } else {
                goMainActivity()
            }
        } catch (e: Exception) {
            goMainActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了启动页")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了启动页")
    }

    private fun goAdvActivity(adInfo: AdBean) {
        AdvertisingActivity.show(this, adInfo)
        finish()
    }

    private fun goGuideActivity() {
        GuideActivity.showGuide(this)
        finish()
    }

    private fun goMainActivity() {
        show(this, MainActivity::class.java)
        finish()
    }

}
