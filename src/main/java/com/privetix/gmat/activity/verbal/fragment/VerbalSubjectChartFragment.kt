/*
 * Hosts the knowledge-section horizontal bar chart, drawn from lineData by VerbalBarChartManager
 * when initData runs.
 */
package com.privetix.gmat.activity.verbal.fragment

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.view.VerbalBarChartManager
import com.privetix.gmat.base.BaseFragment

/**
 * 语文结果页面/知识板块 图表页面
 */
class VerbalSubjectChartFragment : BaseFragment<BaseContract.Presenter>() {

    var lineData: VerbalResultData.ListBean? = null
    override fun getContentLayoutId(): Int = R.layout.fragment_verbal_subject

    override fun initData() {
        super.initData()
        // If lineData was not set before initData, nothing is drawn. Inside apply, this is the
        // ListBean itself, passed whole to the chart manager along with the view found by id.
        lineData?.apply {
            VerbalBarChartManager.initHorizontalBarChart(
                requireView().findViewById<HorizontalBarChart>(R.id.verbalHorizontalBarChart),
                this
            )
        }
    }
}
