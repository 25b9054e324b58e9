/*
 * Builds a fixed instruction panel for the mock test. Each constructor inflates the same layout
 * into the view itself, binds the two text views, and then calls initData to fill them with styled
 * text. initData uses SpanUtils chains that mix plain text, inline icon images and colored labels,
 * so each hint shows the on-screen control it describes. Nothing changes after construction.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R

class MockHintViewP2 : RelativeLayout {

    private lateinit var p2TimeContent: TextView
    private lateinit var p2LabelContent: TextView

    /**
     * The three constructors do not delegate to one another, so any change to the layout or the
     * bound views must be made in all three. The fields are lateinit and must be assigned before
     * initData reads them.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p2, this)
        p2TimeContent = findViewById(R.id.p2_time_content)
        p2LabelContent = findViewById(R.id.p2_label_content)
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p2, this)
        p2TimeContent = findViewById(R.id.p2_time_content)
        p2LabelContent = findViewById(R.id.p2_label_content)
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mock_hint_focus_p2, this)
        p2TimeContent = findViewById(R.id.p2_time_content)
        p2LabelContent = findViewById(R.id.p2_label_content)
        initData()
    }

    /**
     * Each SpanUtils style setter applies to the text or image appended just before it. So the
     * blue background lands on the timer icon, and white-on-blue lands on the sample "2/7" counter
     * and on the Help and Next labels. create() then sets the built text on the bound view.
     */
    private fun initData() {
        SpanUtils.with(p2TimeContent)
                .append("1. " + "在考试的任何计时部分，你均可以在右上角看到该部分的剩余时间 ")
                .appendImage(R.mipmap.mock_tip_time).setBackgroundColor(resources.getColor(R.color.font_blue))
                .append(" 图标。\n\n")
                .append("2. " + "就在剩下的时间下面，你会看到")
                .append("  2/7  ").setForegroundColor(resources.getColor(R.color.white)).setBackgroundColor(resources.getColor(R.color.font_blue))
                .append("。这表明你正在查看7个问题中的第2个。\n")
                .append("3. " + "点击该图标可最小化剩余时间。如需恢复请单击")
                .appendImage(R.mipmap.mock_tip_time).setBackgroundColor(resources.getColor(R.color.font_blue))
                .append("。当你仅剩5分钟时，将收到一条剩余时间提醒。")
                .create()

        SpanUtils.with(p2LabelContent)
                .append("如果你想为某个问题添加书签可单击 ")
                .appendImage(R.mipmap.mock_tip_mark_1)
                .append(" 图标，当该问题被加入书签时，图标将被填充: ")
                .appendImage(R.mipmap.mock_tip_mark_2)
                .append(" 再次点击图标将删除书签。\n\n")
                .append("点击").append(" Help ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.font_blue))
                .append("可查看部分说明\n\n")
                .append("点击").append(" Next ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.font_blue))
                .append("继续\n\n")
                .create()
    }


}
