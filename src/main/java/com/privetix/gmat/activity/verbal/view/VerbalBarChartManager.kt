/*
 * Sets up three MPAndroidChart bar charts from verbal-result beans: a stacked chart with an
 * incorrect and a correct segment per category, a horizontal chart whose bar colours depend on a
 * pass threshold picked by the bean's name, and a horizontally scrollable chart of scores per
 * point. Each public method first sets chart-level flags, then the axes and their label
 * formatters. It then builds one BarDataSet from the bean's lists, wraps it in BarData, assigns it
 * to the chart and calls invalidate to redraw. The formatters capture the bean and read it at draw
 * time, so entry x positions must match the indices those formatters look up.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.privetix.factory.data.mock.VerbalResultData

object VerbalBarChartManager {
    /**
     * Builds one stacked bar per element of diffData.xAxis. inCorrect and correct are read with
     * the same running index, so each must have at least as many elements as xAxis.
     */
    fun initDiffBarChart(
        chart: CustomBarChart,
        diffData: VerbalResultData.LevelBean
    ) {
        // Colours go to the stack segments in order: the first to the incorrect segment and the
        // second to the correct one.
        val colors: MutableList<Int> = ArrayList()
        colors.add(Color.parseColor("#ED675C"))
        colors.add(Color.parseColor("#27BF67"))
        val borderColor = Color.parseColor("#C4C4C4")
        val titleColor = Color.rgb(85, 85, 85)
        //图表描述
        chart.description.isEnabled = false
        //边框颜色
        chart.borderColor = borderColor
        //是否显示左面的Y轴
        chart.axisLeft.isEnabled = true
        //是否显示右面的y轴
        chart.axisRight.isEnabled = false
        chart.setPinchZoom(false)
        //是否可缩放
        chart.isScaleEnabled = false
        //背景网格线
        chart.setDrawGridBackground(false)
        //是否显示数值在柱子的上方
        chart.setDrawValueAboveBar(false)
        //触摸交互 支持拖拽 缩放
        chart.setTouchEnabled(false)

        val xAxis = chart.xAxis
        xAxis.textColor = titleColor
        xAxis.axisLineColor = borderColor
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineWidth = 1.8f
        // With force set to false the library may draw fewer labels than categories when space is
        // short.
        xAxis.setLabelCount(diffData.xAxis.size, false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                // Entries sit at x = 0..size-1, so each whole x value maps straight to its
                // category label. Negative values fall back to the default formatter.
                if (index >= 0 ) {
                    return diffData.xAxis.get(index)
                }
                return super.getAxisLabel(value, axis)
            }
        }

        // The Y range is fixed at 0..100, so segment lengths read as percentages. Axis labels are
        // hidden because the values are printed on the bars instead.
        val yLeftAxis = chart.axisLeft
        yLeftAxis.axisMinimum = 0f
        yLeftAxis.axisMaximum = 100f
        yLeftAxis.setDrawGridLines(false)
        yLeftAxis.setDrawAxisLine(false)
        yLeftAxis.axisLineColor = borderColor
        yLeftAxis.textColor = titleColor
        yLeftAxis.axisLineWidth = 1.8f
        yLeftAxis.setLabelCount(2, false)
        yLeftAxis.setDrawLabels(false)

        //设置比例图标示，就是那个一组y的value的
        val legend = chart.legend
        //显示位置 右下方
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        //是否绘制在图表里面
        legend.setDrawInside(false)
        // Form NONE combined with the empty stack labels below leaves the legend with nothing
        // visible.
        legend.form = Legend.LegendForm.NONE //图例的显示样式
        //绘制X轴数据
        val yValues = ArrayList<BarEntry>()
        var index = 0
        for (xAxis1 in diffData.xAxis) {
            // Each value is converted to a whole number before stacking. The same index positions
            // the bar and selects its inCorrect and correct elements.
            yValues.add(
                BarEntry(
                    index.toFloat(),
                    floatArrayOf(
                        (diffData.inCorrect.get(index)).toInt().toFloat(),
                        (diffData.correct.get(index)).toInt().toFloat()
                    )
                )
            )
            index++
        }
        val barDataSet = BarDataSet(yValues, null)
        barDataSet.setDrawIcons(false)

        barDataSet.colors = colors
        barDataSet.stackLabels = arrayOf<String>("", "")
        //柱子上显示数值
        barDataSet.valueTextColor = titleColor
        barDataSet.valueTextSize = 12f
        // Runs once per segment. A zero segment prints nothing, so empty stacks show no "0%" text.
        // A value of 45.6 is truncated and prints "45%".
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val toInt = value.toInt()
                if (0 == toInt) {
                    return ""
                }
                return "" + toInt + "%"
            }
        }
        // 隐藏高亮的线（点击时出现的十字）
        barDataSet.isHighlightEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        // Bars fill 0.3 of the one-unit spacing between x positions.
        data.setBarWidth(0.3f)

        chart.data = data
        chart.invalidate() //刷新
    }

    /**
     * 条形图
     */
    fun initHorizontalBarChart(
        chart: HorizontalBarChart,
        data: VerbalResultData.ListBean
    ) {
        //图表描述
        val borderColor = Color.parseColor("#CCCCCC")
        // Draws one horizontal bar per element of data.value, takes labels from data.yAxis, and
        // colours each bar good or bad against a threshold chosen by data.name.
        chart.description.isEnabled = false
        //设置比例图标示，就是那个一组y的value的
        chart.legend.isEnabled = false
        //边框颜色
        chart.borderColor = borderColor
        //是否显示左面的Y轴
        chart.axisLeft.isEnabled = false
        //是否显示右面的y轴
        chart.axisRight.isEnabled = true
        chart.setPinchZoom(false)
        //是否可缩放
        chart.isScaleEnabled = false
        //背景网格线
        chart.setDrawGridBackground(false)

        //是否显示数值在柱子的上方
        chart.setDrawValueAboveBar(true)
        //触摸交互 支持拖拽 缩放
        chart.setTouchEnabled(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.axisLineWidth = 1.8f
        // The label count comes from data.value, but the labels themselves are read from
        // data.yAxis.
        xAxis.setLabelCount(data.value.size, false)
        xAxis.axisLineColor = borderColor
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The modulo wraps the index. With 3 labels, x = 4 gives index 1, so a shorter
                // yAxis list repeats its labels.
                return data.yAxis.get(value.toInt() % data.yAxis.size);
            }
        }

        //设置右侧y轴
        val yRightAxis: YAxis = chart.axisRight
        yRightAxis.setDrawAxisLine(true)
        yRightAxis.setDrawGridLines(false)
        yRightAxis.axisLineWidth = 1.8f

        yRightAxis.axisLineColor = borderColor
        yRightAxis.setTextColor(borderColor)
        yRightAxis.setAxisMaximum(100f)
        yRightAxis.setAxisMinimum(0f)
        yRightAxis.yOffset = 0f
        yRightAxis.yOffset = 0f

        // The left axis is disabled above, so these settings only take effect if it is enabled
        // again.
        val yLeftAxis: YAxis = chart.axisLeft
        yLeftAxis.setDrawAxisLine(true)
        yLeftAxis.setDrawGridLines(false)
        yLeftAxis.axisLineWidth = 1.8f
        yLeftAxis.axisLineColor = borderColor
        yLeftAxis.setTextColor(borderColor)
        yLeftAxis.setAxisMaximum(100f)
        yLeftAxis.setAxisMinimum(0f)
        yLeftAxis.yOffset = 0f
        yLeftAxis.yOffset = 0f


        //绘制X轴数据
        val yValues = ArrayList<BarEntry>()
        val colors: MutableList<Int> = ArrayList<Int>()
        var index = 0;
        for (yValue in data.value) {
            yValues.add(BarEntry(index.toFloat(), yValue.toFloat()))
            // Thresholds are 80 for SC, 70 for CR and 60 for RC. For example, CR with a value of
            // 65 falls below 70 and gets the bad colour.
            if (data.name.equals("SC")) {
                colors.add(getColor(yValue, 80))
            } else if (data.name.equals("CR")) {
                colors.add(getColor(yValue, 70))
            } else if (data.name.equals("RC")) {
                colors.add(getColor(yValue, 60))
            }
            index++
        }
        val barDataSet = BarDataSet(yValues, null)
        barDataSet.colors = colors
        //柱子上显示数值
        barDataSet.valueTextSize = 11f
        barDataSet.valueTextColor = borderColor
        // The float is concatenated as is, so 75 prints "75.0%".
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "" + value + "%"
            }
        }
        barDataSet.setDrawValues(true)
        barDataSet.setDrawIcons(false)
        // From here on, this local data shadows the parameter. The axis formatter above captured
        // the parameter, not this BarData.
        val data = BarData(barDataSet)
        data.setBarWidth(0.4f)

        chart.data = data
        chart.invalidate() //刷新
    }

    /**
     * 获取颜色
     */
    private fun getColor(value: Int, valueTarget: Int): Int {
        // A value equal to the target counts as good: 80 against 80 is good, and 79 is bad.
        val colorBad = Color.parseColor("#F16666")
        val colorGood = Color.parseColor("#43C181")
        val color =
            if (value >= valueTarget) {
                colorGood
            } else {
                colorBad
            }
        return color
    }

    /**
     * 条形图
     */
    fun initPointLineChart(
        context: Context,
        chart: CustomPointBarChart, lineData: VerbalResultData.MasterBean.SCBean.DataBean
    ) {
        // Plots one bar per element of lineData.value at x = index + 1, which leaves x = 0 empty
        // as left padding. Zoom and drag work on X only.
        val borderColor = Color.parseColor("#C4C4C4")
        val titleColor = Color.rgb(85, 85, 85)
        val barColor = Color.parseColor("#7092EC")
        val zeroBarColor = Color.parseColor("#F2F6FF")
        //图表描述
        chart.description.isEnabled = false
        //设置比例图标示，就是那个一组y的value的
        chart.legend.isEnabled = false
        //是否显示左面的Y轴
        chart.axisLeft.isEnabled = true
        //是否显示右面的y轴
        chart.axisRight.isEnabled = false
        chart.setPinchZoom(false)
        //是否可缩放
        chart.isScaleXEnabled = true;
        chart.isScaleYEnabled = false;
        //背景网格线
        chart.setDrawGridBackground(false)
        //是否显示数值在柱子的上方
        chart.setDrawValueAboveBar(true)
        //触摸交互 支持拖拽 缩放
        chart.setTouchEnabled(true)
        //横向拖动
        chart.isDragXEnabled = true;

        // Sets the initial X zoom. More than 5 points start at 2x and fewer start at 1.5x, so the
        // bars begin wider and the user drags to see the rest.
        if (lineData.xAxis.size > 5) {
            chart.setScaleMinima(2f, 1f)//设置缩放的倍数
        } else {
            chart.setScaleMinima(1.5f, 1f)//设置缩放的倍数
        }

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.textColor = borderColor
        xAxis.axisLineColor = borderColor
        xAxis.axisLineWidth = 1.8f
        xAxis.axisMinimum = 0f
        // The axis spans 0..size. Because entries occupy 1..size, the last bar sits exactly on the
        // maximum.
        xAxis.axisMaximum = lineData.xAxis.size.toFloat()
        xAxis.setLabelCount(lineData.xAxis.size, false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps labels on whole steps so each maps to one bar.
        xAxis.spaceMin = 1f
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The check holds only for value > 0. Position k reads lineData.xAxis[k - 1].
                // Labels longer than two characters are split after the second one, so "abcde"
                // becomes "ab" over "cde".
                if (value - 1 > -1) {
                    var xAxisLabel = lineData.xAxis.get(value.toInt() - 1)
                    if (xAxisLabel.length > 2) {
                        val s1 = xAxisLabel.substring(0, 2)
                        val s2 = xAxisLabel.substring(2, xAxisLabel.length)
                        xAxisLabel = s1 + "\n" + s2
                    }
                    return xAxisLabel
                } else {
                    return ""
                }
            }
        }

        val yLeftAxis = chart.axisLeft
        yLeftAxis.axisMinimum = 0f
        yLeftAxis.axisMaximum = 100f
        yLeftAxis.setDrawGridLines(false)
        yLeftAxis.setDrawAxisLine(true)
        yLeftAxis.axisLineColor = borderColor
        yLeftAxis.textColor = borderColor
        yLeftAxis.axisLineWidth = 1.8f
        yLeftAxis.setLabelCount(5, false)
        yLeftAxis.setDrawLabels(true)
        // Five whole-percent labels are spread over the fixed 0..100 range.
        yLeftAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return "" + value.toInt() + "%"
            }
        }

        // The right axis is disabled, but its range is kept at 0..100 to match the left one.
        val yRightAxis = chart.axisRight
        yRightAxis.axisMinimum = 0f
        yRightAxis.axisMaximum = 100f

        //绘制X轴数据
        val yValues = ArrayList<BarEntry?>()
        var colors: MutableList<Int> = ArrayList<Int>()
        var index = 0;
        for (yValue in lineData.value) {
            // The +1 offset matches the label formatter's k - 1 lookup.
            val barEntry = BarEntry((index.toFloat() + 1), yValue.toFloat())

            if (0 != yValue) { //正确率为0的柱子用浅色显示
                colors.add(barColor)
            } else {
                colors.add(zeroBarColor)
            }
            yValues.add(barEntry)
            index++
        }
        val barDataSet = BarDataSet(yValues, null)

        barDataSet.setDrawValues(true)
        // Colours line up with entries by index, one added per value.
        barDataSet.colors = colors;
        barDataSet.valueTextSize = 12f
        barDataSet.valueTextColor = titleColor
        // Maps the truncated score to a text band: 90 and up, 80 to 89, 40 to 79 (two branches
        // that return the same text), and 1 to 39. Zero or below falls through to the
        // not-yet-practised text. For example, 89.9 truncates to 89 and gets the 80 to 89 text.
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                //根据不同的评分显示不同的文本
                val score = value.toInt()
                if (score >= 90) {
                    return "非常棒";
                } else if (score >= 80 && score < 90) {
                    return "优异";
                } else if (score >= 60 && score < 80) {
                    return "良好";
                } else if (score >= 40 && score < 60) {
                    return "良好";
                } else if (score >= 1 && score < 40) {
                    return "较弱";
                } else {
                    return "此知识点尚未被练习"
                }

            }
        }
        // 隐藏高亮的线（点击时出现的十字）
        barDataSet.isHighlightEnabled = false

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)

        val data = BarData(dataSets)
        // Bars fill 0.4 of each x unit, leaving gaps while the chart is zoomed.
        data.setBarWidth(0.4f)

        chart.setData(data)
        chart.invalidate() //刷新
    }

}
