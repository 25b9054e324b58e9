/*
 * Draws a stacked bar chart of daily word counts. The constructor inflates the layout and
 * configures the chart. setBarChartData then turns a DayStatisticsModel into one six-segment bar
 * per day. A single StackedSumValueFormatter prints only each bar's total. Data is applied only
 * once, because the flag turns later calls into no-ops.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.privetix.gmat.R
import com.privetix.gmat.ui.wordStatistics.model.DayStatisticsModel
import com.privetix.gmat.view.chart.CustomXAxisRenderer
import kotlinx.android.synthetic.main.layout_day_statistics.view.*
import java.text.DecimalFormat

class DayStatistics(context: Context): RelativeLayout(context) {

    private var categories = listOf("熟识量", "认识量", "模糊量", "忘记量", "不认识", "复习量")

    /**
     * Segment colors in stack order, matching the six values built in initBarChartData: familiar,
     * know, vague, forget, unKnow, review.
     */
    private val colors = listOf(
        Color.parseColor("#3ACFCD"),
        Color.parseColor("#37BC85"),
        Color.parseColor("#2E8FE9"),
        Color.parseColor("#E8B23C"),
        Color.parseColor("#FF9249"),
        Color.parseColor("#D5D5D5"),
    )

    /**
     * Labels for x indices 0 to 7, running from seven days ago to today, with one character per
     * line; the custom renderer and the extra bottom offset make room for the stacked lines.
     */
    private val xAxisLabels = listOf(
        "7\n天\n前", "6\n天\n前", "5\n天\n前", "4\n天\n前", "3\n天\n前", "2\n天\n前", "1\n天\n前", "今\n天"
    )

    private var isSetBarChartData = false

    init {
        inflate(context, R.layout.layout_day_statistics, this)
        initBarChart()
    }

    fun setBarChartData(model: DayStatisticsModel) {
        if (isSetBarChartData) {
            return
        }
        initBarChartData(model)
        isSetBarChartData = true
    }

    private fun initBarChart() {
//        隐藏图表描述
        barChart.description.isEnabled = false
//        底部偏移30像素
        barChart.extraBottomOffset = 30f
//        禁止双指缩放
        barChart.setPinchZoom(false)
//        禁止X轴和Y轴单独缩放
        barChart.isScaleEnabled = false
//        触摸无效
        barChart.setTouchEnabled(false)
//       横坐标多行显示
        val rendererXAxis = CustomXAxisRenderer.create(barChart)
        barChart.setXAxisRenderer(rendererXAxis)
//        X轴配置
        val xAxis = barChart.xAxis
//        刻度向下偏移5像素(用于显示多行的横坐标)
        xAxis.yOffset = 5f
//        X轴显示的标签数量
        xAxis.labelCount = 8
//        X轴标签文字大小
        xAxis.textSize = 14f
//        X轴标签文字颜色
        xAxis.textColor = Color.parseColor("#888888")
//        X轴位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
//        X轴标签文字刻度
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabels)
//        是否显示X轴网格线
        xAxis.setDrawGridLines(false)
//       Y轴配置
        val yAxis = barChart.axisLeft
//        显示的最小值的刻度
        yAxis.axisMinimum = 0f
//        Y轴标签文字大小
        yAxis.textSize = 14f
//        Y轴标签文字颜色
        yAxis.textColor = Color.parseColor("#888888")
//        Y轴显示的标签数量
        yAxis.labelCount = 8
//        禁用右侧Y轴
        val yAxisRight = barChart.axisRight
        yAxisRight.isEnabled = false
//        显示的最小值的刻度
        yAxisRight.axisMinimum = 0f

        barChart.legend.isEnabled = false
    }

    private fun initBarChartData(model: DayStatisticsModel) {
        // Each day gets its own single-entry data set, so the colors apply per segment within a
        // bar. X positions run 0, 1, 2 in model order, and the index formatter maps them to
        // xAxisLabels.
        val entries = mutableSetOf<BarDataSet>()
        var index = 0f
        model.entries.forEach {
            val entry = BarEntry(index, floatArrayOf(
                it.familiar.toFloat(),
                it.know.toFloat(),
                it.vague.toFloat(),
                it.forget.toFloat(),
                it.unKnow.toFloat(),
                it.review.toFloat(),
            ))
            val barDataSet = BarDataSet(listOf(entry), "")
            barDataSet.colors = colors
            barDataSet.valueTextColor = Color.parseColor("#888888")
            barDataSet.valueTextSize = 14f
            entries.add(barDataSet)
            index++
        }

        val barData = BarData(entries.toList())
        // Bars fill 70% of each one-unit x slot, which leaves a gap between days.
        barData.barWidth = 0.7f
        barData.setValueFormatter(StackedSumValueFormatter())

        barChart.data = barData
    }

    /**
     * The library asks for a label once per segment, and this formatter keeps a running sum and a
     * position counter across those calls. It returns the formatted entry.y only when the sum
     * reaches the bar's total and the counter has passed the last index. One instance serves every
     * bar, so the reset on success starts the next bar from zero.
     */
    private class StackedSumValueFormatter : ValueFormatter() {

//      Y 的推算位置 (从第一个位置到 第六个位置)
        private var yPosition: Int = 0

//      Y 的推算总和
        private var ySum: Float = 0f

        private val mFormat: DecimalFormat = DecimalFormat("###,###,###,##0")

//      只在堆叠柱的最后一段显示总和
        override fun getBarStackedLabel(value: Float, entry: BarEntry?): String {
            val array = entry!!.yVals
            // On a bar's first call, the counter starts at the number of zero segments, or at 0 if
            // every segment is zero. Example: yVals [8, 0, 2, 0, 0, 0] start the counter at 4. The
            // sum reaches 10 on the segment holding 2, with the counter past 5, so only that call
            // returns "10".
            if (yPosition == 0) {
                val zeroCount = zeroCount(array)
                yPosition = if (zeroCount == array.size) 0 else zeroCount
            }
//          Y 推算累加 (8 + 0 --> 8 --> 8 + 1.5--> 9.5)
            ySum += value
//          位置 + 1
            yPosition += 1
//          Y 轴累加结果 == 当前 Entry 总和 && yPosition > 数组长度 - 1 , 也就是 value = Y轴值 且 位置 > 数组长度 - 1
            return if (ySum == entry.y && yPosition > array.size - 1) {
//              累加结果 == Entry 总和 , 则显示 Y 轴值
                yPosition = 0
                ySum = 0f
                mFormat.format(entry.y)
            } else {
                ""
            }
        }

//      获取数组中 0 的个数
        private fun zeroCount(f: FloatArray): Int {
            return f.count { it == 0f }
        }
    }
}
