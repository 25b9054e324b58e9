/*
 * Binds each past mock record to a row showing its time and its total, verbal and quant scores,
 * with a trend arrow for each score.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

class MockReportRecordAdapter:BaseQuickAdapter<MockReportData.HistoryBean, BaseViewHolder>(R.layout.item_mock_report_record){
    override fun convert(helper: BaseViewHolder, item: MockReportData.HistoryBean) {
        helper.setText(R.id.itemTime, item.mktime)
        helper.setText(R.id.itemTotal, item.mkscore)
        helper.setText(R.id.itemVerbal, item.verbalScore)
        helper.setText(R.id.itemQuant, item.quantScore)

        // A status of 0 hides that arrow; any other value shows it.
        helper.setGone(R.id.itemTotalStatus, item.mkstatus != 0)
        helper.setGone(R.id.itemVerbalStatus, item.vstatus != 0)
        helper.setGone(R.id.itemQuantStatus, item.qstatus != 0)

        // Status 1 picks the up icon and every other non-zero status picks the down icon, so a
        // qstatus of 2 shows a down arrow.
        helper.getView<ImageView>(R.id.itemTotalStatus).setImageResource(if (item.mkstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemVerbalStatus).setImageResource(if (item.vstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemQuantStatus).setImageResource(if (item.qstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
    }
}
