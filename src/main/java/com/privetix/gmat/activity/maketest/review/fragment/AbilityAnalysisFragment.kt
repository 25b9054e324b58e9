/*
 * Shows a test result's ability analysis as three two-column grids for language, vocabulary and
 * thinking, plus a needed-time text. The result travels as a Serializable ReviewResultData stored
 * under "data": instance writes it into the arguments and initArgs reads it back, so the fragment
 * must be built through instance. initData gives each grid its own ReviewResultAdapter. Each grid
 * is filled by a builder that turns a 1-based level into a fixed, ordered list of labelled beans
 * with at most one selected.
 */
package com.privetix.gmat.activity.maketest.review.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.review.ReviewResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.adapter.ReviewResultAdapter
import com.privetix.gmat.activity.maketest.review.bean.ReviewResultBean
import com.privetix.gmat.base.BaseFragment

import java.util.ArrayList

/**
 * 能力分析
 */
class AbilityAnalysisFragment : BaseFragment<BaseContract.Presenter>() {

    companion object {
        /**
         * A null result is accepted here, but initData dereferences abilityanalysis with !!, so a
         * missing result makes it throw.
         */
        fun instance(data: ReviewResultData?): AbilityAnalysisFragment {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = AbilityAnalysisFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var resultData: ReviewResultData? = null
    /**
     * Each grid needs its own adapter instance because every adapter holds its own list; sharing
     * one would show the same options in all three grids.
     */
    private val langAdapter = ReviewResultAdapter()
    private val wordAdapter = ReviewResultAdapter()
    private val brainAdapter = ReviewResultAdapter()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_ability_analysis
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        resultData = bundle?.getSerializable("data") as ReviewResultData?
    }

    override fun initData() {
        super.initData()

        view!!.findViewById<RecyclerView>(R.id.recyclerLang).layoutManager = GridLayoutManager(context, 2)
        view!!.findViewById<RecyclerView>(R.id.recyclerWord).layoutManager = GridLayoutManager(context, 2)
        view!!.findViewById<RecyclerView>(R.id.recyclerBrain).layoutManager = GridLayoutManager(context, 2)


        view!!.findViewById<RecyclerView>(R.id.recyclerLang).adapter = langAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerWord).adapter = wordAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerBrain).adapter = brainAdapter


        // Each builder marks the option whose 1-based position equals the score; a score outside
        // the range, such as 0, leaves every option unselected.
        langAdapter.replaceData(getLangData(resultData?.abilityanalysis!!.language))
        wordAdapter.replaceData(getWordData(resultData?.abilityanalysis!!.vocabulary))
        brainAdapter.replaceData(getBrainData(resultData?.abilityanalysis!!.thought))


        view!!.findViewById<TextView>(R.id.tvWeek).text = resultData?.abilityanalysis!!.needtime
    }


    /**
     * There are five ordered options; thought = 4 selects only the fourth bean.
     */
    private fun getBrainData(thought: Int): MutableCollection<ReviewResultBean> {
        val datas = ArrayList<ReviewResultBean>()
        datas.add(ReviewResultBean("较差", thought == 1))
        datas.add(ReviewResultBean("较弱", thought == 2))
        datas.add(ReviewResultBean("一般", thought == 3))
        datas.add(ReviewResultBean("良好", thought == 4))
        datas.add(ReviewResultBean("优秀", thought == 5))
        return datas
    }

    /**
     * There are five vocabulary bands in order; vocabulary = 2 selects the "1000～4000" band, the
     * second entry.
     */
    private fun getWordData(vocabulary: Int): MutableCollection<ReviewResultBean> {
        val datas = ArrayList<ReviewResultBean>()
        datas.add(ReviewResultBean("0～1000", vocabulary == 1))
        datas.add(ReviewResultBean("1000～4000", vocabulary == 2))
        datas.add(ReviewResultBean("4000～6000", vocabulary == 3))
        datas.add(ReviewResultBean("6000～8000", vocabulary == 4))
        datas.add(ReviewResultBean("8000～10000", vocabulary == 5))
        return datas
    }

    /**
     * There are only four options here, so language runs from 1 to 4 and a value of 5 selects
     * nothing.
     */
    private fun getLangData(language: Int): MutableCollection<ReviewResultBean> {
        val datas = ArrayList<ReviewResultBean>()
        datas.add(ReviewResultBean("基础很差，运气较多", language == 1))
        datas.add(ReviewResultBean("基础一般", language == 2))
        datas.add(ReviewResultBean("基础较好", language == 3))
        datas.add(ReviewResultBean("基础很良好", language == 4))
        return datas
    }



    private fun getData(num: Int): MutableCollection<ReviewResultBean> {
        val datas = ArrayList<ReviewResultBean>()
        var i = 0
        while (i <= num) {
            i++
            datas.add(ReviewResultBean())
        }
        return datas
    }


}
