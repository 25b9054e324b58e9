/*
 * Shows a header row above a list of past mock results. Each constructor inflates the same layout
 * into the frame itself. After that, setDataSource must be called to attach a layout manager,
 * choose the row adapter from belong and supply the records.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R

class MockReportHistoryView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_mock_report_record_status, this)
    }

    /**
     * The DI header is hidden for any belong other than BELONG_FOCUS_EDITION, so the header columns
     * match the rows of MockReportHistoryAdapter.
     */
    fun setDataSource(belong: Int, data: List<MockReportData.HistoryBean>) {
        // Each call creates a new layout manager and a new adapter, so calling it again replaces
        // the list rather than adding to it.
        findViewById<RecyclerView>(R.id.rvReportRecord).layoutManager =
            LinearLayoutManager(context)
        // The DI header is only ever set to GONE here. A later call with BELONG_FOCUS_EDITION on
        // the same instance leaves it hidden.
        if (belong != SimulationConstant.BELONG_FOCUS_EDITION) findViewById<TextView>(R.id.history_di).visibility = GONE
        val adapter: BaseQuickAdapter<MockReportData.HistoryBean, BaseViewHolder> =
            if (belong == SimulationConstant.BELONG_FOCUS_EDITION) MockReportHistoryFocusAdapter() else MockReportHistoryAdapter()
        findViewById<RecyclerView>(R.id.rvReportRecord).adapter = adapter
        // setNewData hands the whole list to the adapter. An empty list shows only the header.
        adapter.setNewData(data)
    }
}
