/*
 * Styles a CustomRadarChart and fills it with the scores from one KnowsBean. setRadar sets the
 * web, axis, label and animation options, then assigns the data built by getData and redraws.
 * Values plot on a fixed 0 to 100 scale. Spoke i takes its value from data.value[i] and its label
 * from data.name, with the label index wrapping around the name list.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R

object VerbalRadarChartManager {

    /**
     * Touch is turned off, so the chart is for display only. The legend and description are
     * hidden.
     */
    fun setRadar(verbalRadarChart: CustomRadarChart, data: VerbalResultData.KnowsBean, context: Context) {

        verbalRadarChart.description.isEnabled = false
        verbalRadarChart.legend.isEnabled = false

        verbalRadarChart.webLineWidth = 1f
        verbalRadarChart.webColor = Color.LTGRAY
        verbalRadarChart.webLineWidthInner = 1f
        verbalRadarChart.webColorInner = Color.LTGRAY
        verbalRadarChart.webAlpha = 100
        verbalRadarChart.setTouchEnabled(false)

        val xAxis = verbalRadarChart.xAxis
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.textSize = 10f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.axisLineWidth = 1.8f
        xAxis.textColor = Color.LTGRAY
        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // The label index wraps around the name list. For example, axis value 5 with 4
                // names gives name[1].
                var tempStr = data.name[value.toInt() % data.name.size]
                if (tempStr.length > 6) {
                    //超过6个字符时换行显示
                    val sB = tempStr.substring(0, 6)
                    // For example, "Critical Reasoning" becomes "Critic" on one line and "al
                    // Reasoning" on the next.
                    val eB = tempStr.substring(6, tempStr.length)
                    tempStr = "$sB\n"+eB
                }
                return tempStr
            }

        }

        val yAxis = verbalRadarChart.yAxis
        // Forcing 6 labels across 0 to 100 places the web rings at 0, 20, 40, 60, 80 and 100.
        yAxis.setLabelCount(6, true)
        yAxis.textSize = 6f
        // The scale is fixed rather than fitted to the data, so a value of 50 reaches halfway out
        // along its spoke.
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 100f
        yAxis.setDrawLabels(false)
        yAxis.axisLineWidth = 1.8f

        // Both axes animate over 1400 ms each, with an ease-in-out curve.
        verbalRadarChart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad)

        verbalRadarChart.description.isEnabled = false

        verbalRadarChart.data = getData(data, context)

        verbalRadarChart.invalidate()
    }

    private fun getData(data: VerbalResultData.KnowsBean, context: Context): RadarData {
        val entries = ArrayList<RadarEntry>()

        // Each value becomes one spoke, in list order, and gets the circle drawable as its icon.
        for (d in data.value) {
            val entry = RadarEntry(d.toFloat())
            entry.icon = context.resources.getDrawable(R.drawable.shape_circle_blue_bg_border)
            entries.add(entry)
        }

        // A single filled data set, drawn in one blue for both line and fill. Its "time" label is
        // never shown because the legend is disabled, and values are not drawn as text.
        val set1 = RadarDataSet(entries, "time")
        set1.setDrawFilled(true)
        set1.fillColor = (Color.parseColor("#5077E0"))

        set1.color = Color.parseColor("#5077E0")
        set1.setDrawValues(false)


        return RadarData(set1)
    }
}
