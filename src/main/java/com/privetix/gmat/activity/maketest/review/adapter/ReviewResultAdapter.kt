/*
 * Binds result chips whose text and highlighted state come from a ReviewResultBean.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.bean.ReviewResultBean

class ReviewResultAdapter : QuickRecyclerAdapter<ReviewResultBean>(R.layout.item_review_result_tv_view) {
    override fun convert(helper: BaseViewHolder?, item: ReviewResultBean) {
        val content = item.content
        // With no content the text is not set, and only the row at adapter position 1 (the second
        // one) is highlighted. With content, the text is set and isSelect decides the highlight,
        // so content "良好" with isSelect true shows a selected chip.
        if (content == null || content.isEmpty()) {
            val adapterPosition = helper!!.adapterPosition
            helper.getView<TextView>(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvResult).isSelected = adapterPosition == 1
        } else {
            helper!!.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvResult, item.content)
            helper.getView<TextView>(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvResult).isSelected = item.isSelect
        }

    }
}
