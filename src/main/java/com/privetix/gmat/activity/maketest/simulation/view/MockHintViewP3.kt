/*
 * Shows the mock test's rules on answering order, review and editing, and the single break, in
 * bound text views. Each constructor inflates the layout, binds four views and calls initData,
 * which fills them with the wording for a full test. setType may then be called to swap in shorter
 * wording for other test types. It overwrites what initData wrote, so it only takes effect when
 * called after construction.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.factory.presenter.mock.MockType
import com.privetix.gmat.R

class MockHintViewP3 : RelativeLayout {

    private lateinit var p3_1: TextView
    private lateinit var p3_2: TextView
    private lateinit var p3_3: TextView
    private lateinit var p3_3_title: TextView

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p3, this)
        p3_1 = findViewById(R.id.p3_answer_content)
        p3_2 = findViewById(R.id.p3_answer_check)
        p3_3 = findViewById(R.id.p3_reset_time)
        p3_3_title = findViewById(R.id.p3_reset_time_title)
        initData()
    }

    /**
     * As in the other constructors, all four lateinit fields must be set before initData runs, or
     * reading them throws.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p3, this)
        p3_1 = findViewById(R.id.p3_answer_content)
        p3_2 = findViewById(R.id.p3_answer_check)
        p3_3 = findViewById(R.id.p3_reset_time)
        p3_3_title = findViewById(R.id.p3_reset_time_title)
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p3, this)
        p3_1 = findViewById(R.id.p3_answer_content)
        p3_2 = findViewById(R.id.p3_answer_check)
        p3_3 = findViewById(R.id.p3_reset_time)
        p3_3_title = findViewById(R.id.p3_reset_time_title)
        initData()
    }

    /**
     * SpanUtils applies setBold to the span appended just before it, so only the segments followed
     * by setBold are bold. For example, in p3_1 the "按顺序依次做题…" segment is bold, but its "1."
     * lead-in is not.
     */
    private fun initData() {
        SpanUtils.with(p3_1).append("1." + "GMAT考试是从前至后")
                .append("按顺序依次做题，每个问题提交答案后，方能进入下一题，不可跳过。\n")
                .setBold().append("2." + "在浏览问题时如遇有疑问题目可")
                .append("将其收藏或添加标签").setBold()
                .append("以便在完成某个部分的所有问题后")
                .append("根据标记进行回顾和编辑。").setBold().create()


        SpanUtils.with(p3_2).append("1." + "在每个部分结束前，你可以在")
                .append("剩余的时间内去检查任意多的问题，最多可以编辑三个答案。\n").setBold()
                .append("2." + "你答完一个部分中所有题目，将进入该部分的")
                .append("检查和编辑页").setBold().append("，在那里你可以检查和编辑你的答案。")
                .append("如果无剩余的时间， " +
                        "将不会进入检查和编辑页，你将自动移动到你的可选休息或下一个部分。\n").setBold().append("3." +
                        "检查和编辑页有问题列表，并展示你收藏的问题。你可以在任意问题编号上单击来检查这个问题。当检查完后或者" +
                        "不希望检查或编辑某个问题，你可以点击“End Section Review”按钮继续。\n")
                .append("4." + "如果你编辑了一个答案，当你点击“Confirm Answer”按钮时，系统会提示你确认答案更改。\n")
                .append("5." + "如果你在检查或编辑问题的过程中超时，你将自动被转移到你的可选休息时间或考试的下一部分。").setBold()
                .create()

        SpanUtils.with(p3_3).append("整个考试过程中你只有一次10分钟的休息时间，")
                .setBold()
                .append("你可以在第一部分或第二部分之后休息。如果你在第一部分结束后休息，你将不能在第二部分结束后再休息。\n\n\n")
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue)).append("继续\n\n")
                .create()
    }

    /**
     * For MockType.ALL the full text from initData is kept. For any other type the break title is
     * hidden and p3_3 is cut down to the Next prompt. p3_2 is rebuilt so that items 2 and 5 say a
     * timeout moves you to the end page, not to the optional break or the next section. Items 1, 3
     * and 4 keep their wording.
     */
    fun setType(type: MockType) {
        if (type == MockType.ALL) {
            return
        }
        p3_3_title.visibility = View.GONE
        // p3_3 is rebuilt from scratch because create() replaces the view's whole text, which
        // drops the break rules set in initData.
        SpanUtils.with(p3_3).append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue)).append("继续\n\n")
                .create()

        SpanUtils.with(p3_2).append("1." + "在每个部分结束前，你可以在")
                .append("剩余的时间内去检查任意多的问题，最多可以编辑三个答案。\n").setBold()
                .append("2." + "你答完一个部分中所有题目，将进入该部分的")
                .append("检查和编辑页").setBold().append("，在那里你可以检查和编辑你的答案。")
                .append("如果无剩余的时间，将不会进入检查和编辑页，你将自动移动到结束页面。\n").setBold().append("3." +
                        "检查和编辑页有问题列表，并展示你收藏的问题。你可以在任意问题编号上单击来检查这个问题。当检查完后或者" +
                        "不希望检查或编辑某个问题，你可以点击“End Section Review”按钮继续。\n")
                .append("4." + "如果你编辑了一个答案，当你点击“Confirm Answer”按钮时，系统会提示你确认答案更改。\n")
                .append("5." + "如果你在检查或编辑问题的过程中超时，你将自动移动到结束页面。").setBold()
                .create()

    }


}
