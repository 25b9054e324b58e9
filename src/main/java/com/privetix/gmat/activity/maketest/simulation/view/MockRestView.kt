/*
 * Shows the text for the break-choice page in one TextView, filled with styled text built by
 * SpanUtils. All three constructors inflate the same layout and build identical text, so the view
 * looks the same whether it is created in code or from XML. Changing the wording means editing all
 * three copies.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R

/**
 * @Description: 休息布局
 */
class MockRestView : RelativeLayout {

    /**
     * Holds the inflated content TextView; it is assigned once in each constructor and then filled
     * by the SpanUtils chain.
     */
    private lateinit var text_reset_content: TextView

    constructor(context: Context): super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = inflate.findViewById(R.id.text_reset_content)
        // Each style call (setForegroundColor, setBold) applies to the segment appended just
        // before it, and create() puts the finished text on the TextView. The text says a break
        // may be taken, that only one break exists for the whole exam, what the Continue Exam and
        // Begin Break buttons do, and that the break starts automatically when this page's
        // countdown ends. A centered warning icon follows the first line, the single-break line is
        // red, and the button labels and the final sentence are bold.
        SpanUtils.with(text_reset_content)
            .append("你现在可以选择休息10分钟。\n\n").appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 整个考试过程中只有一次休息时间；\n\n").setForegroundColor(resources.getColor(R.color.font_red_dark))
            .append("1. 如果你暂不休息，将继续进行考试，单击").append("【Continue Exam】").setBold().append("进入下一部分考试。\n\n")
            .append("2. 如果你想休息一下，请单击").append("【Begin Break】").setBold().append("，右上角的时间将开始10分钟的倒计时。\n\n")
            .append("3. 如果你未选择，").append("且本页倒计时结束后将自动开始休息，右上角的时间将开始10分钟的倒计时。").setBold().create()
    }

    constructor(context: Context,attributeSet: AttributeSet?) : super(context,attributeSet) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = inflate.findViewById(R.id.text_reset_content)
        SpanUtils.with(text_reset_content)
            .append("你现在可以选择休息10分钟。\n\n").appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 整个考试过程中只有一次休息时间；\n\n").setForegroundColor(resources.getColor(R.color.font_red_dark))
            .append("1. 如果你暂不休息，将继续进行考试，单击").append("【Continue Exam】").setBold().append("进入下一部分考试。\n\n")
            .append("2. 如果你想休息一下，请单击").append("【Begin Break】").setBold().append("，右上角的时间将开始10分钟的倒计时。\n\n")
            .append("3. 如果你未选择，").append("且本页倒计时结束后将自动开始休息，右上角的时间将开始10分钟的倒计时。").setBold().create()
    }

    constructor(context: Context,attributeSet: AttributeSet?,defaultStyle: Int) : super(context,attributeSet,defaultStyle) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = inflate.findViewById(R.id.text_reset_content)
        SpanUtils.with(text_reset_content)
            .append("你现在可以选择休息10分钟。\n\n").appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 整个考试过程中只有一次休息时间；\n\n").setForegroundColor(resources.getColor(R.color.font_red_dark))
            .append("1. 如果你暂不休息，将继续进行考试，单击").append("【Continue Exam】").setBold().append("进入下一部分考试。\n\n")
            .append("2. 如果你想休息一下，请单击").append("【Begin Break】").setBold().append("，右上角的时间将开始10分钟的倒计时。\n\n")
            .append("3. 如果你未选择，").append("且本页倒计时结束后将自动开始休息，右上角的时间将开始10分钟的倒计时。").setBold().create()
    }

}
