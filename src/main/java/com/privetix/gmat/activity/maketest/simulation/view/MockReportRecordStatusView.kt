/*
 * Wraps a list of past mock records: each constructor inflates the same layout into this frame,
 * and setDataSource fills its recycler with MockReportRecordAdapter rows.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R
import kotlinx.android.synthetic.main.layout_mock_report_record_status.view.*

/**
 * 历史对比View
 */
class MockReportRecordStatusView : FrameLayout {
    constructor(context: Context) : super(context) {
        // Inflating into this view is what lets rvReportRecord be found later through the
        // synthetic view accessors.
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    // Each call builds a new layout manager and adapter, so the list shows only the latest data
    // passed in.
    fun setDataSource(data: List<MockReportData.HistoryBean>) {
        rvReportRecord.layoutManager = LinearLayoutManager(context)
        val adapter = MockReportRecordAdapter()
        rvReportRecord.adapter = adapter
        adapter.setNewData(data)
    }
}
