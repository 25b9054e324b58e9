/*
 * Fills each advice row with the title and content of a ReviewAdviceBean; the adapter keeps no
 * state of its own, so each bound row reflects only its current item.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.bean.ReviewAdviceBean

class ReviewAdviceAdapter : QuickRecyclerAdapter<ReviewAdviceBean>(R.layout.item_review_advice_content_view) {
    override fun convert(helper: BaseViewHolder, item: ReviewAdviceBean) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.title)
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, item.content)
    }
}
