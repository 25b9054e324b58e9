/*
 * Sets up a CustomPieChart as a flat pie with no hole, no legend, no entry labels and no rotation.
 * initPieChart applies these chart options first and then calls showSolidPieChart, which builds
 * the data set, adds a label formatter and redraws the chart. The same colors list tints both the
 * slices and their value text.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

object PieChartHelper {
    /**
     * yvals must hold at least one entry, because the label formatter reads yvals[0]. Colors are
     * applied in slice order.
     */
    fun initPieChart(pieChart: CustomPieChart, yvals: List<PieEntry>, colors: List<Int>) {
        //显示成圆形
        pieChart.isDrawHoleEnabled = false
        pieChart.legend.isEnabled = false//不显示图例说明
        pieChart.setDrawCenterText(false)
        //设置PieChart不能旋转
        pieChart.isRotationEnabled = false
        // Values show as each slice's share of the total, so entries 3 and 9 display as 25 and 75.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setDrawEntryLabels(false)//不显示图片上的文字
        pieChart.setBackgroundColor(Color.TRANSPARENT)

        // 设置阻尼系数  范围在[0,1]之间
        pieChart.dragDecelerationFrictionCoef = 0.75f
        showSolidPieChart(pieChart, yvals, colors)
    }

    private fun showSolidPieChart(
        pieChart: CustomPieChart,
        yvals: List<PieEntry>,
        colors: List<Int>
    ) {
        //实心圆

        val pieDataSet = PieDataSet(yvals, "").apply {
            this.colors = colors
            setDrawValues(true)

            this.valueTextSize = 12f //字体大小
            // Using the slice colors here makes each outside value match its slice.
            setValueTextColors(colors)
            this.valueTypeface = Typeface.DEFAULT
            this.valueLinePart1Length = 1f
            this.valueLinePart2Length = 0.5f
            this.valueLineColor = Color.parseColor("#a1a1a1")
            //设置在界限外部
            this.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            this.valueLinePart1OffsetPercentage = 80f
            this.isUsingSliceColorAsValueLineColor = true
            this.sliceSpace = 2f//相邻区块之间的间距
            this.selectionShift = 10f//选中态多出的长度
            this.isValueLineVariableLength = true
        }


        val data = PieData(pieDataSet)
        // 第一项为错误数，其余为正确数
        data.setValueFormatter(object : ValueFormatter() {
            override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
                // The entry equal to the first element of yvals gets the error-count label, and
                // every other entry gets the correct-count label.
                return if (yvals[0] == pieEntry) "错误数" else "正确数"
            }
        })

        pieChart.data = data
        pieChart.invalidate()//刷新
    }
}
