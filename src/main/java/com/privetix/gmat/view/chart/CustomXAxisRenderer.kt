/*
 * Draws the x axis labels of a bar chart, splitting any label that contains a newline into rows
 * stacked downward; other labels are drawn by the base renderer. create builds the renderer from
 * the chart's own viewport, x axis and left-axis transformer.
 */
package com.privetix.gmat.view.chart

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis renderer that draws a label containing "\n" as several rows.
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    companion object {
        /**
         * The left axis's transformer maps the x values to pixels.
         */
        fun create(barChart: BarChart): CustomXAxisRenderer {
            return CustomXAxisRenderer(
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT))
        }
    }

    override fun drawLabel(c: Canvas?, label: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
//            判断是否包含换行符
        if (label.contains("\n")) {
            // Empty pieces are kept, so "A\n" gives a second, empty row.
            val labels = label.split("\n").toTypedArray()
            for (i in labels.indices) {
                // Each row sits one text size below the last: with a text size of 30 px and y at
                // 100, "A\nB" draws A at 100 and B at 130.
                val newY = y + mAxisLabelPaint.textSize * i
                Utils.drawXAxisValue(c, labels[i], x, newY, mAxisLabelPaint, anchor, angleDegrees)
            }
        } else {
            // Single-row labels are drawn exactly as the base renderer draws them.
            super.drawLabel(c, label, x, y, anchor, angleDegrees)
        }
    }
}
