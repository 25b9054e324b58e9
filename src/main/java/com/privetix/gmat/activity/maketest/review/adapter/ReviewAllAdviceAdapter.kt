/*
 * Renders each advice group as a title above a nested list of that group's point reviews.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.review.bean.ReviewAdviceBean

class ReviewAllAdviceAdapter : QuickRecyclerAdapter<ReviewAdviceBean>(R.layout.item_review_advice_all_view) {
    override fun convert(helper: BaseViewHolder, item: ReviewAdviceBean) {
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, item.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerPoint)
        // The inner list gets a fresh layout manager and ReviewPointAdapter on every bind, so a
        // recycled row never keeps the points of the item it showed before.
        recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
        val adapter = ReviewPointAdapter()
        recyclerView.adapter = adapter
        adapter.replaceData(item.pointReview)
    }
}
