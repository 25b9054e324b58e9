/*
 * Shows a per-section review of one test result that arrives through the fragment arguments.
 * instance stores the result as a Serializable under "data", and initArgs reads it into
 * resultData. initData then sets up two grids. The section grid holds tabs, and tapping one makes
 * setData refill the serial grid with that section's numbered questions. Tapping a number opens
 * TestDetailActivity with every question id in the current section. The DI tab and its list exist
 * only when the result's newX equals 1.
 */
package com.privetix.gmat.activity.maketest.review.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.StringUtil
import com.privetix.factory.data.maketest.OptionInfoData
import com.privetix.factory.data.maketest.review.ReviewQuestionBean
import com.privetix.factory.data.maketest.review.ReviewResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.TestDetailActivity
import com.privetix.gmat.activity.maketest.adapter.SerialAdapterMock
import com.privetix.gmat.activity.maketest.review.adapter.ReviewResultAdapter
import com.privetix.gmat.activity.maketest.review.bean.ReviewResultBean
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.view.dialog.TipOpenWechatDialog

class SingleAnalysisFragment : BaseFragment<BaseContract.Presenter>() {

    companion object {
        /**
         * The "data" key must match the one read in initArgs; a null result is stored as well, and
         * setData then loads nothing.
         */
        fun instance(data: ReviewResultData?): SingleAnalysisFragment {
            val b = Bundle()
            b.putSerializable("data", data)
            val fm = SingleAnalysisFragment()
            fm.arguments = b
            return fm
        }
    }

    private var resultData: ReviewResultData? = null

    private val serialAdapter = SerialAdapterMock()
    private val sectionAdapter = ReviewResultAdapter()

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // The cast to a nullable type gives null, not an exception, when the bundle or its entry
        // is missing.
        resultData = bundle?.getSerializable("data") as ReviewResultData?
    }

    /**
     * Uses childFragmentManager, so the dialog is managed by this fragment rather than by the
     * activity.
     */
    private fun showOpenWechat(chat: String?) {
        val dialog = TipOpenWechatDialog()
        dialog.setChat(chat)
        dialog.showDialog(childFragmentManager)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
    }

    /**
     * Turns each question into a numbered cell. topicNum is 1-based, so the question at index 2
     * shows 3. A cell counts as correct when useranswer equals questionanswer under Kotlin ==.
     * Cell order follows the input list, which getIds depends on.
     */
    private fun getSerialData(list: List<ReviewQuestionBean>): Collection<OptionInfoData> {
        val data = ArrayList<OptionInfoData>()
        for (i in list.indices) {
            val bean = list[i]
            val it = OptionInfoData()
            it.topicNum = i + 1
            it.isCorrect = bean.useranswer == bean.questionanswer
            it.isSelected = false
            it.questionId = StringUtil.StringToInt(bean.questionid)
            data.add(it)
        }
        return data
    }

    /**
     * Tab order must line up with the position cases in setData: 0 is the 词汇 tab, 1 Verbal, 2
     * Quant, 3 DI. Only the first tab starts selected. With newX equal to 1 there are four tabs,
     * otherwise three.
     */
    private fun getSectionData(newX: Int): Collection<ReviewResultBean> {
        val data = ArrayList<ReviewResultBean>()
        data.add(ReviewResultBean("词汇", true))
        data.add(ReviewResultBean("Verbal", false))
        data.add(ReviewResultBean("Quant", false))
        if (resultData?.newX == 1) {
            data.add(ReviewResultBean("DI", false))
        }
        return data
    }

    override fun initData() {
        super.initData()
        val cardAddWechat = view!!.findViewById<CardView>(R.id.cardAddWechat)
        cardAddWechat.setOnClickListener { showOpenWechat("") }
        // Four columns keep up to four section tabs in one row. Six columns wrap the question
        // numbers, so 14 questions fill rows of 6, 6 and 2.
        view!!.findViewById<RecyclerView>(R.id.recyclerSection).layoutManager =
            GridLayoutManager(context, 4)
        view!!.findViewById<RecyclerView>(R.id.recyclerSerial).layoutManager =
            GridLayoutManager(context, 6)
        view!!.findViewById<RecyclerView>(R.id.recyclerSection).adapter = sectionAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerSerial).adapter = serialAdapter
        sectionAdapter.replaceData(getSectionData(0))
        // A tap on the tab that is already selected does nothing. Otherwise the tapped tab is
        // flagged, the others are cleared, the grid is redrawn and that position's questions are
        // loaded.
        sectionAdapter.setOnItemClickListener { _, _, position ->
            val item = sectionAdapter.getItem(position)!!
            if (item.isSelect) return@setOnItemClickListener
            sectionAdapter.data.forEach { t ->
                t.isSelect = t == item
            }
            sectionAdapter.notifyDataSetChanged()
            setData(position)
        }
        // Loads the first section so the number grid matches the tab that starts out selected.
        setData(0)
        // Sends the ids of all questions in the grid plus the tapped position, so the detail
        // screen opens at that question within this section.
        serialAdapter.setOnItemClickListener { adapter, view, position ->
            val ids = getIds()
            TestDetailActivity.showLocal(requireActivity(), ids, 0, defaultPos = position)
        }
    }

    /**
     * Ids come out in adapter order, so an index into this list equals a cell position in the
     * serial grid.
     */
    private fun getIds(): ArrayList<Int> {
        val ids = ArrayList<Int>()
        serialAdapter.data.forEach {
            ids.add(it.questionId)
        }
        return ids
    }

    // new为1，显示 di模块
    private fun setData(position: Int) {
        // A null result leaves the grid and label untouched. Each branch refreshes both the serial
        // grid and the tvCat label. A position with no case changes nothing; for example, 3 does
        // nothing when newX is not 1.
        resultData?.let {
            if (it.newX == 1) {
                when (position) {
                    0 -> {
                        serialAdapter.replaceData(getSerialData(it.measure_ch!!.question))
                        view!!.findViewById<TextView>(R.id.tvCat).text = "词汇"
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.tvCat).text = "Verbal"
                        serialAdapter.replaceData(getSerialData(it.measure_verbal!!.question))
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id.tvCat).text = "Quant"
                        serialAdapter.replaceData(getSerialData(it.measure_quant!!.question))
                    }
                    3 -> {
                        view!!.findViewById<TextView>(R.id.tvCat).text = "DI"
                        serialAdapter.replaceData(getSerialData(it.measure_di!!.question))
                    }
                }
            } else {
                // This branch mirrors the one above but has no DI case, since that tab is never
                // added when newX is not 1.
                when (position) {
                    0 -> {
                        serialAdapter.replaceData(getSerialData(it.measure_ch!!.question))
                        view!!.findViewById<TextView>(R.id.tvCat).text = "词汇"
                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.tvCat).text = "Verbal"
                        serialAdapter.replaceData(getSerialData(it.measure_verbal!!.question))
                    }
                    2 -> {
                        view!!.findViewById<TextView>(R.id.tvCat).text = "Quant"
                        serialAdapter.replaceData(getSerialData(it.measure_quant!!.question))
                    }
                }
            }
        }
    }

    /**
     * This layout must contain every view id that initData and setData look up.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_single_analysis
    }

}
