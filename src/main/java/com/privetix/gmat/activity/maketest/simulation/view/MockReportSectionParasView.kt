/*
 * Shows one report section as a name line, an accuracy line, a time line and a two-slice pie
 * chart. Each constructor inflates the same layout into this view and binds the same four
 * children, so setDataSource works however the view was created. setDataSource writes the texts,
 * then passes the slices from dealData and the chartColor list to PieChartHelper.initPieChart.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.data.PieEntry
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

class MockReportSectionParasView : RelativeLayout {

    private lateinit var sectionName: TextView
    private lateinit var sectionRate: TextView
    private lateinit var sectionTime: TextView
    private lateinit var sectionBarChart: CustomPieChart

    /**
     * The two colors are listed in the same order as the entries dealData builds: wrong count
     * first, correct count second. Resources are read during construction, after the super call
     * has run.
     */
    var chartColor = mutableListOf(resources.getColor(R.color.red_color_ED675C), resources.getColor(R.color.green_color_27BF67))

    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_paras, this)
        sectionName = inflate.findViewById(R.id.mock_section_name)
        sectionRate = inflate.findViewById(R.id.mock_section_rate)
        sectionTime = inflate.findViewById(R.id.mock_section_time)
        sectionBarChart = inflate.findViewById(R.id.mock_section_barchart)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_paras, this)
        sectionName = inflate.findViewById(R.id.mock_section_name)
        sectionRate = inflate.findViewById(R.id.mock_section_rate)
        sectionTime = inflate.findViewById(R.id.mock_section_time)
        sectionBarChart = inflate.findViewById(R.id.mock_section_barchart)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_paras, this)
        sectionName = inflate.findViewById(R.id.mock_section_name)
        sectionRate = inflate.findViewById(R.id.mock_section_rate)
        sectionTime = inflate.findViewById(R.id.mock_section_time)
        sectionBarChart = inflate.findViewById(R.id.mock_section_barchart)
    }

    fun setDataSource(section: String, data: MockReportData.SectionInfoBean.DSBeanX) {
        sectionName.text = "${section}部分"
        // The rate is printed as stored with a percent sign appended; no scaling to a percentage
        // happens here.
        sectionRate.text = "正确率：${data.correct}%"
        sectionTime.text = "用时：${data.userTime}s"

        PieChartHelper.initPieChart(sectionBarChart, dealData(data), chartColor)
    }

    private fun dealData(data: MockReportData.SectionInfoBean.DSBeanX): MutableList<PieEntry> {
        val pieEntries = mutableListOf<PieEntry>()

        // The wrong count comes first and the correct count second, and each entry carries the
        // whole bean as its data. Example: numAll 40 and numTrue 30 give slices of 10 and 30.
        pieEntries += PieEntry((data.numAll - data.numTrue).toFloat(), data)
        pieEntries += PieEntry(data.numTrue.toFloat(), data)

        return pieEntries
    }

}
