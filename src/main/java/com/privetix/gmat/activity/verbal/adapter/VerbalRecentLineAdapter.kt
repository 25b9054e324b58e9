/*
 * Builds legend rows for the recent-performance chart. Each item is a section code that goes into
 * two labels and selects a solid and a dotted line style for that section.
 */
package com.privetix.gmat.activity.verbal.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class VerbalRecentLineAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_verbal_result_recent_line) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvLine, "你的${item}表现")
        helper.setText(R.id.tvLineDot, "${item}参考线")
        // Only CR, RC and SC match. Any other code sets no background here, so both line views
        // keep whatever background they already had, from the layout or from an earlier binding of
        // a recycled row.
        when (item) {
            "CR" -> {
                helper.getView<View>(R.id.lineVerbal).setBackgroundResource(R.drawable.shape_chart_line_cr)
                helper.getView<View>(R.id.lineVerbalDot).setBackgroundResource(R.drawable.shape_chart_line_dot_cr)
            }
            "RC" -> {
                helper.getView<View>(R.id.lineVerbal).setBackgroundResource(R.drawable.shape_chart_line_rc)
                helper.getView<View>(R.id.lineVerbalDot).setBackgroundResource(R.drawable.shape_chart_line_dot_rc)
            }
            "SC" -> {
                helper.getView<View>(R.id.lineVerbal).setBackgroundResource(R.drawable.shape_chart_line_sc)
                helper.getView<View>(R.id.lineVerbalDot).setBackgroundResource(R.drawable.shape_chart_line_dot_sc)
            }
        }
    }
}
