/*
 * Binds each history record of the mock test report to a list row. The time and the three scores
 * are copied into text views, and each score gets a trend arrow driven by its status code.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

/**
 * 模考历史记录 Adapter
 */
class MockReportHistoryAdapter :
    BaseQuickAdapter<MockReportData.HistoryBean, BaseViewHolder>(R.layout.item_mock_report_record) {

    override fun convert(helper: BaseViewHolder, item: MockReportData.HistoryBean) {
        helper.setText(R.id.itemTime, item.mktime)
        helper.setText(R.id.itemTotal, item.mkscore)
        helper.setText(R.id.itemVerbal, item.verbalScore)
        helper.setText(R.id.itemQuant, item.quantScore)
        // 是否展示 上升或下降箭头
        helper.setGone(R.id.itemTotalStatus, item.mkstatus != 0)
        helper.setGone(R.id.itemVerbalStatus, item.vstatus != 0)
        helper.setGone(R.id.itemQuantStatus, item.qstatus != 0)

        // A status of 1 selects the up arrow, and any other value selects the down arrow. So a
        // status of 0 is still given the down image, even though the visibility calls above key on
        // zero.
        helper.getView<ImageView>(R.id.itemTotalStatus).setImageResource(if (item.mkstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemVerbalStatus).setImageResource(if (item.vstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemQuantStatus).setImageResource(if (item.qstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)

    }

}
