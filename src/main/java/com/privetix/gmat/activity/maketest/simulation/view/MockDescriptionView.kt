/*
 * A custom RelativeLayout that shows the instruction page before a mock exam section, in one of
 * two modes. In single-section mode it shows the time limit and question count. In all-subjects
 * mode it shows the order-choice text and a two-column grid of order options. Each entry method
 * toggles layout_all and layout_single so that only one block is visible, and whichever call runs
 * last decides the mode. The grid's click listener records the user's pick in selectOrder, which
 * callers read afterwards.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.factory.data.mock.MockAllSubjectOrder
import com.privetix.factory.data.mock.MockSubjectInfo
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.simulation.adapter.MockFocusEditionSortAdapter

class MockDescriptionView : RelativeLayout {
    private var p4_single: TextView
    private var p4_all_tip: TextView
    private var all_tip_next: TextView

    private var layout_all: NestedScrollView
    private var layout_single: LinearLayout

    private var all_tip_sort: RecyclerView

    /**
     * Stays -1 until an option is tapped, because only the grid click listener in
     * initAllSubjectData assigns it. For example, tapping the third cell (position 2) stores 3.
     */
    var selectOrder: Int = -1
        private set

    /**
     * All three constructors inflate the same layout and bind the same six child views, so a
     * change to the layout or its IDs must be repeated in each one.
     */
    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p4, this)
        p4_single = view.findViewById(R.id.single_tip)
        layout_all = view.findViewById(R.id.layout_all)
        layout_single = view.findViewById(R.id.layout_single)
        p4_all_tip = view.findViewById(R.id.all_tip)
        all_tip_next = view.findViewById(R.id.all_tip_next)
        all_tip_sort = view.findViewById(R.id.all_tip_sort)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p4, this)
        p4_single = view.findViewById(R.id.single_tip)
        layout_all = view.findViewById(R.id.layout_all)
        layout_single = view.findViewById(R.id.layout_single)
        p4_all_tip = view.findViewById(R.id.all_tip)
        all_tip_next = view.findViewById(R.id.all_tip_next)
        all_tip_sort = view.findViewById(R.id.all_tip_sort)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_hint_focus_p4, this)
        p4_single = view.findViewById(R.id.single_tip)
        layout_all = view.findViewById(R.id.layout_all)
        layout_single = view.findViewById(R.id.layout_single)
        p4_all_tip = view.findViewById(R.id.all_tip)
        all_tip_next = view.findViewById(R.id.all_tip_next)
        all_tip_sort = view.findViewById(R.id.all_tip_sort)
    }

    /**
     * Uses only the first element of the list. An empty list makes get(0) throw. The exception is
     * caught and only printed, so neither block's visibility changes.
     */
    fun initSubjectData(info: List<MockSubjectInfo>) {
        try {
            val mockSubjectInfo = info.get(0)
            initSingleSubjectView(mockSubjectInfo.time, mockSubjectInfo.count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each entry of order is one order option, itself a list of MockAllSubjectOrder. The nested
     * list goes to the adapter unchanged.
     */
    fun initAllSubjectData(order: List<List<MockAllSubjectOrder>>) {
        layout_all.visibility = View.VISIBLE
        layout_single.visibility = View.GONE

        SpanUtils.with(p4_all_tip)
                .append("请选择当前套题模考顺序\n\n")
                .setBold()
                .append("在GMAT考试中，你有")
                .append("一分钟时间").setBold()
                .append("来进行考试科目的顺序选择。如未能在1分钟内完成选择，则将默认选择列出的第一种顺序，你将按照以下顺序进行本次考试:\nQuantitative Reasoning, Verbal Reasoning, Data Insights。\n\n")
                .append("此页将不计入考试时间。\n\n")
                .append("下面列出了6种顺序选项，确认选择考试顺序，将只能按 所选顺序依次完成各科题目，不可返回此页进行修改。 \n")
                .create()

        // Styles the word Next as white text on the bg_blue background so it reads like the
        // button. initSingleSubjectView and MockEndView use the same styling.
        SpanUtils.with(all_tip_next)
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue)).append("继续\n\n")
                .create()

        // Lays out two columns per row, so six options fill three rows.
        all_tip_sort.layoutManager = GridLayoutManager(context, 2)
        val adapter = MockFocusEditionSortAdapter()
        adapter.setNewData(order)
        all_tip_sort.adapter = adapter

        // Each tap updates the adapter's highlight and selectOrder together. Calling this method
        // again installs a fresh adapter, but the earlier selectOrder value is kept until the next
        // tap.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectItem(position)
            // order options are numbered from 1
            selectOrder = position+1
        }
    }

    /**
     * Also reached through initSubjectData. time and count are inserted as given and shown in
     * bold. For example, time 45 and count 21 render as 45分钟 and 21个问题.
     */
    fun initSingleSubjectView(time: Int, count: Int) {
        layout_all.visibility = View.GONE
        layout_single.visibility = View.VISIBLE

        SpanUtils.with(p4_single)
                .append("你将有").append("$time" + "分钟").setBold()
                .append("的时间来完成这个部分，包括检查和编辑答案\n\n")
                .append("在这一部分中，你需要完成").append("$count" + "个问题。\n\n").setBold()
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue)).append("继续\n\n")
                .create()
    }
}
