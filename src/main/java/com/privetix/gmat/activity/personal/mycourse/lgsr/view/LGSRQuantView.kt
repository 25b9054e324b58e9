/*
 * Shows the quant part of a learning report by reusing a shared layout whose views carry
 * verbal-style names. setDataSource first relabels the views and fills the summary rates and bar
 * charts from quantInfo. It then draws the knowledge-point line chart from quantKnow through
 * LGSRBarChatHelper.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.data.maketest.record.LGSRInfoData
import com.privetix.gmat.R
import kotlinx.android.synthetic.main.layout_lgsr_quant.view.*

class LGSRQuantView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_quant, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_quant, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_quant, this)
    }

    /**
     * 填充数据
     */
    fun setDataSource(data: LGSRData) {
        dealQuant(data.quantInfo)
        LGSRBarChatHelper.initPointLineChart(
            context,
            quantLineChart,
            data.quantKnow
        )
    }


    private fun dealQuant(data: LGSRInfoData) {
        tvTotalTitle.text = "Quant模考情况"
        titleScore.text = "Quant正确率"
        titleAvgTime.text = "Quant平均做题时间（min）"
        titlePoint.text = "Quant知识点掌握情况"

        // Only three rates are shown here, so the fourth row is made invisible while keeping its
        // space.
        progress_container_4.visibility = View.INVISIBLE
        titleRate1.text = "Quant正确率"
        titleRate2.text = "PS正确率"
        titleRate3.text = "DS正确率"
        //模考情况
        rateVerbal.text = "${data.all.correct.toInt()}%"
        ProVerbal.progress = data.all.correct.toInt()
        rateSC.text = "${data.getPS().correct.toInt()}%"
        proSC.progress = data.getPS().correct.toInt()
        rateRC.text = "${data.getDS().correct.toInt()}%"
        proRC.progress = data.getDS().correct.toInt()

        // Red then green, handed to the difficulty chart in this order.
        val colors = mutableListOf(
            context.resources.getColor(R.color.red_color_ED675C),
            context.resources.getColor(R.color.green_color_27BF67)
        )
        LGSRBarChatHelper.initDiffBarChart(
            diffBarChart,
            data.diff,
            colors
        )
        LGSRBarChatHelper.initTimeBarChart(
            timeBarChart,
            data.getyAxis(),
            data.avgTime
        )
    }
}
