/*
 * Shows a review screen for answered practice or mock-exam questions. A horizontal strip of
 * numbered items (SerialAdapter in recycler) sits above a ViewPager of TestDetailFragment pages,
 * and resetSelect keeps the two in step. The companion starters put the extras that initArgs
 * reads, and initData picks the source: passed question objects go to the presenter's
 * getTransData, otherwise record ids go to getLocalRecordData. The presenter's data comes back
 * through showResult, which builds the strip, the pages and the ad. The menu, note, discuss and
 * collect handlers all index questions with curPos. Between onStart and onStop, screenshots are
 * detected and offered in a share popup.
 */
package com.privetix.gmat.activity.maketest

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.common.utils.DrawableUtil
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.MyStatusBarUtil
import com.privetix.common.utils.PathUtils
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.gmat.view.screenshot.ScreenShotHelper
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.course.BannerData
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.maketest.OptionInfoData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.factory.presenter.maketest.TestDetailContract
import com.privetix.factory.presenter.maketest.TestDetailPresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.resource.TopicReportErrorActivity
import com.privetix.gmat.activity.maketest.adapter.SerialAdapter
import com.privetix.gmat.activity.maketest.fragment.TestDetailFragment
import com.privetix.gmat.activity.maketest.note.AddPracticeNoteActivity
import com.privetix.gmat.activity.personal.setting.FontSizeSettingActivity
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.helper.screenshot.ScreenshotDetectionDelegate
import com.privetix.gmat.view.ScreenShotSharePop
import com.privetix.gmat.view.dialog.pop.PracticeDiscussPopupView
import com.privetix.gmat.view.shiro.MessageDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_test_detail.*
import java.io.FileOutputStream
import java.util.UUID

/**
 * @des 做题详情
 */
class TestDetailActivity : BaseActivity<TestDetailContract.Presenter>(), TestDetailContract.View,
        ScreenshotDetectionDelegate.ScreenshotDetectionListener {

    /**
     * Intent extra keys shared by the three starters below and by initArgs; each starter sets only
     * some of them, and initArgs supplies defaults for the rest.
     */
    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_ISREDO = "EXTRA_ISREDO"
        private const val EXTRA_ISXUHAO = "EXTRA_ISXUHAO"
        private const val EXTRA_IDS = "EXTRA_IDS"
        private const val EXTRA_STID = "EXTRA_STID"
        private const val EXTRA_DEFALT_POS = "EXTRA_DEFALT_POS"
        private const val EXTRA_ISCP = "EXTRA_ISCP"

        /**
         * Opens the screen for locally stored records identified by ids. A stid of 0 marks the
         * launch with EXTRA_ISCP true and logs no analytics event; any other stid sets it false
         * and logs the click8 event. Because no EXTRA_DATA is put, initData takes the local-record
         * path.
         */
        @JvmStatic
        fun showLocal(context: Context, ids: ArrayList<Int>, stid: Int, isXuhao: Boolean = false, isRedo: Boolean = false, defaultPos: Int = 0) {
            val intent = Intent(context, TestDetailActivity::class.java)
            intent.putExtra(EXTRA_IDS, ids)
            intent.putExtra(EXTRA_STID, stid)
            intent.putExtra(EXTRA_ISXUHAO, isXuhao)
            intent.putExtra(EXTRA_ISREDO, isRedo)
            intent.putExtra(EXTRA_DEFALT_POS, defaultPos)
            if (stid == 0) {
                intent.putExtra(EXTRA_ISCP, true)
            } else {
                intent.putExtra(EXTRA_ISCP, false)
                MobclickAgent.onEvent(context, "click8", "查看了练习结果详情页")
            }
            context.startActivity(intent)
        }

        /**
         * Passes the full answered question list as a serializable extra, so initData takes the
         * transfer path; no default position is given, so the first question stays selected.
         */
        @JvmStatic
        fun showSimulation(context: Context, answerInfo: ArrayList<QuestionsData>) {
            val intent = Intent(context, TestDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, answerInfo)
            MobclickAgent.onEvent(context, "click9", "查看了模考结果详情页")
            context.startActivity(intent)
        }

        /**
         * Same as showSimulation, but defaultPos makes showResult jump to that question one second
         * after the pages are built.
         */
        @JvmStatic
        fun showVerbal(context: Context, answerInfo: ArrayList<QuestionsData>, defaultPos: Int) {
            val intent = Intent(context, TestDetailActivity::class.java)
            intent.putExtra(EXTRA_DATA, answerInfo)
            intent.putExtra(EXTRA_DEFALT_POS, defaultPos)
            MobclickAgent.onEvent(context, "click9", "查看了模考结果详情页")
            context.startActivity(intent)
        }
    }


    /**
     * Number strip items, created in initWidget before any showResult call can use them.
     */
    private lateinit var serialAdapter: SerialAdapter

    /**
     * Question on the current page, first set in initViewPager; onScreenCaptured checks
     * isInitialized because a screenshot can arrive before data is loaded.
     */
    private lateinit var curData: QuestionsData
    /**
     * Index into both questions and viewPagerAdapter.fragments; changed by the page listener and
     * by the delayed default-position jump.
     */
    private var curPos = 0
    /**
     * Null until onCreateOptionsMenu runs; setCollect does nothing while it is null.
     */
    private var collectItem: MenuItem? = null
    private var helper: ScreenShotHelper? = null
    private var screenShotSharePop: ScreenShotSharePop? = null
    private var isXuhao = false
    private var isRedo = false
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Starts as the EXTRA_DATA list (null for showLocal) and is replaced in initViewPager by the
     * list actually displayed.
     */
    private var questions: ArrayList<QuestionsData>? = null
    private var defaultPos = 0
    /**
     * 1 for the local-record path and 2 for the passed-list path, set in initData and forwarded to
     * each fragment's setAd.
     */
    private var isSimulation = 2

    /**
     * stid falls back to -1 when absent, which happens for the simulation and verbal starters; the
     * as? cast yields null when EXTRA_DATA is missing, which sends initData to the local path.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        ids = intent.getIntegerArrayListExtra(EXTRA_IDS)
        stid = intent.getIntExtra(EXTRA_STID, -1)
        defaultPos = intent.getIntExtra(EXTRA_DEFALT_POS, 0)
        isXuhao = intent.getBooleanExtra(EXTRA_ISXUHAO, false)
        isRedo = intent.getBooleanExtra(EXTRA_ISREDO, false)
        isCP = intent.getBooleanExtra(EXTRA_ISCP, false)
        questions = intent.getSerializableExtra(EXTRA_DATA) as? ArrayList<QuestionsData>
        return super.initArgs(bundle)
    }


    /**
     * 练习id
     */
    private var ids: ArrayList<Int>? = null
    /**
     * 练习类型
     */
    private var stid: Int = 0

    private var isCP = false

    private var permissionDialog: MessageDialog? = null
    /**
     * Built at construction with this activity as both host and listener; its detection runs only
     * between onStart and onStop.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了练习结果详情界面")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了练习结果详情界面")
    }

    override fun initPresenter(): TestDetailPresenter {
        return TestDetailPresenter(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_test_detail
    }

    /**
     * The toolbar comes from the content layout and is wired up in initTitleBar.
     */
    override fun getToolBarLayoutId(): Int {
        return 0
    }

    /**
     * Uses the layout's toolbar as the action bar with its built-in title hidden, shows the page
     * title in tvTitle, tints the back arrow and overflow icon, and pads the toolbar below the
     * status bar.
     */
    private fun initTitleBar() {

        val context = this

        setSupportActionBar(toolbar)
        // Non-null because setSupportActionBar was just called with a toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        tvTitle.text = "做题详情"
        val drawable = DrawableUtil.tintDrawable(
                ivBack.resources.getDrawable(R.drawable.vector_drawable_black_left),
                resources.getColor(R.color.bg_normal_white_color))
        ivBack.setImageDrawable(drawable)

        MyStatusBarUtil.setPaddingSmart(context, toolbar)
        MyStatusBarUtil.darkMode(this, false)

        ivBack.setOnClickListener {
            finish()
        }
        // If the drawable cannot be loaded, the toolbar keeps its default overflow icon.
        val menuIcon = ContextCompat.getDrawable(context, R.mipmap.ic_more)
        if (menuIcon != null) {
            menuIcon.setColorFilter(ContextCompat.getColor(context, R.color.font_white), PorterDuff.Mode.SRC_ATOP)
            toolbar.overflowIcon = menuIcon
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.practice_detail_menu, menu)
        // Kept so setCollect can later swap the star icon for the current question.
        collectItem = menu.findItem(R.id.collection_menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.collection_menu -> collect()
            R.id.bigFont -> FontSizeSettingActivity.show(this)

            // Reports an error on the question at curPos without a screenshot, unlike the
            // tvDiscuss button.
            R.id.titleCorrect -> TopicReportErrorActivity.show(this,
                    questions!![curPos].questionid)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The current state is read from the label itself: when tvExplain shows open_explain, the
     * label switches to close_explain and the current page shows its explanation, and the reverse
     * otherwise. Nothing happens before pages exist.
     */
    private fun toggleExplain() {
        if (viewPagerAdapter == null) {
            return
        }
        val currentFragment = viewPagerAdapter!!.fragments[curPos] as TestDetailFragment
        if (tvExplain.text == getString(R.string.open_explain)) {
            tvExplain.text = getString(R.string.close_explain)
            currentFragment.showExplain()
        } else {
            tvExplain.text = getString(R.string.open_explain)
            currentFragment.hideExplain()
        }

    }


    /**
     * Every returning result, whatever the request or result code, re-reads the note state for the
     * current question.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setNoteUI()
    }

    /**
     * 状态改变
     */
    private fun setNoteUI() {
        // Skipped while questions is null, i.e. before any data is shown for the local path.
        val questionsData = questions?.get(curPos)
        if (questionsData != null) {
            // A stored note whose content is empty counts the same as no note.
            val localdata = PracticeManager.getInstance().getPracticeNote(questionsData.questionid)
            if (localdata != null) {
                isHasNote(!TextUtils.isEmpty(localdata.content))
            } else {
                isHasNote(false)
            }
        }

    }

    /**
     * The selected state carries the visual difference between having a note and not having one,
     * alongside the label text.
     */
    private fun isHasNote(isHasNote: Boolean) {
        if (isHasNote) {
            tvNote.text = "看笔记"
            tvNote.isSelected = true
        } else {
            tvNote.text = "笔记"
            tvNote.isSelected = false
        }
    }

    /**
     * The outcome comes back through collectResult, which updates the icon.
     */
    private fun collect() {
        mPresenter.collectQuestionById(curData.questionid)
    }

    //如果收藏结果为true，那么收藏图标变成可用状态，表示已收藏
    //反之，表示未收藏
    override fun collectResult(isCollect: Boolean) {
        setCollect(isCollect)
    }

    /**
     * Also writes the flag into the question at curPos so resetSelect can restore the right icon
     * when the user returns to that page; the write is skipped when the menu does not exist yet.
     */
    fun setCollect(isCollect: Boolean) {
        if (collectItem == null) {
            return
        }
        if (isCollect) {
            collectItem!!.setIcon(R.drawable.ic_practice_collected)
        } else {
            collectItem!!.setIcon(R.mipmap.zt_star_a)
        }
        //同步questions的收藏状态数据
        val data: QuestionsData = questions!![curPos]
        data.isCollect = isCollect
    }

    override fun initWidget() {
        super.initWidget()

        initTitleBar()

        // A font-size change reloads only the fragment at curPos.
        RxBus.getDefault().subscribe(this, "RXBUS_FONT", object : RxBus.Callback<Boolean>() {
            override fun onEvent(event: Boolean?) {
                LogUtil.logI("字体大小重载", "--- 重新加载字体大小")
                (viewPagerAdapter!!.fragments[curPos] as TestDetailFragment).reload()
            }
        })

        // Horizontal strip; the snap helper settles scrolling on a single item.
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        serialAdapter = SerialAdapter()
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recycler)
        recycler.adapter = serialAdapter
        // Swiping sets curPos before resetSelect, so the curPos-based lookups inside it use the
        // new page.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                curPos = position
                resetSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A strip tap calls resetSelect directly; curPos then follows through the page listener
        // fired by setCurrentItem.
        serialAdapter.setOnItemClickListener { adapter, view, position ->
            resetSelect(position)
        }

        // Saves a PNG of the current screen into the app cache under a random UUID name, then
        // opens the error report with that path. A failed write is only printed, and the path is
        // still passed on.
        tvDiscuss.setOnClickListener {
            val questionsData = questions!![curPos]
            val questionId = questionsData!!.questionid

            val screenShotPath = PathUtils.getInternalAppCachePath() + "/" + UUID.randomUUID() + ".png"
            try {
                FileOutputStream(screenShotPath).use { fileOutputStream ->
                    ScreenUtils.screenShot(this).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            TopicReportErrorActivity.show(this, questionId, screenShotPath)
        }
        tvNote.setOnClickListener {
            val questionsData = questions!![curPos]
            val questionId = questionsData!!.questionid
            AddPracticeNoteActivity.show(this, questionId)
        }

        tvExplain.setOnClickListener {
            toggleExplain()
        }
    }

    /**
     * Requests the ad with argument 5. When a banner arrives, it goes to the first page and is
     * also stored in IdentSPUtil, from which resetSelect hands it to each page the user moves to.
     */
    private fun getAdData() {
        HttpUtil.getAdJump(5).subscribe(object : BaseObserver<BaseResult<BannerData>>() {
            override fun onSuccess(bannerBeanBaseResult: BaseResult<BannerData>) {
                if (bannerBeanBaseResult.data != null && bannerBeanBaseResult.data!!.banner != null) {
                    if (viewPagerAdapter!!.fragments.size != 0) {
                        val currentFragment = viewPagerAdapter!!.fragments[0] as TestDetailFragment
                        currentFragment.setAd(bannerBeanBaseResult.data!!.banner, isSimulation)
                    }
                    //获取广告，用于结果页广告
                    IdentSPUtil.setResultBanner(bannerBeanBaseResult.data!!.banner)
                }
            }
        })
    }


    /**
     * Releases the shared media player and, if one was created, the screenshot helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerHelp.getInstance().destory()
        helper?.release(this)
    }


    /**
     * Syncs every view to one question: scrolls and highlights the strip, stops audio, switches
     * the page, then refreshes collect, explain, note and ad state. setCurrentItem comes before
     * the curPos reads because, when the page changes, ViewPager fires onPageSelected
     * synchronously, which sets curPos and repeats this method once for the same position.
     */
    private fun resetSelect(position: Int) {
        recycler.smoothScrollToPosition(position)
        MediaPlayerHelp.getInstance().stop()
        val data = serialAdapter.data
        val currentItem = serialAdapter.getItem(position)
        // Exactly one strip entry ends up selected: the one equal to the item at position.
        for (entry in data) {
            entry.isSelected = entry == currentItem
        }
        serialAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(position, false)
        curData = questions!![position]
        setCollect(questions!![position]!!.isCollect)

        // The explain label follows the fragment's own state, so each page keeps its open or
        // closed explanation.
        val currentFragment = viewPagerAdapter!!.fragments[curPos] as TestDetailFragment
        setExplain(currentFragment.isShowExplain())

        setNoteUI()

        // Uses the banner saved by getAdData; the fragments handle whatever this returns before an
        // ad has loaded.
        currentFragment.setAd(IdentSPUtil.getResultBanner(), isSimulation)
    }


    private fun setExplain(showExplain: Boolean) {
        if (showExplain) {
            tvExplain.setText(R.string.close_explain)
        } else {
            tvExplain.setText(R.string.open_explain)
        }
    }

    /**
     * An empty passed list counts as absent. If ids is also null, nothing is requested and the
     * screen stays empty.
     */
    override fun initData() {
        super.initData()
        if (questions == null || questions!!.isEmpty()) {
            isSimulation = 1
            if (ids != null) {
                mPresenter.getLocalRecordData(ids!!, stid, isXuhao, isRedo, isCP)
            }

        } else {
            isSimulation = 2
            mPresenter.getTransData(questions!!)
        }

    }

    /**
     * Empty data leaves the screen unchanged. The strip and pages are built before getAdData
     * because its callback reads viewPagerAdapter. A defaultPos of 0 needs no jump since the first
     * question is already selected; for example, defaultPos 3 selects the fourth question after
     * 1000 ms.
     */
    override fun showResult(data: ArrayList<QuestionsData>) {
        LogUtil.logI(javaClass.simpleName, "size = " + data.size)
        //数据为空不执行
        if (data.isEmpty()) {
            return
        }
        LogUtil.logI(javaClass.simpleName, "size = " + data.size)

        val result = transData(data)
        serialAdapter.replaceData(result)

        initViewPager(data)
        getAdData()
        if (defaultPos != 0) {
            viewPager.postDelayed({
                curPos = defaultPos
                resetSelect(curPos)
            }, 1000)
        }

    }


    /**
     * Replaces questions with the displayed list and makes one fragment per question, in the same
     * order as the strip. The callbacks read curPos at click time, so they act on the visible page
     * rather than the entry they were created for.
     */
    private fun initViewPager(questionsDatas: MutableList<QuestionsData>?) {
        questions = questionsDatas as ArrayList<QuestionsData>
        curData = questions!![0]
        val fragments = arrayListOf<Fragment>()
        for (entry in questionsDatas!!) {
            val testDetailFragment = TestDetailFragment.newInstant(entry, true)
            fragments.add(testDetailFragment)
            testDetailFragment.setOnOperationBtnListener(object : PracticeDiscussPopupView.OnOperationBtnListener {
                override fun onOpenFeedBack() {
                    val questionsData = questions!![curPos]
                    val qId = questionsData!!.questionid
                    TopicReportErrorActivity.show(this@TestDetailActivity, qId)
                }

                override fun onNote() {
                    val questionsData = questions!![curPos]
                    val qId = questionsData!!.questionid
                    AddPracticeNoteActivity.show(this@TestDetailActivity, qId)
                }

                override fun onToggleAnalysis() {
                    toggleExplain()
                }

                // Moving to the next question is left empty here.
                override fun onNext() {
                }

            })
        }
        // Sets the label to close_explain, so toggleExplain's first tap hides the explanation.
        setExplain(true)


        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
        this.viewPagerAdapter = viewPagerAdapter
        viewPager.adapter = viewPagerAdapter
    }

    /**
     * Builds strip items numbered from 1, with the first selected. An item is correct when
     * isYouChooseResult is set or either stored answer equals questionanswer; for example,
     * youAnswer "B" with questionanswer "B" is correct. TextUtils.equals treats two nulls as
     * equal, so a null answer against a null key also counts as correct.
     */
    private fun transData(data: MutableList<QuestionsData>?): List<OptionInfoData> {
        val result = arrayListOf<OptionInfoData>()
        var position = 0
        for (entry in data!!) {
            val optionInfoData = OptionInfoData()
            if (position == 0) {
                optionInfoData.isSelected = true
            }
            position++
            optionInfoData.topicNum = position
            //答案等于
            optionInfoData.isCorrect = entry!!.isYouChooseResult ||
                    TextUtils.equals(entry.youAnswer, entry.questionanswer) ||
                    TextUtils.equals(entry.useranswer, entry.questionanswer)


            result.add(optionInfoData)

        }
        return result
    }


    /**
     * Creates the helper and popup only once, and does not open the popup again while it is
     * already showing.
     */
    private fun setScreenShotListener() {
        if (helper == null) {
            helper = ScreenShotHelper()
        }
        helper!!.init(this) { imagePath, date ->
            if (screenShotSharePop == null) {
                screenShotSharePop = ScreenShotSharePop()
            }
            if (screenShotSharePop!!.isShow) {
                return@init
            }
            screenShotSharePop!!.setData(imagePath, curData.questionid)
            screenShotSharePop!!.show(supportFragmentManager)
        }
    }


    /**
     * Screenshot detection runs only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    /**
     * Ignores captures before data loads, empty paths and paths containing "Screenshots/.".
     * Otherwise it opens one reused popup, unless it is already showing, with the image and the
     * current question id.
     */
    override fun onScreenCaptured(path: String) {
        if (!::curData.isInitialized) {
            return
        }
        if (path.isNotEmpty()) {
            if (!path.contains("Screenshots/.")) {
                if (screenShotSharePop == null) {
                    screenShotSharePop = ScreenShotSharePop()
                }
                if (screenShotSharePop!!.isShow) {
                    return
                }
                screenShotSharePop!!.setData(path, curData.questionid)
                screenShotSharePop!!.show(supportFragmentManager)


            }
        }
    }

    /**
     * One dialog is reused and not stacked if already showing. The right button requests
     * WRITE_EXTERNAL_STORAGE and toasts only on grant, so a denial is silent; the left button just
     * closes.
     */
    @SuppressLint("CheckResult")
    override fun onScreenCapturedWithDeniedPermission() {
        if (permissionDialog == null) {
            permissionDialog = MessageDialog(this)
        }
        if (permissionDialog!!.isShowing) {
            return
        }
        permissionDialog!!.message("该功能需要获取存储权限后才能使用，请先授予应用存储权限！")
                .leftBtnTextColor(Color.LTGRAY).leftBtn("取消", null)
                .rightBtnTextColor(Color.parseColor("#000000")).rightBtn("好的", object : MessageDialog.OnRightListener {
                    override fun onClick() {
                        RxPermissions(this@TestDetailActivity)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe {
                                    if (it) {
                                        ToastUtils.showShort("授权成功！")
                                    }
                                }
                    }
                }).show()
    }
}
