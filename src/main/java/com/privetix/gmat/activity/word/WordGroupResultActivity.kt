/*
 * Shows the outcome of a finished word group: the list of words, a collect toggle per word, and
 * buttons that either return to the caller or move on to the next step. getData picks one of three
 * HttpUtil loads from catId and isFromReview, then stores the reply in infoBean and passes it to
 * setUI. The Continue button then routes on infoBean.type. The caller receives result code 100 for
 * rest or back, and 101 for continue when there is no category.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.common.app.Activity
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.PackInfoBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.word.adapter.WordResultListAdapter
import com.privetix.gmat.base.BaseActivity
import kotlinx.android.synthetic.main.activity_word_group_result.*
import java.util.ArrayList

class WordGroupResultActivity : BaseActivity<BaseContract.Presenter>() {

    private val wordListAdapter = WordResultListAdapter()
    private var ids: ArrayList<Int>? = null
    private var catId: String? = null
    private var isFromReview = false
    /**
     * Null until a load succeeds; while null and catId is set, Continue matches no branch and does
     * nothing.
     */
    private var infoBean: PackInfoBean.WordReciteInfo? = null

    companion object {
        /**
         * The context is cast to the common Activity type to call startActivityForResult with
         * request code 1000, so any other context fails the cast.
         */
        fun show(context: Context, ids: ArrayList<Int>, catId: String, isFromReview: Boolean = false) {
            val intent = Intent(context, WordGroupResultActivity::class.java)
            intent.putExtra("data", ids)
            intent.putExtra("catId", catId)
            intent.putExtra("from",isFromReview)
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")
        isFromReview = intent.getBooleanExtra("from", false)
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_word_group_result
    }

    override fun initWidget() {
        super.initWidget()
        // Provisional only; getData sets isReview again for whichever load it picks.
        wordListAdapter.isReview = isFromReview

        tv_title.text = ""
        recyclerWordList.layoutManager = LinearLayoutManager(this)
        recyclerWordList.adapter = wordListAdapter
        recyclerWordList.isNestedScrollingEnabled = false
        val footView = layoutInflater.inflate(R.layout.foot_word_result_emtpy_view, null)
        wordListAdapter.setFooterView(footView)
        // Any child click on a row toggles that word's collect state by its wordsId.
        wordListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val status = wordListAdapter.getItem(position)!!
            val wordId = status.wordsId
            setCollect(position, wordId)
        }
        btnRest.setOnClickListener {
            setResult(100)
            finish()
        }

        btnContinue.setOnClickListener {
            // The branches are checked in order, so an empty catId returns 101 even when infoBean
            // is loaded. Type 2 goes to recite, 3 to review, 4 to the result screen, and any other
            // type just closes.
            when {

                catId.isNullOrEmpty() -> {
                    setResult(101)
                    finish()
                }

                infoBean != null -> {
                    when (infoBean!!.type) {

                        2 -> {
                            goToRecite(infoBean!!)
                        }
                        3 -> {
                            goToReview(infoBean!!)
                        }
                        4 -> {
                            WordResultActivity.show(this, infoBean!!, catId!!)
                            finish()
                        }
                        else -> {
                            finish()
                        }
                    }
                }
            }
        }
        getData()
    }

    /**
     * The server call toggles the collect state. On success the local flag flips from empty to "1"
     * or back to null, matching the toast shown, and the whole list is redrawn.
     */
    private fun setCollect(position: Int, wordId: String) {
        HttpUtil.setWordCollect(wordId)
                .subscribe(object : BaseObserver<BaseResult<*>>() {
                    override fun onSuccess(it: BaseResult<*>?) {
                        val item = wordListAdapter.getItem(position)!!
                        if (item.isCollect.isNullOrEmpty()) {
                            item.isCollect = "1"
                            ToastUtils.showShort("收藏成功，可在单词本中可查看")
                        } else {
                            ToastUtils.showShort("取消收藏成功")
                            item.isCollect = null
                        }
                        wordListAdapter.notifyDataSetChanged()
                    }
                })
    }

    private fun getData() {

        // With no category, the word ids themselves name the group and review mode is forced.
        // Otherwise isFromReview chooses between the review and recite result for the category.
        if (catId.isNullOrEmpty()) {
            showLoading()
            HttpUtil.getReviewResultGroup(getIds(ids))
                    .subscribe(object : BaseObserver<BaseResult<PackInfoBean.WordReciteInfo>>() {
                        override fun onSuccess(it: BaseResult<PackInfoBean.WordReciteInfo>?) {
                            infoBean = it!!.data
                            setUI(infoBean)
                        }
                    })
            wordListAdapter.isReview = true

        } else {

            if (isFromReview) {
                showLoading()
                wordListAdapter.isReview = true
                HttpUtil.getReciteReviewResultGroup(catId)
                        .subscribe(object : BaseObserver<BaseResult<PackInfoBean.WordReciteInfo>>() {
                            override fun onSuccess(it: BaseResult<PackInfoBean.WordReciteInfo>?) {
                                infoBean = it!!.data
                                setUI(infoBean)
                            }

                        })
            } else {
                showLoading()
                wordListAdapter.isReview = false
                HttpUtil.getReciteResultGroup(catId)
                        .subscribe(object : BaseObserver<BaseResult<PackInfoBean.WordReciteInfo>>() {
                            override fun onSuccess(it: BaseResult<PackInfoBean.WordReciteInfo>) {
                                infoBean = it.data
                                setUI(infoBean)
                            }

                        })
            }

        }

    }

    /**
     * Joins the ids with commas and no trailing comma. For example, [3, 7, 9] gives "3,7,9", while
     * a null or empty list gives null.
     */
    private fun getIds(intIds: List<Int>?): String? {
        if (intIds != null && intIds.isNotEmpty()) {
            var idsStr = ""
            for (i in 0..intIds!!.size - 1) {
                idsStr = if (i == intIds!!.size - 1) {
                    "$idsStr${intIds!![i]}"
                } else {
                    "$idsStr${intIds!![i]},"
                }
            }
            return idsStr
        }
        return null
    }

    /**
     * The pack label comes from the stored word pack list, matched by categoryId, as
     * "name(userRecite/wordsNum)", for example "name(12/50)". If several packs match, the last one
     * wins. If none match, the label keeps its old text.
     */
    private fun setUI(infoBean: PackInfoBean.WordReciteInfo?) {
        hideLoading()

        if (catId.isNullOrEmpty()) {
            tvResultName.text = "完成本组单词复习"
            tvPackName.visibility = View.GONE
        } else {
            val wordPackData = IdentSPUtil.getWordPackInfo()
            for (bean in wordPackData) {
                if (bean.categoryId == catId)
                    tvPackName.text = "${bean.name}(${infoBean?.userRecite}/${infoBean?.wordsNum})"
            }
        }

        // Review mode overrides the title even when a category is present.
        if (isFromReview)
            tvResultName.text = "完成本组单词复习"

        // The word list is replaced only when data arrived; a null reply leaves the previous rows.
        infoBean?.let {
            wordListAdapter.replaceData(it.list)
        }
    }


    /**
     * Sends every word in the recite list onward; a null list yields zero ids. catId!! holds
     * because Continue reaches this only after the empty-catId branch failed.
     */
    private fun goToRecite(item: PackInfoBean.WordReciteInfo?) {
        val ids = ArrayList<Int>()
        item?.recite?.let {
            for (status in it) {
                ids.add(status.wordsId)
            }
        }
        LogUtil.logI("WordHome", "数量是：${ids.size}")
        ReciteWordActivity.show(this, ids, catId!!)
        finish()
    }

    /**
     * Keeps only words whose hit is not 1. For example, hits 1, 0 and 2 keep the second and third
     * word ids. The screen closes even when catId is null and nothing is opened.
     */
    private fun goToReview(reciteInfo: PackInfoBean.WordReciteInfo?) {
        val ids = ArrayList<Int>()
        reciteInfo?.review?.let {
            for (status in it) {
                if (status.hit != 1) {
                    ids.add(status.wordsId)
                }
            }
        }
        LogUtil.logI("WordHome", "复习数量是：${ids.size}")
        catId?.let {
            WordReviewActivity.show(this, ids, it)
        }
        finish()
    }

    /**
     * Back behaves like the rest button, returning 100 so the caller can tell it apart from 101.
     */
    override fun backClick() {
        setResult(100)
        finish()
    }

    override fun onBackPressed() {
        setResult(100)
        finish()
    }

}
