/*
 * Builds a pre-exam notice panel for a mock exam. Each constructor inflates one layout, binds five
 * child views, fills three numbered sections and a Next hint with styled spans, and adds a header
 * row to the exam-content table. initData is called afterwards with the subject list. It may hide
 * the first section and renumber the other two headings, then appends one table row per subject
 * below the header.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.privetix.factory.data.mock.MockDescItemData
import com.privetix.factory.data.mock.MockSubjectInfo
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R

class MockHintViewP1: RelativeLayout {

    /**
     * Three newline-terminated tips appended under the third heading. Both the constructors and
     * the GMAT branch of initData reuse this text, so the tips stay the same whichever heading
     * numbering is shown.
     */
    private val tip_string = "1.准备好水和食物\n" +
            "2.关闭QQ等其他可能骚扰你的软件。\n" +
            "3.把手机调为振动模式\n"

    /**
     * Every constructor assigns these lateinit views right after inflation, so initData can rely
     * on them being set.
     */
    private lateinit var text_first: TextView
    private lateinit var text_second: TextView
    private lateinit var text_third: TextView
    private lateinit var layoutExamContent: LinearLayout
    private lateinit var textExamTipNext: TextView

    constructor(context: Context) : super(context){
        // Inflating with this view as root must come before the findViewById calls below, since
        // those calls only search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p1, this)
        text_first = findViewById(R.id.text_first)
        text_second = findViewById(R.id.text_second)
        text_third = findViewById(R.id.text_third)
        layoutExamContent = findViewById(R.id.layout_exam_content)
        textExamTipNext = findViewById(R.id.text_desc_next)
        // In SpanUtils, setBold, setFontSize and setForegroundColor style only the segment
        // appended just before them. Here that makes the heading bold at 16sp, the first sentence
        // bold and the warning paragraph red. SizeUtils.sp2px turns 16sp into pixels; for example,
        // at a scaled density of 3 it gives about 48px.
        SpanUtils.with(text_first)
            .append("一、考前说明\n\n").setBold().setFontSize(SizeUtils.sp2px(16f))
            .append("1. 示例学堂GMAT模考系统具有自适应功能。")
            .setBold()
            .append("按照真实自适应考试规则抽题，模考初始难度中等，后续试题难度由做题正确率决定，即做题正确率越高，后续考题越难。\n")
            .append("2. 模考结束，将自动出具模考分数及详细分析报告\n\n")
            .appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 示例学堂自适应模考旨在帮助考生更熟悉GMAT考试题型、内容及流程，模拟考试和真实考试之间可能会存在一些分数差异，并不能准确预测GMAT官方考试，请以实际考试分数为准。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        // Starts as the second section. initData rewrites this text when the first section is
        // hidden.
        SpanUtils.with(text_second)
            .append("二、考前内容")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .create()

        SpanUtils.with(text_third)
            .append("三、模考建议\n\n")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .append(tip_string)
            .create()

        // The " Next " segment gets white text on a blue background, so it stands out from the
        // surrounding plain text. The closing sentence is drawn in red.
        SpanUtils.with(textExamTipNext)
            .append("单击").append(" Next ")
            .setForegroundColor(resources.getColor(R.color.white))
            .setBackgroundColor(resources.getColor(R.color.font_blue))
            .append("继续\n\n")
            .append("若在模考过程中退出，系统会将已做题进度保留，返回可断点续做。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        // The header row is added first so it always sits at the top of the table. Rows added
        // later by initData go below it.
        val headerRow = MockHintP1ItemView(context)
        headerRow.setData(MockDescItemData("科目","题量","时间"))
        layoutExamContent.addView(headerRow)
    }

    /**
     * Same setup as the one-argument constructor. This is the form used when the view is inflated
     * from XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p1, this)
        text_first = findViewById(R.id.text_first)
        text_second = findViewById(R.id.text_second)
        text_third = findViewById(R.id.text_third)
        layoutExamContent = findViewById(R.id.layout_exam_content)
        textExamTipNext = findViewById(R.id.text_desc_next)
        SpanUtils.with(text_first)
            .append("一、考前说明\n\n").setBold().setFontSize(SizeUtils.sp2px(16f))
            .append("1. 示例学堂GMAT模考系统具有自适应功能。")
            .setBold()
            .append("按照真实自适应考试规则抽题，模考初始难度中等，后续试题难度由做题正确率决定，即做题正确率越高，后续考题越难。\n")
            .append("2. 模考结束，将自动出具模考分数及详细分析报告\n\n")
            .appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 示例学堂自适应模考旨在帮助考生更熟悉GMAT考试题型、内容及流程，模拟考试和真实考试之间可能会存在一些分数差异，并不能准确预测GMAT官方考试，请以实际考试分数为准。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        SpanUtils.with(text_second)
            .append("二、考前内容")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .create()


        SpanUtils.with(text_third)
            .append("三、模考建议\n\n")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .append(tip_string)
            .create()

        SpanUtils.with(textExamTipNext)
            .append("单击").append(" Next ")
            .setForegroundColor(resources.getColor(R.color.white))
            .setBackgroundColor(resources.getColor(R.color.font_blue))
            .append("继续\n\n")
            .append("若在模考过程中退出，系统会将已做题进度保留，返回可断点续做。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        val headerRow = MockHintP1ItemView(context)
        headerRow.setData(MockDescItemData("科目","题量","时间"))
        layoutExamContent.addView(headerRow)
    }

    /**
     * Same setup again, with a default style attribute passed on to RelativeLayout.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p1, this)
        text_first = findViewById(R.id.text_first)
        text_second = findViewById(R.id.text_second)
        text_third = findViewById(R.id.text_third)
        layoutExamContent = findViewById(R.id.layout_exam_content)
        textExamTipNext = findViewById(R.id.text_desc_next)
        SpanUtils.with(text_first)
            .append("一、考前说明\n\n").setBold().setFontSize(SizeUtils.sp2px(16f))
            .append("1. 示例学堂GMAT模考系统具有自适应功能。")
            .setBold()
            .append("按照真实自适应考试规则抽题，模考初始难度中等，后续试题难度由做题正确率决定，即做题正确率越高，后续考题越难。\n")
            .append("2. 模考结束，将自动出具模考分数及详细分析报告\n\n")
            .appendImage(R.mipmap.mock_tip_warn, SpanUtils.ALIGN_CENTER)
            .append(" 示例学堂自适应模考旨在帮助考生更熟悉GMAT考试题型、内容及流程，模拟考试和真实考试之间可能会存在一些分数差异，并不能准确预测GMAT官方考试，请以实际考试分数为准。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        SpanUtils.with(text_second)
            .append("二、考前内容")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .create()


        SpanUtils.with(text_third)
            .append("三、模考建议\n\n")
            .setBold()
            .setFontSize(SizeUtils.sp2px(16f))
            .append(tip_string)
            .create()

        SpanUtils.with(textExamTipNext)
            .append("单击").append(" Next ")
            .setForegroundColor(resources.getColor(R.color.white))
            .setBackgroundColor(resources.getColor(R.color.font_blue))
            .append("继续\n\n")
            .append("若在模考过程中退出，系统会将已做题进度保留，返回可断点续做。")
            .setForegroundColor(resources.getColor(R.color.red_f56363))
            .create()

        val headerRow = MockHintP1ItemView(context)
        headerRow.setData(MockDescItemData("科目","题量","时间"))
        layoutExamContent.addView(headerRow)
    }

    /**
     * Any belong value other than BELONG_GMAT keeps the three-section layout and numbering set up
     * by the constructor.
     */
    fun initData(dataList : List<MockSubjectInfo>, belong : Int) {
        // BELONG_GMAT: hide the first section and renumber the remaining headings
        if(belong == SimulationConstant.BELONG_GMAT){
            text_first.visibility = View.GONE
            // create() replaces the whole text of the view. The headings are rebuilt here with the
            // numbers shifted down by one, so the visible sections still begin at the first
            // number.
            SpanUtils.with(text_second)
                .append("一、考前内容")
                .setBold()
                .setFontSize(SizeUtils.sp2px(16f))
                .create()
            SpanUtils.with(text_third)
                .append("二、模考建议\n\n")
                .setBold()
                .setFontSize(SizeUtils.sp2px(16f))
                .append(tip_string)
                .create()
        }
        // Rows are appended and never removed, so each call adds another set after any earlier
        // rows. An empty list leaves only the header row.
        dataList.forEach {
            val view = MockHintP1ItemView(context)
            // Count and time are wrapped with fixed unit suffixes. For example, a subject with
            // count 31 and time 62 shows "31 questions" and "62 min".
            view.setData(MockDescItemData(it.subject,"${it.count} questions","${it.time} min"))
            layoutExamContent.addView(view)
        }
    }
}
