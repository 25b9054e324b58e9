/*
 * Draws a donut chart of one week's word counts by category. The constructor inflates the layout
 * and styles the chart, and setPieChartData applies a WeekStatisticsModel once. Zero categories
 * are dropped before the slices are built, and each remaining slice takes its color by label.
 * Values appear as percentages on lines outside the slices, with the model's total in the center.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.privetix.gmat.R
import com.privetix.gmat.ui.wordStatistics.model.WeekStatisticsModel
import kotlinx.android.synthetic.main.layout_week_statistics.view.*

class WeekStatistics(context: Context) : RelativeLayout(context) {

    private var categories = listOf("熟识量", "认识量", "模糊量", "不认识", "忘记量")

    private val colors = listOf(
        Color.parseColor("#3ACFCD"),
        Color.parseColor("#37BC85"),
        Color.parseColor("#2E8FE9"),
        Color.parseColor("#E8B23C"),
        Color.parseColor("#FF9249"),
    )

    // Set after the first setPieChartData; later calls return without redrawing.
    private var isSetPieChartData = false

    init {
        inflate(context, R.layout.layout_week_statistics, this)
        initPieChart()
    }

    fun setPieChartData(model: WeekStatisticsModel) {
        if (isSetPieChartData) {
            return
        }
        initPieChartData(model)
        isSetPieChartData = true
    }

    private fun initPieChart() {
        //        是否启用中间的孔， true：下面属性才有效果
        pieChart.isDrawHoleEnabled = true
//        设置中间的孔占整个图表的比例，默认50%
        pieChart.holeRadius = 45f
//        设置饼状图是否可以旋转，默认可以true
        pieChart.isRotationEnabled = false
//        隐藏下方文字描述
        pieChart.description.isEnabled = false
//        设置整个饼状图的上边偏移
        pieChart.extraTopOffset = 18f
//        设置整个饼状图的下边偏移
        pieChart.extraBottomOffset = 10f

        pieChart.extraLeftOffset = 15f
        pieChart.extraRightOffset = 15f
// 设置中间空白区域的透明度，值为0x00-0xFF， 0：无色透明； FF：白色不透明
        pieChart.setTransparentCircleAlpha(0)
        // 设置图表数据源是以百分比显示的，默认为false
        pieChart.setUsePercentValues(true)
        // 隐藏显示项的文字
        pieChart.setDrawEntryLabels(false)
        // 设置中间区域文字的大小
        pieChart.setCenterTextSize(14f)
        // 去掉右下角的图例解释说明
        pieChart.legend.isEnabled = false
    }

    private fun initPieChartData(
        model: WeekStatisticsModel
    ) {
        // Colors are looked up by label rather than by position, so removing zero categories does
        // not shift the remaining slices onto the wrong colors.
        val colorsBeanMap = mapOf(
            "熟识量" to Color.parseColor("#3ACFCD"),
            "认识量" to Color.parseColor("#37BC85"),
            "模糊量" to Color.parseColor("#2E8FE9"),
            "不认识" to Color.parseColor("#E8B23C"),
            "忘记量" to Color.parseColor("#FF9249")
        )

        val values = mutableListOf(
            PieEntry(model.familiar.toFloat(), "熟识量"),
            PieEntry(model.know.toFloat(), "认识量"),
            PieEntry(model.vague.toFloat(), "模糊量"),
            PieEntry(model.unKnow.toFloat(), "不认识"),
            PieEntry(model.forget.toFloat(), "忘记量")
        )

        // Zero entries are collected first and removed afterwards, which leaves no empty slices or
        // 0% labels and avoids changing the list while forEach walks it.
        val valuesZero = ArrayList<PieEntry>()
        
        values.forEach {
            if (it.value == 0f) {
                valuesZero.add(it)
            }
        }

        values.removeAll(valuesZero)

        val colorsList = mutableListOf<Int>()

        values.forEach {
            // Every label comes from the entry list above and has a key in colorsBeanMap, which
            // the non-null assertion depends on.
            colorsList.add(colorsBeanMap[it.label]!!)
        }

        val pieDataSet = PieDataSet(values, "")
        pieDataSet.colors = colorsList
        pieDataSet.valueTextSize = 14f
        pieDataSet.valueTextColor = Color.BLACK
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.valueLinePart1Length = 0.6f
        pieDataSet.valueLinePart2Length = 0.3f
        pieDataSet.valueLinePart1OffsetPercentage = 110f
        pieDataSet.setUsingSliceColorAsValueLineColor(false)
        // With no selection shift, a highlighted slice does not grow outward.
        pieDataSet.selectionShift = 0f
        pieDataSet.setDrawValues(true)

        val pieData = PieData(pieDataSet)
        // With percent values enabled on the chart, each slice shows its share of the remaining
        // sum. For example, familiar 30 and know 10 with the rest zero give two slices, 75% and
        // 25%.
        pieData.setValueFormatter(PercentFormatter(pieChart))

        // The center shows model.total followed by 词 (words), taken from the model rather than
        // summed from the slices.
        pieChart.centerText = "${model.total}词"

        pieChart.data = pieData
    }
}
