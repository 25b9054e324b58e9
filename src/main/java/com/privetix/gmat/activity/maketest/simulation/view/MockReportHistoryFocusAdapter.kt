/*
 * Binds each past mock result to one row: the time and the total, Verbal, Quant and DI scores go
 * in as text, and each score has a trend arrow. Each arrow's status code decides two things:
 * whether the arrow is visible and whether it shows the up or the down image.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

/**
 * mock 历史记录列表（belong 为 4 时使用）
 */
class MockReportHistoryFocusAdapter : BaseQuickAdapter<MockReportData.HistoryBean, BaseViewHolder>(R.layout.item_mock_report_record_focus) {

    override fun convert(helper: BaseViewHolder, item: MockReportData.HistoryBean) {
        helper.setText(R.id.itemTime, item.mktime)
        helper.setText(R.id.itemTotal, item.mkscore)
        helper.setText(R.id.itemVerbal, item.verbalScore)
        helper.setText(R.id.itemQuant, item.quantScore)
        helper.setText(R.id.itemDi, item.diScore.toString())
        //状态 0 不显示  1向上  其余向下
        helper.setGone(R.id.itemTotalStatus, item.mkstatus != 0)
        helper.setGone(R.id.itemVerbalStatus, item.vstatus != 0)
        helper.setGone(R.id.itemQuantStatus, item.qstatus != 0)
        helper.setGone(R.id.itemDiStatus, item.dstatus != 0)
        // Any code other than 1 gets the down image, negative values included. The image is set
        // even when the arrow is hidden, so each recycled row's four arrows are all reset on every
        // bind.
        helper.getView<ImageView>(R.id.itemTotalStatus)
            .setImageResource(if (item.mkstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemVerbalStatus)
            .setImageResource(if (item.vstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemQuantStatus)
            .setImageResource(if (item.qstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
        helper.getView<ImageView>(R.id.itemDiStatus)
            .setImageResource(if (item.dstatus == 1) R.mipmap.total_history_up else R.mipmap.total_history_down)
    }
}
