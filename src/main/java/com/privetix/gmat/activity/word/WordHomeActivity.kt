/*
 * Shows a horizontally paged list of word packs, one per page, and sends the user from the
 * centered pack to recite, review, reset or word-list screens. The pack list comes from
 * IdentSPUtil storage in initWidget, or from HttpUtil.getInit in initData when storage yields
 * nothing, and then the first pack's details are requested. curPos, the index of the centered
 * page, is shared by the snap helper, the scroll listener, onResume and the click handlers. Each
 * change of curPos calls mPresenter.getPackInfo, and getPackInfoSuccess writes the result into the
 * item at curPos. The pack's wordReciteInfo.type chooses the route in dealDialogStatus, goToRecite
 * and setReciteOrderSuccess, and setReciteOrder sends a chosen type through the presenter and
 * back.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.privetix.common.utils.AppUtil
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.InitData
import com.privetix.factory.data.word.PackInfoBean
import com.privetix.factory.data.word.data.WordHomeData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.factory.presenter.word.WordHomeContract
import com.privetix.factory.presenter.word.WordHomePresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.word.adapter.PackInfoAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.ui.wordStatistics.WordStatisticsActivity
import com.privetix.gmat.view.dialog.DialogWordCommonTip
import com.privetix.gmat.view.dialog.listener.IDialogCallBack
import com.privetix.gmat.view.shiro.MessageDialog

class WordHomeActivity : BaseActivity<WordHomeContract.Presenter>(), WordHomeContract.View {

    /**
     * Backing data for the pager; curPos is an index into its data list.
     */
    val wordInfoAdapter = PackInfoAdapter()
    private val dialog = DialogWordCommonTip()
    /**
     * Its findTargetSnapPosition override updates curPos when the user flings; it is attached in
     * initWidget after the scroll listener is added.
     */
    private val snapHelper = MyPagerSnaper()

    override fun initPresenter(): WordHomeContract.Presenter {
        return WordHomePresenter(this)
    }

    /**
     * Writes the fetched info into the item at curPos, not into an item matched by category, so it
     * relies on curPos still pointing at the pack whose info was requested. The full refresh then
     * rebinds every page.
     */
    override fun getPackInfoSuccess(bean: WordHomeData?) {
        val item = wordInfoAdapter.data[curPos]
        item.setPackInfo(bean?.userCategoryInfo)
        item.wordReciteInfo = bean?.wordsInfo
        wordInfoAdapter.notifyDataSetChanged()
    }

    /**
     * Reached after setReciteOrder by way of the presenter. A returned type of 2 goes to reciting;
     * any other value, or a null bean, goes to review using the category of the item at curPos.
     */
    override fun setReciteOrderSuccess(bean: PackInfoBean?) {
        if (bean?.wordReciteInfo != null && bean.wordReciteInfo.type == 2) {
            goToRecite(bean)
        } else {
            goToReview(bean)
        }
    }

    private fun goToReview(bean: PackInfoBean?) {
        goToReview(bean?.wordReciteInfo, wordInfoAdapter.data[curPos].categoryId)
    }

    override fun initWidget() {
        super.initWidget()
        StatusBarUtil.setDarkMode(this)
        findViewById<ImageView>(R.id.ivWordHomeBack).setOnClickListener {
            finish()
        }
        IdentSPUtil.getIsShowWordHomeTip()
        // The tip bar follows the stored flag; tvCloseTip clears the flag, so the bar stays hidden
        // on later launches.
        findViewById<LinearLayout>(R.id.llTipBg).visibility = if (IdentSPUtil.getIsShowWordHomeTip()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.recyclerWordInfo).layoutManager = MyLinearManager(this)
        findViewById<RecyclerView>(R.id.recyclerWordInfo).adapter = wordInfoAdapter

        // Cached packs fill the adapter before initData runs, so initData skips the network
        // request when this list is non-empty.
        val data = getData()
        if (data != null) {
            wordInfoAdapter.replaceData(data)
        }
        findViewById<RecyclerView>(R.id.recyclerWordInfo).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = findViewById<RecyclerView>(R.id.recyclerWordInfo).layoutManager as LinearLayoutManager
                LogUtil.logI("wordhome", "first = ${manager.findFirstVisibleItemPosition()} last = ${manager.findLastVisibleItemPosition()}")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Handles drags that settle without a fling, since those do not pass through
                // findTargetSnapPosition. The pos != curPos check skips the fetch when the fling
                // path has already moved curPos to this page.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager ?: return
                val snapView = snapHelper.findSnapView(manager) ?: return
                val pos = manager.getPosition(snapView)
                if (pos != RecyclerView.NO_POSITION && pos != curPos && pos < wordInfoAdapter.data.size) {
                    curPos = pos
                    getWordInfo(wordInfoAdapter.data[curPos].categoryId)
                }
            }
        })
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerWordInfo))
        // btnWordRecite goes through dealDialogStatus; tvVocab opens the vocabulary list with the
        // word ids of the pack's recite entries.
        wordInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = wordInfoAdapter.getItem(position)
            when (view.id) {
                R.id.btnWordRecite -> {
                    dealDialogStatus(item)

                }
                R.id.tvVocab -> {
                    val list = arrayListOf<Int>()
                    item?.wordReciteInfo?.recite?.map {
                        list.add(it.wordsId)
                    }
                    // The !! on item and on type throw when either is null; the catch swallows the
                    // exception, so the click then does nothing.
                    try {
                        VocabularyListActivity.show(this@WordHomeActivity, item!!.categoryId, list, item.wordReciteInfo?.type!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        findViewById<TextView>(R.id.tvCloseTip).setOnClickListener {
            findViewById<LinearLayout>(R.id.llTipBg).visibility = View.GONE
            IdentSPUtil.setIsShowWordHomeTip(false)
        }
        findViewById<TextView>(R.id.tvReview).setOnClickListener {
            // Opens the word list for the pack at curPos, and does nothing while the adapter is
            // empty.
            if (wordInfoAdapter.data == null || wordInfoAdapter.data.size == 0) return@setOnClickListener
            WordListActivity.show(this, wordInfoAdapter.data[curPos].categoryId)
        }

        findViewById<TextView>(R.id.tvWordBook).setOnClickListener {
            show(this, WordNoteBookActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.rlToAppStore).setOnClickListener {
            AppUtil.goAppPlay(this, "com.privetix.gmatword")
        }
        findViewById<TextView>(R.id.tvWordStatistics).setOnClickListener {
            WordStatisticsActivity.show(this)
        }
    }

    /**
     * Only type 1 asks the user to pick a mode. Sure sets type 2 and cancel keeps type 1, and
     * either choice goes to the server through setReciteOrder, whose answer lands in
     * setReciteOrderSuccess. Other types, or a null item or null info, go straight to goToRecite.
     * The shared dialog field is given a new callback on each call.
     */
    private fun dealDialogStatus(item: PackInfoBean?) {
        if (item?.wordReciteInfo != null && item.wordReciteInfo.type == 1) {
            dialog.setDialogTitle("选择学习模式")
            dialog.setBtnText("继续背词")
            dialog.setBtnCancelText("复习单词")
            dialog.setCallBack(object : IDialogCallBack {
                override fun sure() {
                    item.wordReciteInfo.type = 2
                    setReciteOrder(item)
                }

                override fun dismiss() {
                    item.wordReciteInfo.type = 1//复习
                    setReciteOrder(item)
                }

            })
            dialog.showDialog(supportFragmentManager)
        } else {
            goToRecite(item)
        }
    }

    /**
     * Routes by type: 3 goes to review, 5 asks for confirmation before clearing the book, and
     * every other value starts reciting with the ids from wordReciteInfo.recite. For example, type
     * 2 with three recite entries opens ReciteWordActivity with those three ids, while zero
     * entries shows a toast and returns.
     */
    private fun goToRecite(item: PackInfoBean?) {
        if (item != null && item.wordReciteInfo?.type == 3) {
            goToReview(item.wordReciteInfo, item.categoryId)
        } else if (item?.wordReciteInfo?.type == 5) {//重背
            MessageDialog(this).message("重背将清空当前书本背词记录,确定要重背单词书")
                    .gravity(Gravity.CENTER)
                    .leftBtn("确定", object : MessageDialog.OnLeftListener {
                        override fun onClick() {
                            // After the user confirms, clears the book on the server and, on
                            // success, reloads the details of the pack at curPos so the page shows
                            // the reset state.
                            HttpUtil.clearWordBook(item?.categoryId)
                                    .subscribe(object : BaseObserver<BaseResult<*>>() {
                                        override fun onSuccess(result: BaseResult<*>) {
                                            mPresenter.getPackInfo(wordInfoAdapter.data[curPos].categoryId)//重背成功则更新数据
                                            ToastUtils.showShort("单词书已重置！")
                                        }
                                    })
                        }
                    })
                    .rightBtn("取消", null)
                    .show()
        } else {
            val list = arrayListOf<Int>()
            item?.wordReciteInfo?.recite?.map { it ->
                list.add(it.wordsId)
            }
            if (list.size == 0) {
                ToastUtils.showShort("词组数量为0")
                return
            }
            ReciteWordActivity.show(this, list, item!!.categoryId)
        }
    }

    /**
     * Collects the ids of review entries whose hit is not 1; for example, hits of 1, 0 and 2 give
     * two ids. An empty result only shows a toast with the count; otherwise the review screen
     * opens with the ids and catId.
     */
    private fun goToReview(reciteInfo: PackInfoBean.WordReciteInfo?, catId: String) {
        val list = arrayListOf<Int>()

        reciteInfo?.review?.map {
            if (it.hit != 1)
                list.add(it.wordsId)
        }
        if (list.size == 0) {
            ToastUtils.showShort("复习数量是：${list.size}")
        } else {
            LogUtil.logI("WordHome", "复习数量是：${list.size}")
            WordReviewActivity.show(this, list, catId)
        }
    }

    /**
     * Passes the item, with its type already set by the dialog, to the presenter, which reports
     * success back through setReciteOrderSuccess.
     */
    fun setReciteOrder(item: PackInfoBean?) {
        mPresenter.setOrderRecite(item)
    }

    /**
     * Horizontal, non-reversed layout, so the pages sit side by side for the pager snap helper.
     */
    class MyLinearManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    }

    /**
     * Index of the centered pack; it starts at 0, matching the first fetch in initData.
     */
    var curPos = 0

    inner class MyPagerSnaper : PagerSnapHelper() {
        /**
         * Runs when the user flings. It takes the page PagerSnapHelper picks and, when that page
         * differs from curPos, stores it and fetches that pack before the snap scroll starts, so
         * the idle listener later sees no change.
         */
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            val findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (curPos != findTargetSnapPosition) {
                curPos = findTargetSnapPosition
                getWordInfo(wordInfoAdapter.data[curPos].categoryId)
            }
            return findTargetSnapPosition
        }
    }

    /**
     * Requests the pack list only when storage yielded none. A non-null result is saved for the
     * next launch, and an empty or null list returns early, leaving the pager empty.
     */
    override fun initData() {
        super.initData()
        if (wordInfoAdapter.data == null || wordInfoAdapter.data.isEmpty()) {
            HttpUtil.getInit(IdentSPUtil.getInitTime()).subscribe(object : BaseObserver<BaseResult<InitData>>() {
                override fun onSuccess(t: BaseResult<InitData>) {
                    if (t.data.wordsCategory != null) {
                        IdentSPUtil.setWordPackInfo(t.data.wordsCategory)
                    }
                    if (t.data.wordsCategory.isNullOrEmpty()) return
                    wordInfoAdapter.replaceData(t.data.wordsCategory)

                    getWordInfo(wordInfoAdapter.data[0].categoryId)
                }
            })
        } else {
            getWordInfo(wordInfoAdapter.data[0].categoryId)//第一次进来,默认获取第一项
        }
    }

    private fun getWordInfo(categoryId: String) {
        mPresenter.getPackInfo(categoryId)
    }

    private fun showChooseStudyModelDailog() {
        val dialog = DialogWordCommonTip()
        dialog.showDialog(supportFragmentManager)
    }

    private fun getData(): Collection<PackInfoBean>? {
        return IdentSPUtil.getWordPackInfo()
    }

    /**
     * Reloads the centered pack each time the screen comes back to the front, so data changed
     * while another screen was open is fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (wordInfoAdapter.data.size > 0)
            mPresenter.getPackInfo(wordInfoAdapter.data[curPos].categoryId)
    }

    override fun getToolBarLayoutId(): Int {

        return 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_word_home
    }
}
