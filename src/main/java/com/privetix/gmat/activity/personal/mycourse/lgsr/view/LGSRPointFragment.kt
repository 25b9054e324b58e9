/*
 * Fragment that draws the line chart for lineData when its data initialisation runs. lineData must
 * be assigned before initData is called, otherwise no chart is drawn.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import com.github.mikephil.charting.charts.LineChart
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment

class LGSRPointFragment : BaseFragment<BaseContract.Presenter>() {
    var lineData : LGSRData.VerbalKnowBean? = null

    override fun initData() {
        super.initData()
        lineData?.let {
            activity?.let {
                // Needs an attached activity and a created view at this point.
                LGSRBarChatHelper.initPointLineChart(it,view!!.findViewById<LineChart>(R.id.pointLineChart),lineData!!)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_lgsr_point
    }
}
