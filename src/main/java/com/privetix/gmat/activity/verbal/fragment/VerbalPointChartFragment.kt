/*
 * Hosts the scoring-point bar chart. A caller sets lineData, and initData then passes the chart
 * view and the data to VerbalBarChartManager.
 */
package com.privetix.gmat.activity.verbal.fragment

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.view.CustomPointBarChart
import com.privetix.gmat.activity.verbal.view.VerbalBarChartManager
import com.privetix.gmat.base.BaseFragment

/**
 * 语文结果页面 /得分点 图表页面
 */
class VerbalPointChartFragment : BaseFragment<BaseContract.Presenter>() {

    var lineData: VerbalResultData.MasterBean.SCBean? = null
    override fun getContentLayoutId(): Int = R.layout.fragment_verbal_point

    override fun initData() {
        super.initData()
        // Nothing is drawn while lineData is null. A missing context returns from initData early,
        // and requireView needs the fragment's view to exist by then.
        lineData?.apply {
            val context = context ?: return
            VerbalBarChartManager.initPointLineChart(
                context,
                requireView().findViewById<CustomPointBarChart>(R.id.verbalPointBarChart), data
            )
        }
    }
}
