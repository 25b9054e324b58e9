/*
 * Shows each tip string as a row. The last row is then rebuilt with a fixed label in front of the
 * tip text.
 */
package com.privetix.gmat.activity.verbal.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

/**
 * 语文首页提示
 */
class VerbalIndexTipAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_verbal_index_text_list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.itemContent, item)
        // adapterPosition equals data.size - 1 only for the final item, so with three tips only
        // position 2 is rebuilt. SpanUtils replaces the plain text set above, and the blue color
        // applies only to the appended tip, not the label.
        if (helper.adapterPosition == data.size - 1) {
            SpanUtils.with(helper.getView<TextView>(R.id.itemContent))
                .append("其他:")
                .append(item)
                .setForegroundColor(mContext.resources.getColor(R.color.font_blue))
                .create()
        }
    }
}
