/*
 * Shows each review point as HTML in one row with the title view hidden; a null item is shown as
 * empty text.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.HtmlUtil
import com.privetix.gmat.R

/**
 * 整体复习建议里某一阶段的复习要点，一行一条
 */
class ReviewPointAdapter : QuickRecyclerAdapter<String>(R.layout.item_review_advice_content_view) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setGone(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, false)
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, HtmlUtil.fromHtml(item ?: ""))
    }
}
