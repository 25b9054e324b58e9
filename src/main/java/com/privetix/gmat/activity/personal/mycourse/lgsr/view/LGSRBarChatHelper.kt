/*
 * Configures MPAndroidChart views and fills them with data: a stacked vertical bar chart with two
 * segments per x-axis category, a horizontal bar chart of average times, and a percentage line
 * chart that shows a marker view when touched. Each function keeps no state between calls. It
 * styles the chart passed in, sets axes and formatters, builds entries whose x is the list index,
 * and finally assigns chart.data. The axis formatters turn that float x back into an index into
 * the label list passed in, so label lists and value lists have to line up by position.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.data.maketest.record.LGSRInfoData
import com.privetix.gmat.activity.verbal.view.CustomBarChart

object LGSRBarChatHelper {
    /**
     * Draws one stacked bar per entry of diffData.xAxis, with inCorrect and correct at the same
     * index as the lower and upper segments. Both lists therefore need at least as many items as
     * xAxis. The y axis is fixed at 0 to 100 with its labels hidden, and touch is turned off, so
     * the chart cannot be zoomed or tapped.
     */
    fun initDiffBarChart(chart: CustomBarChart, diffData: LGSRInfoData.DiffBean, colors: List<Int>) {
        val proBorderColor =  Color.parseColor("#C4C4C4")
        val textColor =  Color.rgb(85, 85, 85)
        //去掉右下角描述
        chart.description.isEnabled = false
        //去掉图例
        chart.legend.isEnabled = false
        //设置颜色
        chart.setBorderColor(proBorderColor)
        //左边框
        chart.axisLeft.isEnabled = true
        //不显示右边的y轴
        chart.axisRight.isEnabled = false
        //禁止缩放
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        // 是否在背景显示条，true的话会显示从0-100%的底色
        chart.setDrawGridBackground(false)

        // 是否在柱状条上面显示数值
        chart.setDrawValueAboveBar(false);
        chart.setTouchEnabled(false);

        //x轴
        val xAxis = chart.xAxis
        xAxis.textColor = textColor //标签文字颜色
        xAxis.axisLineColor = proBorderColor  //轴线颜色
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineWidth = 1.8f // 设置x轴线宽
        // One label per category, so each bar at x = 0, 1, 2 ... gets its own tick.
        xAxis.labelCount =diffData.xAxis.size
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter =object : ValueFormatter(){
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Bar x values are list indices, so truncating the axis value gives the index
                // back; negative values fall back to the default label.
                val index = value.toInt()
                return if (index >= 0) {
                    diffData.xAxis[index]
                } else {
                    super.getAxisLabel(value, axis)
                }

            }
        }
         //y轴
        chart.axisLeft.axisMinimum = 0f //设置Y轴最小值 起点为0
        chart.axisLeft.axisMaximum = 100f //设置Y轴最大值 总
        chart.axisLeft.setDrawGridLines(false) //格网线 即横向线
        chart.axisLeft.setDrawAxisLine(false) //轴线
        chart.axisLeft.axisLineColor = proBorderColor //轴线颜色
        chart.axisLeft.textColor = textColor  //字体颜色
        chart.axisLeft.axisLineWidth = 1.8f // 设置y轴线宽
        chart.axisLeft.labelCount = 2
        chart.axisLeft.setDrawLabels(false)

        val averageBarEntries: MutableList<BarEntry> = ArrayList()
        for (i in diffData.xAxis.indices) {
            // x轴对应的数值：0，1...
            // vals对应y轴数据
            averageBarEntries.add(BarEntry(i.toFloat(), floatArrayOf(diffData.inCorrect[i].toInt().toFloat(), diffData.correct[i].toInt().toFloat())))
        }

        val set1 = BarDataSet(averageBarEntries, null)
        set1.setDrawIcons(false)
        // Colors go to the stack segments in order, so the first color paints the inCorrect part
        // and the second the correct part.
        set1.colors = colors
        set1.valueTextColor = proBorderColor
        set1.valueFormatter = object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                // Segment values are truncated and shown as percentages, e.g. 45.0 is shown as
                // 45%.
                return value.toInt().toString()+"%"
            }
        }
        set1.isHighlightEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        // Bar width is measured in x-axis units, so each bar takes 0.3 of the 1.0 gap between
        // indices.
        data.barWidth = 0.3f
        chart.data = data
    }

    /**
     * Builds a horizontal bar chart where each bar is one avgTime item, labelled from yData at the
     * same index. In a horizontal chart the x axis runs vertically and the value axes run
     * horizontally, so the enabled right axis carries the time scale from 0 to 6.
     */
    fun initTimeBarChart(chart: HorizontalBarChart, yData: List<String>, avgTime: List<Float>) {
        val proBorderColor =  Color.parseColor("#CCCCCC")

        //去掉右下角描述
        chart.description.isEnabled = false
        //去掉图例
        chart.legend.isEnabled = false
        //设置颜色
        chart.setBorderColor(proBorderColor)

        //左边框
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = true
        //禁止缩放
        chart.setPinchZoom(false)
        chart.setScaleEnabled(true)
        // 是否在背景显示条，true的话会显示从0-100%的底色
        chart.setDrawGridBackground(false)

        // 是否在柱状条上面显示数值
        chart.setDrawValueAboveBar(true);

        // Opens with no extra horizontal zoom and a vertical minimum scale of 0.8; after that the
        // user can scale only the Y direction.
        chart.setScaleMinima(1.0f, 0.8f);
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(true)
        //x轴
        var xAxis = chart.xAxis

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.axisLineWidth = 1.8f // 设置x轴线宽

        xAxis.labelCount = yData.size
        xAxis.axisLineColor = proBorderColor  //轴线颜色

        // 水平柱状图 右边是y轴
        val rightYAxis = chart.axisRight
        rightYAxis.setDrawAxisLine(true)
        rightYAxis.setDrawGridLines(false)

        rightYAxis.axisLineWidth = 1.8f // 设置y轴线宽
        rightYAxis.axisLineColor = proBorderColor //轴线颜色
        rightYAxis.textColor = proBorderColor  //字体颜色

        rightYAxis.labelCount = 6
        rightYAxis.axisMaximum = 6f //设置Y轴最大值
        rightYAxis.axisMinimum = 0f //设置Y轴最小值 起点为0
        rightYAxis.yOffset = 0f
        rightYAxis.yOffset = 0f


        // Granularity 1 keeps ticks on whole values, which the formatter below prints as, for
        // example, 3min.
        rightYAxis.granularity = 1F
        //传递一个y轴的值然后格式化并返回相应的label
        rightYAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return (value).toInt().toString()+"min"

            }
        }


        val leftYAxis =chart.axisLeft
        leftYAxis.setDrawAxisLine(true)
        leftYAxis.setDrawGridLines(false)
        leftYAxis.axisLineWidth = 1.8f // 设置y轴线宽
        leftYAxis.axisLineColor = proBorderColor //轴线颜色
        leftYAxis.textColor = proBorderColor  //字体颜色
        leftYAxis.labelCount = 6
        leftYAxis.axisMaximum = 6f //设置Y轴最大值
        leftYAxis.axisMinimum = 0f //设置Y轴最小值 起点为0
        leftYAxis.yOffset = 0f
        leftYAxis.yOffset = 0f

        //传递一个x轴的值然后格式化并返回相应的label
        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The modulo wraps the index, e.g. value 3 with two yData items reads yData[1].
                // Every label gets the same suffix appended.
                return yData[(value.toInt() % yData.size)]+"平均做题时间"
            }


        }


        val barEntry: MutableList<BarEntry> = ArrayList()

        for (i in avgTime.indices) {
            val value = avgTime[i].toFloat()
            // Each avgTime value is divided by 60 and plotted against the 0 to 6 axis labelled in
            // min; e.g. 150 becomes 2.5.
            barEntry.add(BarEntry( i.toFloat(),value / 60))
        }
        val set2 = BarDataSet(barEntry, null)
        set2.color = Color.parseColor("#5077E0")

        set2.valueTextSize = 10f

        set2.valueTextColor = proBorderColor

        // 把分钟数显示为"x分y秒"
        set2.valueFormatter = object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                LogUtil.logE("坐标时间",value.toString())
                var time = 0
                var minute = 0
                // Turns the plotted minute value back into whole seconds and splits it: 2.5 gives
                // 150, which is 2 minutes and 30 seconds. Below 60 seconds the minute part stays 0
                // and the seconds hold the whole value, e.g. 0.75 gives 0分45秒.
                time = (value * 60).toInt()
                if(time >=60){
                    minute = time / 60

                }
                var sencond = 0
                if(time >= 60){
                    sencond = time % 60
                }else{
                    sencond = time
                }
                return "$minute"+"分"+"${sencond}"+"秒"
            }
        }
        set2.setDrawIcons(false)
        val data = BarData(set2 as IBarDataSet?)

        data.barWidth = 0.3f
        chart.data = data

      
        // Forces a redraw so the new data and axis settings appear at once.
        chart.invalidate()
    }

    /**
     * Plots lineData.data as a percentage line with x as the item index and labels from
     * lineData.xAxis. The marker view is built from the same lineData and is shown when a point is
     * touched.
     */
    fun initPointLineChart(context: Context, chart: LineChart, lineData: LGSRData.VerbalKnowBean) {
        //设置颜色
        val proBorderColor =  Color.parseColor("#C4C4C4")
        val lineColor =  Color.parseColor("#5077E0")

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        chart.setBorderColor(proBorderColor)
        chart.setPinchZoom(false)
        // 是否在背景显示条，true的话会显示从0-100%的底色
        chart.setDrawGridBackground(false)
        chart.setDrawMarkers(true)
        chart.setTouchEnabled(true)
        // With more than six points only horizontal zoom is allowed and the minimum horizontal
        // scale is 1.5x, so ten points, for example, do not all fit in the first view. Six or
        // fewer points stay at a fixed scale.
        if (lineData.data.size > 6) {
            chart.setScaleXEnabled(true)
            chart.setScaleYEnabled(false)
            chart.extraBottomOffset = 10f
            chart.extraRightOffset = 10f
            chart.extraTopOffset = 10f
            chart.setScaleMinima(1.5f,1f)
        } else {
            chart.setScaleXEnabled(false)
            chart.setScaleYEnabled(false)
        }
        val customPointView = XYPointMarkView(context, lineData)
        customPointView.chartView = chart // For bounds control
        chart.marker = customPointView


        //x轴
        val xAxis = chart.xAxis
        xAxis.labelCount =lineData.xAxis.size
        xAxis.textColor = proBorderColor //标签文字颜色
        xAxis.axisLineColor = proBorderColor  //轴线颜色
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.axisMinimum = 0f
        xAxis.spaceMin = 0.2f
        // Granularity 1 keeps ticks on whole indices, which match the x values of the entries.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = -45f
        xAxis.axisLineWidth = 1.8f // 设置x轴线宽
        xAxis.valueFormatter = object : ValueFormatter(){
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                LogUtil.logE("point坐标",value.toString())
                val index = value.toInt()
                // The index is checked on both sides, so ticks before the first label or past the
                // last one use the default formatting.
                return if (index >= 0 && index < lineData.xAxis.size) {
                    lineData.xAxis[index]
                } else {
                    super.getAxisLabel(value, axis)
                }
            }
        }

        //y轴
        chart.axisLeft.axisMinimum = 0f //设置Y轴最小值 起点为0
        // A fixed 0 to 100 range with five labels, each shown as a whole number followed by %.
        chart.axisLeft.axisMaximum = 100f //设置Y轴最大值 总
        chart.axisLeft.setDrawGridLines(false) //格网线 即横向线
        chart.axisLeft.setDrawAxisLine(true) //轴线
        chart.axisLeft.axisLineColor = proBorderColor //轴线颜色
        chart.axisLeft.textColor = proBorderColor  //字体颜色
        chart.axisLeft.axisLineWidth = 1.8f // 设置y轴线宽
        chart.axisLeft.labelCount = 5
        chart.axisLeft.setValueFormatter(object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()+"%"
            }
        })

        val pointEntry: MutableList<Entry> = ArrayList()
        //积分折线
        for((index, item) in lineData.data.withIndex()){
            // Each data item is plotted at its index, so data and xAxis line up by position.
            pointEntry.add(Entry(index.toFloat(),item.toFloat()))
        }
        val set2 = LineDataSet(pointEntry, null)
        set2.color = lineColor
        set2.setCircleColor(lineColor)
        set2.lineWidth = 1.8f // line thickness
        set2.circleRadius = 3f // size of the circles
        set2.setDrawFilled(true) // filling color
        set2.setDrawValues(false) //图标上节点的数字
        // Fills the area under the line with a vertical gradient that runs from the first color at
        // the top to white at the bottom.
        set2.fillDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#DCE4FA"), Color.WHITE))
        set2.setValueFormatter(object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()+"%"
            }
        })
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set2)

        val data = LineData(dataSets)

        chart.data = data
        chart.invalidate()
    }

}
