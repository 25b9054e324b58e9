/*
 * Home screen that shows five fragments in a non-swiping pager, switched by the bottom navigation
 * view. Launch extras set jumpId and jumpType. Once data init runs, it performs that jump, shows
 * the stored ad pop-up, registers the push alias and checks for updates. Every resume refreshes
 * init data and posts RESUME_HOME. An RxBus subscription handles push events: it toggles the
 * personal red dot, or shows the reward pop-up, holding it in isShowAnalysisRewardPop until the
 * next resume when the activity is not in the foreground.
 */
package com.privetix.gmat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.NoScrollViewPager
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.JsonUtil
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.InitData
import com.privetix.factory.data.login.FeedbackModel
import com.privetix.factory.data.message.PushData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.activity.login.LoginRewardActivity
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.fragmant.BannerClickHelp
import com.privetix.gmat.fragmant.main.CommunityFragment
import com.privetix.gmat.fragmant.main.CourseActFragment
import com.privetix.gmat.fragmant.main.MakeTestFragment
import com.privetix.gmat.fragmant.main.PersonCenterFragment
import com.privetix.gmat.gmatpop.feedback.UserFeedBackPop
import com.privetix.gmat.helper.UpdateAppHelper
import com.privetix.gmat.imchat.AnswerQuestionIndexFragment
import com.privetix.gmat.push.PushProxy
import com.privetix.gmat.service.SyncTikuManager
import com.privetix.gmat.view.dialog.AdvPop
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop
import com.privetix.ocrlibrary.ocr.thrlib.OCRProxy
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseMainActivity() {
    // Holds the latest event received on "REFRESH_PUSH_DATA", overwritten on each event.
    var pushData: PushData? = null

    // True between onResume and onPause. It decides whether a type "3" push shows the reward
    // pop-up now or defers it.
    var isForeground = false

    // Set by the first back press and cleared 2000 ms later, so only a second press within that
    // window finishes the activity.
    private var isQuik = false

    // Filled from intent extras by initIntent; null when the extra is absent.
    var jumpId: String? = null

    var jumpType: String? = null


    // Created on first use and then reused for every later showAnalysisPop call.
    var pop: AnalysisRewardPop? = null

    // Deferred-show flag: set when a type "3" push arrives in the background, consumed in onResume
    // and cleared by showAnalysisPop.
    var isShowAnalysisRewardPop = false

    companion object {

        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * Adds the jump extras only when both strings are non-empty; otherwise it starts the
         * screen plainly, so jumpOtherActivity finds nothing to do.
         */
        fun showOrGoToOtherActivity(context: Context, jumpId: String, jumpType: String) {
            if (jumpId.isNotEmpty() && jumpType.isNotEmpty()) {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("jumpId", jumpId)
                intent.putExtra("jumpType", jumpType)
                context.startActivity(intent)
            } else {
                BaseActivity.show(context, MainActivity::class.java)
            }
        }

    }


    // This screen has no presenter.
    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    /**
     * 填充布局实现
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getToolBarLayoutId(): Int {
        return 0

    }

    /**
     *toorbar
     */
    override fun initWindows() {
        super.initWindows()
    }

    // Runs on every return to the screen, not just the first one. It refreshes init data, tells
    // RxBus subscribers that home resumed, then shows any reward pop-up deferred while in the
    // background.
    override fun onResume() {
        super.onResume()
        updateAppInfo()
        RxBus.getDefault().post(true, "RESUME_HOME")
        isForeground = true
        if (isShowAnalysisRewardPop) {
            showAnalysisPop()
        }
    }

    override fun initWidget() {
        super.initWidget()
        navView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // A null tint list makes the navigation icons draw with their own colours instead of a
        // tinted colour.
        navView.itemIconTintList = null
        navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        noScrollViewPager.adapter = ViewPagerAdapter(supportFragmentManager, getFragmentList())
        noScrollViewPager.setCurrentItem(0)
        // The limit equals the page count (5), so the pager keeps every page alive when the tab
        // changes.
        noScrollViewPager.offscreenPageLimit = getFragmentList().size
        addEvent()
    }

    override fun initData() {
        super.initData()
        // Runs after initWidget, so navView and the pager exist when the jump or pop-ups open.
        dealActionAfterLoadUI()
    }


    /**
     * 处理界面加载完成后的业务逻辑
     */
    private fun dealActionAfterLoadUI() {
        // The order here is: the jump from the launch extras, then the ad pop-up, then the push
        // alias (only for a logged-in uid other than 0), then the update check.
        jumpOtherActivity()

        showAdvPop()

        if (Account.getUid() != 0) {
            PushProxy.setAlias("${Account.getUid()}")
        }

        UpdateAppHelper.getInstance().check(this, false)
    }


    /**
     * 退出
     */
    override fun onBackPressed() {
        if (!isQuik) {
            isQuik = true
            ToastUtils.showShort("再点击一次即退出应用")
            // Posting to navView runs the reset on the main thread after 2 seconds, which ends the
            // double-press window.
            navView.postDelayed(Runnable {
                isQuik = false
            }, 2000)
        } else {
            finish()
        }
    }


    private fun addEvent() {
        // Subscribed with this activity as the tag. Type "1" sets the personal red dot from
        // isShow(). Type "3" shows the reward pop-up, or defers it when the activity is not in the
        // foreground. Other types are only stored in pushData.
        RxBus.getDefault().subscribe(this, "REFRESH_PUSH_DATA",
            object : RxBus.Callback<PushData>() {
                override fun onEvent(t: PushData) {
                    LogUtil.i("收到信息了，我要开始工作啦")
                    pushData = t
                    when (pushData!!.type) {
                        "1" -> {
                            if (pushData!!.isShow()) {
                                SetRedDotViewHelper.setPersnalRedDotView(this@MainActivity, navView, true)
                            } else {
                                SetRedDotViewHelper.setPersnalRedDotView(this@MainActivity, navView, false)
                            }
                        }
                        "3" -> {

                            if (isForeground) {
                                showAnalysisPop()
                            } else {
                                isShowAnalysisRewardPop = true
                            }


                        }
                    }
                }
            }
        )
    }

    /**
     * 显示打赏弹窗
     */
    fun showAnalysisPop() {
        if (pop == null) {
            pop = AnalysisRewardPop(this)
        }
        pop!!.setTvLeiDou("127", true).showPop()
        // Clearing the flag here stops onResume from showing the same pop-up a second time.
        isShowAnalysisRewardPop = false
    }

    private fun getFragmentList(): List<Fragment> {
        // The list position is the pager index: 0 MakeTest, 1 CourseAct, 2 AnswerQuestionIndex, 3
        // Community, 4 PersonCenter. The navigation listener maps menu ids to these indexes, and
        // that order differs from the menu order.
        return mutableListOf(
            MakeTestFragment(),
            CourseActFragment(),
            AnswerQuestionIndexFragment(),
            CommunityFragment(),
            PersonCenterFragment()
        )
    }

    private val onNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_make_test -> {
                    setViewPagerCurrent(0)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_course_act -> {
                    setViewPagerCurrent(1)
                    // Opening tab 1 may request the feedback prompt, but only while the stored
                    // flag still says it is needed.
                    showFeedback(IdentSPUtil.isNeedShowFeedback())

                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_question_answer -> {
                    setViewPagerCurrent(3)
                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_lg_imchat -> {
                    // For a logged-out user, the listener selects menu item 0, which fires this
                    // listener again and moves the pager to 0. It then opens login and returns
                    // false, so the chat item is not shown as selected.
                    if (!Account.isLogin()) {
                        setViewTabCurrent(0)
                        LoginRewardActivity.show(this)
                        return@OnNavigationItemSelectedListener false
                    } else {
                        setViewPagerCurrent(2)
                    }
                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_personal -> {
                    setViewPagerCurrent(4)
                    return@OnNavigationItemSelectedListener true
                }
            }
            // Unknown item ids are rejected, and the selection does not change.
            return@OnNavigationItemSelectedListener false
        }

    // position is a menu index, not a pager index. Setting selectedItemId fires the navigation
    // listener, and the listener moves the pager.
    fun setViewTabCurrent(position: Int) {
        navView.selectedItemId = navView.menu.getItem(position).itemId
    }

    fun setViewPagerCurrent(position: Int) {
        // false switches the page without a scroll animation.
        noScrollViewPager.setCurrentItem(position, false)
    }


    override fun initArgs(bundle: Bundle?): Boolean {

        // Reads the jump extras before base initialisation, so they are set by the time
        // dealActionAfterLoadUI runs.
        initIntent()
        return super.initArgs(bundle)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because initIntent reads the activity's intent property, which would
        // otherwise still hold the launching intent.
        setIntent(intent)
        initIntent()
    }

    private fun initIntent() {
        var intent = intent
        if (intent != null) {
            jumpId = intent.getStringExtra("jumpId")
            jumpType = intent.getStringExtra("jumpType")
        }
    }


    /**
     * 跳转
     */
    private fun jumpOtherActivity() {
        // TextUtils.isEmpty treats null as empty, so absent extras skip the jump.
        if (!TextUtils.isEmpty(jumpId) && !TextUtils.isEmpty(jumpType)) {
            BannerClickHelp.jump(this, jumpType, jumpId, BannerClickHelp.FROM_AD)
        }
    }

    /**
     * 显示首页弹窗广告
     */
    private fun showAdvPop() {
        // The stored activity info is a JSON string parsed into InitData.ActivityInfo. The ad
        // pop-up appears only when that info is present and its url is non-empty.
        if (!TextUtils.isEmpty(IdentSPUtil.getActivityInfo())) {
            var activityInfo =
                JsonUtil.GsonToBean(IdentSPUtil.getActivityInfo(), InitData.ActivityInfo::class.java)
            if (!TextUtils.isEmpty(activityInfo!!.getUrl())) {
                AdvPop(this).showPop()
            }
        }
    }


    /**
     * 显示反馈
     */
    private fun showFeedback(isNeedShowFeedback: Boolean) {
        if (!isNeedShowFeedback) {
            return
        }
        // The pop-up appears only when the response data has flag 1. showFeedbackPop then clears
        // the stored flag, so the prompt is shown at most once.
        HttpUtil.userFeedback()
            .subscribe(object : BaseObserver<BaseResult<FeedbackModel>>() {

                override fun onSuccess(result: BaseResult<FeedbackModel>?) {
                    if (isNeedShowFeedback) {
                        if (result?.data?.flag == 1) {
                            showFeedbackPop(result?.data!!)
                        }
                    }
                }
            })

    }

    /**
     * PoP
     */
    private fun showFeedbackPop(result: FeedbackModel) {
        // The flag is cleared before showing, so later visits to tab 1 skip the request.
        IdentSPUtil.setNeedShowFeedback(false)
        val feedbackPop = UserFeedBackPop(this)
        feedbackPop.setDataSource(result)
        feedbackPop.showPop()
    }

    fun showNewMessageTip(it: Boolean) {
        // Toggles the red dot on the chat tab; true shows it.
        SetRedDotViewHelper.setChatRedDotView(this, navView, it)
    }


    override fun onPause() {
        super.onPause()
        // From here on, type "3" pushes are deferred until the next onResume.
        isForeground = false
        emptyMethod("主页")
    }

    override fun onDestroy() {
        super.onDestroy()
        OCRProxy.orcRelease()
        val fragments = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                fragment.onDestroy()
            }
            fragments.clear()
        }
    }

    /**
     * 更新基础数据
     */
    private fun updateAppInfo() {
        // The request passes the stored init time. doOnNext syncs the result through
        // SyncTikuManager, and both subscribe callbacks are empty, so a failed request has no
        // visible effect.
        HttpUtil.getInit(IdentSPUtil.getInitTime())
            .doOnNext { result ->
                SyncTikuManager(this).updateAppInfo(result.data as InitData)
            }
            .subscribe({}, {})
    }

}
