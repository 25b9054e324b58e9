/*
 * Shows a student's recent verbal practice as a line chart plus two lists, from a PracticeBean
 * that may hold SC, CR and RC subjects. Each constructor inflates the layout and attaches the two
 * lazily created adapters. setDataSource first calls initY to fix the chart's axes and look. For
 * each subject that is present, it then adds a dashed goal line, a data set built by getData, a
 * label and a description entry. It hands the data sets to the chart and the labels and
 * descriptions to the adapters, so all three stay in SC, CR, RC order.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.adapter.VerSubjectData
import com.privetix.gmat.activity.verbal.adapter.VerbalRecentContentAdapter
import com.privetix.gmat.activity.verbal.adapter.VerbalRecentLineAdapter

class VerbalRecentPracticeView : RelativeLayout {
    /**
     * All three constructors repeat the same setup: inflate the layout into this view, then give
     * both lists a vertical LinearLayoutManager and attach the adapters, so setDataSource only has
     * to feed them data.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_verbal_result_recent_practice,
                this
            )
        // lineDotRv lists the subject labels ("SC", "CR", "RC") that setDataSource collects;
        // verbalPracticeRv lists the per-subject description entries.
        findViewById<RecyclerView>(R.id.lineDotRv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.lineDotRv).adapter = mLingAdapter

        findViewById<RecyclerView>(R.id.verbalPracticeRv).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.verbalPracticeRv).adapter = mRecentAdapter
    }

    /**
     * Same setup as the one-argument constructor; this form is the one Android layout inflation
     * calls when the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_verbal_result_recent_practice,
                this
            )
        findViewById<RecyclerView>(R.id.lineDotRv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.lineDotRv).adapter = mLingAdapter

        findViewById<RecyclerView>(R.id.verbalPracticeRv).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.verbalPracticeRv).adapter = mRecentAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_verbal_result_recent_practice,
                this
            )
        findViewById<RecyclerView>(R.id.lineDotRv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.lineDotRv).adapter = mLingAdapter

        findViewById<RecyclerView>(R.id.verbalPracticeRv).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.verbalPracticeRv).adapter = mRecentAdapter
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so this delegate
     * already exists and the adapter is created on its first use inside the constructor.
     */
    val mLingAdapter by lazy {
        VerbalRecentLineAdapter()
    }
    val mRecentAdapter by lazy {
        VerbalRecentContentAdapter()
    }

    /**
     * Rebuilds the chart and both lists from the subjects that are present; a null subject is
     * skipped entirely. With only sc and rc set, for example, the labels are [SC, RC], there are
     * two data sets, and goal lines are drawn at 80 and 60.
     */
    fun setDataSource(dataSource: VerbalResultData.PracticeBean) {
        val lineDesc: MutableList<String?> = mutableListOf()
        val data: MutableList<VerSubjectData> = mutableListOf()
        val lineChart = findViewById<LineChart>(R.id.lineDotChart)

        initY(lineChart)

        val lineDataList = ArrayList<ILineDataSet>()

        if (dataSource.sc != null) {
            lineDesc.add("SC")
            // The dashed goal line sits at 80 on the 0–100 left axis, in SC's colour; CR uses 70
            // and RC uses 60, each in its own colour.
            val llSC = LimitLine(80f)
            llSC.lineColor = resources.getColor(R.color.color_line_sc)
            llSC.enableDashedLine(10f, 5f, 5f)
            llSC.lineWidth = 1.8f
            findViewById<LineChart>(R.id.lineDotChart).axisLeft.addLimitLine(llSC)

            data.add(
                    VerSubjectData(
                            "SC表现",
                            dataSource.sc.content
                    )
            )
            // getData accepts the SCBeanX type, so sc, cr and rc are all passed to the same
            // builder.
            var lineDataSet = getData(
                dataSource.sc,
                resources.getColor(R.color.color_line_sc)
            )
            lineDataList.add(lineDataSet)

        }
        if (dataSource.cr != null) {
            lineDesc.add("CR")
            val llCR = LimitLine(70f)
            llCR.lineWidth = 1.8f
            llCR.enableDashedLine(10f, 5f, 5f)
            llCR.lineColor = resources.getColor(R.color.color_line_cr)
            findViewById<LineChart>(R.id.lineDotChart).axisLeft.addLimitLine(llCR)

            data.add(
                    VerSubjectData(
                            "CR表现",
                            dataSource.cr.content
                    )
            )
            var lineDataSet = getData(
                dataSource.cr,
                resources.getColor(R.color.color_line_cr)
            )
            lineDataList.add(lineDataSet)

        }
        if (dataSource.rc != null) {
            lineDesc.add("RC")

            val llRC = LimitLine(60f)
            llRC.lineWidth = 1.8f
            llRC.enableDashedLine(10f, 5f, 5f)
            llRC.lineColor = resources.getColor(R.color.color_line_rc)
            findViewById<LineChart>(R.id.lineDotChart).axisLeft.addLimitLine(llRC)

            data.add(
                    VerSubjectData(
                            "RC表现",
                            dataSource.rc.content
                    )
            )

            var lineDataSet = getData(
                dataSource.rc,
                resources.getColor(R.color.color_line_rc)
            )
            lineDataList.add(lineDataSet)
        }


        // Data sets are combined in SC, CR, RC order; if all three subjects are null, the chart
        // receives a LineData with no sets.
        val lineData = LineData(lineDataList)
        findViewById<LineChart>(R.id.lineDotChart).data = lineData
        // invalidate makes the chart redraw with the new data.
        findViewById<LineChart>(R.id.lineDotChart).invalidate()

        //设置折线描述数据
        mLingAdapter.setNewData(lineDesc)
        //设置各科表现描述数据
        mRecentAdapter.setNewData(data)

    }


    /**
     * 初始化图表及坐标轴的属性
     */
    private fun initY(lineChart: LineChart) {
        // Sets the chart's fixed look and axis ranges; setDataSource calls it before adding any
        // goal lines or data.
        lineChart.setDrawGridBackground(false)
        lineChart.setScaleEnabled(false);

        lineChart.isDragEnabled = false
        // Touch, drag and scaling are all off, so the chart is display-only.
        lineChart.setTouchEnabled(false)

        lineChart.description.isEnabled = false

        lineChart.legend.isEnabled = false   //隐藏图例

        /**初始化X轴，主要是设置位置、刻度等*/
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.axisLineWidth = 1.8f
        // An X range of 0.5 to 6.5 leaves half a unit of margin on each side of the points, which
        // getData places at x = 1 up to 6.
        xAxis.axisMinimum = 0.5f
        xAxis.setLabelCount(6)

        xAxis.axisMaximum = 6.5f
        // Labels truncate the axis value: 3.0 gives "第3部分", while anything below 1 truncates to 0
        // and gives a single space, so the margin has no label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                LogUtil.d("測試${value}")
                val a = value.toInt()
                if (a > 0) {
                    return "第${a}部分"
                }
                return " "
            }
        }


        val yAxis = lineChart.axisLeft
        yAxis!!.isEnabled = true
        yAxis!!.setDrawGridLines(false)
        // The Y axis is fixed at 0–100 percent, the same scale the 60/70/80 goal lines use.
        yAxis!!.axisMinimum = 0f
        yAxis!!.axisMaximum = 100f

        yAxis!!.setLabelCount(5)
        yAxis?.axisLineWidth = 1.8f;
        // Tick labels are truncated integers with "%", so 25.0 is shown as "25%".
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                val a = value.toInt()
                return a.toString() + "%"
            }
        }
        val rightAxis = lineChart.axisRight
        // The right axis is hidden; its range is set to match the left one.
        rightAxis.isEnabled = false
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 100f

    }


    /**
     * 获取带数据集的LineDataSet
     */
    private fun getData(lineData: VerbalResultData.PracticeBean.SCBeanX, lineColor: Int): LineDataSet {
        // Turns a subject's values into chart points at x = index + 1. For example, values [60,
        // 75, 90] become (1,60), (2,75) and (3,90), which sit under the labels for parts 1 to 3.
        val yValue = java.util.ArrayList<Entry>()
        // 在此处去创建以Entry为元素的集合
        var index = 0
        // data.value must be non-null here; !! throws a NullPointerException otherwise.
        for (s in lineData.data.value!!) {
            val value = s.toFloat()
            yValue.add(Entry((index + 1).toFloat(), value))
            index++;
        }
        // The data set has no label, which is fine because initY turns the legend off.
        val mLineData = LineDataSet(yValue, null)

        mLineData.color = lineColor
        mLineData.circleColor = lineColor
        //设置图表线宽
        mLineData.lineWidth = 1.8f

        //设置图表的小圆圈的大小
        mLineData.circleRadius = 3f

        //设置线的区域是否需要填充颜色
        mLineData.setDrawFilled(false)
        //设置字体的颜色
        mLineData.valueTextColor = Color.LTGRAY

        // Point labels truncate toward zero, so 72.6 is shown as "72%".
        mLineData.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                val a = value.toInt()
                return a.toString() + "%"
            }
        })
        // Highlighting is off, in line with touch being disabled in initY.
        mLineData.isHighlightEnabled = false
        return mLineData
    }
}
