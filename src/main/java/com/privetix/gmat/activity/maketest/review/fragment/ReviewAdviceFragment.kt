/*
 * Shows review advice from the ReviewResultData passed in the fragment arguments, with a
 * three-column category grid that switches between three panels. instance stores the data in a
 * bundle, and initArgs reads it back before initData fills the per-subject, overall-stage and
 * course lists. Tapping a category marks it selected, shows the matching container through showUI,
 * and shows the bottom button only for the third category. Both the bottom button and the wechat
 * text open TipOpenWechatDialog on childFragmentManager.
 */
package com.privetix.gmat.activity.maketest.review.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.review.ReviewResultData
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.course.CourseDetailActivity
import com.privetix.gmat.activity.maketest.review.adapter.ReviewAdviceAdapter
import com.privetix.gmat.activity.maketest.review.adapter.ReviewAdviceCourseAdapter
import com.privetix.gmat.activity.maketest.review.adapter.ReviewAllAdviceAdapter
import com.privetix.gmat.activity.maketest.review.adapter.ReviewResultAdapter
import com.privetix.gmat.activity.maketest.review.bean.ReviewAdviceBean
import com.privetix.gmat.activity.maketest.review.bean.ReviewResultBean
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import kotlinx.android.synthetic.main.fragment_review_advice.*

class ReviewAdviceFragment :BaseFragment<BaseContract.Presenter>(){
    // Filled from the "data" argument in initArgs, and left null when the bundle or that entry is
    // missing.
    private var resultData: ReviewResultData? = null
    // Holds the three categories from getCatData, whose positions 0, 1 and 2 are the same indices
    // showUI switches on.
    private val catAdapter = ReviewResultAdapter()
    private val everyReviewAdapter = ReviewAdviceAdapter()
    private val allReviewAdapter = ReviewAllAdviceAdapter()
    private val courseAdviceAdapter = ReviewAdviceCourseAdapter()

    companion object {
        fun instance(data: ReviewResultData?): ReviewAdviceFragment{
            val bundle = Bundle()
            // Uses the same "data" key that initArgs reads, so the two must change together.
            bundle.putSerializable("data", data)
            val fragment = ReviewAdviceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        resultData = bundle?.getSerializable("data") as ReviewResultData?
    }

    override fun initData() {
        super.initData()
        llBottomBtn.setOnClickListener {
            showOpenWechat("")
        }
        tvShowWechat.setOnClickListener {
            val wechatBean = IdentSPUtil.getWechatAD()
            // The dialog opens only when a stored wechat entry exists; otherwise the tap does
            // nothing.
            if(wechatBean != null){
                showOpenWechat(wechatBean.chat)
            }
        }

        // Three columns match the three category entries, so they sit in a single row.
        recyclerAdvice.layoutManager = GridLayoutManager(context, 3)
        recyclerAdvice.adapter = catAdapter
        catAdapter.replaceData(getCatData())
        catAdapter.setOnItemClickListener { _, _, position ->
            val bean = catAdapter.getItem(position)
            for(item in catAdapter.data){
                // The comparison with the tapped bean selects it and clears the rest, so tapping
                // position 1 deselects the preselected position 0.
                item.isSelect = bean == item
                catAdapter.notifyDataSetChanged()
                showUI(position)

                // Only the third category, the class advice, shows the bottom button; positions 0
                // and 1 hide it.
                if(position == 2){
                    llBottomBtn.visibility = View.VISIBLE
                }else{
                    llBottomBtn.visibility = View.GONE
                }
            }
        }

        setEveryData()
        setAllData()
        setCourseData()
    }

    private fun showOpenWechat(chat: String){
        val open = TipOpenWechatDialog()
        open.setChat(chat)
        open.showDialog(childFragmentManager)
    }

    private fun setCourseData() {
        recyclerAdviceCourse.layoutManager = LinearLayoutManager(context)
        recyclerAdviceCourse.adapter = courseAdviceAdapter
        // When course_details is null, the course list is left empty instead of failing.
        resultData?.course_details?.let {
            courseAdviceAdapter.replaceData(it)
        }
        courseAdviceAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = courseAdviceAdapter.getItem(position)
            // getItem may return null, and in that case contentid is passed on as null.
            CourseDetailActivity.show(context, bean?.contentid)
        }
    }

    private fun setAllData() {
        // Needs resultData and its allsuggestion to be non-null, because the !! throws a
        // NullPointerException otherwise; getAllData relies on the same condition.
        tvTotalReviewTime.text = "总复习时间："+resultData?.allsuggestion!!.totalreviewtime

        recyclerAllAdvice.layoutManager = LinearLayoutManager(context)
        recyclerAllAdvice.adapter = allReviewAdapter
        allReviewAdapter.replaceData(getAllData())
    }

    private fun getAllData(): Collection<ReviewAdviceBean>{
        val list = mutableListOf<ReviewAdviceBean>()

        // Builds four stage entries in a fixed order: preparation, basic, improvement and sprint.
        // Each title joins the stage label with that stage's time, and pointReview holds that
        // stage's content.
        resultData?.allsuggestion!!.apply {
            with(ReviewAdviceBean()) {
                title = "预备阶段：${this@apply.readyreviewtime.time}"
                pointReview = this@apply.readyreviewtime.content
                list.add(this)
            }

            with(ReviewAdviceBean()) {
                title = "基础阶段：${this@apply.basicreviewtime.time}"
                pointReview = this@apply.basicreviewtime.content
                list.add(this)
            }

            with(ReviewAdviceBean()) {
                title = "提升阶段：${this@apply.promotereviewtime.time}"
                pointReview = this@apply.promotereviewtime.content
                list.add(this)
            }

            with(ReviewAdviceBean()) {
                title = "冲刺阶段：${this@apply.sprintreviewtime.time}"
                pointReview = this@apply.sprintreviewtime.content
                list.add(this)
            }
        }

        return list
    }

    private fun setEveryData() {
        recyclerEvery.layoutManager = LinearLayoutManager(context)
        recyclerEvery.adapter = everyReviewAdapter
        everyReviewAdapter.replaceData(getEveryAdviceData())
    }

    private fun getEveryAdviceData():Collection<ReviewAdviceBean>{
        val list = mutableListOf<ReviewAdviceBean>()
        // Adds one entry per subject in display order: vocabulary, Verbal, Quant and DI, each
        // paired with its suggestion text. Like getAllData, it throws if resultData or
        // subjectsuggestion is null.
        resultData?.subjectsuggestion!!.apply {
            list.add(ReviewAdviceBean("词汇", this.language))
            list.add(ReviewAdviceBean("Verbal", this.verbal))
            list.add(ReviewAdviceBean("Quant", this.quant))
            list.add(ReviewAdviceBean("DI", this.di))
        }

        return list
    }

    // Each branch shows exactly one of the three containers, and any position outside 0 to 2
    // leaves the current visibility unchanged.
    private fun showUI(position: Int){
        if(position == 0){
            llEveryAdviceContainer.visibility = View.VISIBLE
            llAllAdviceContainer.visibility = View.GONE
            rlReviewAdviceContainer.visibility = View.GONE
        }else if(position == 1){
            llEveryAdviceContainer.visibility = View.GONE
            llAllAdviceContainer.visibility = View.VISIBLE
            rlReviewAdviceContainer.visibility = View.GONE
        }else if(position == 2){
            llEveryAdviceContainer.visibility = View.GONE
            llAllAdviceContainer.visibility = View.GONE
            rlReviewAdviceContainer.visibility = View.VISIBLE
        }
    }

    private fun getCatData(): Collection<ReviewResultBean>{
        val list = mutableListOf<ReviewResultBean>()
        // The first category starts out selected, and its index 0 is also the per-subject panel in
        // showUI.
        ReviewResultBean().apply {
            content = "各科复习建议"
            isSelect = true
            list.add(this)
        }
        ReviewResultBean().apply {
            content = "整体复习建议"
            list.add(this)
        }
        ReviewResultBean().apply {
            content = "报班建议"
            list.add(this)
        }
        return list
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_review_advice
    }
}
