/*
 * Binds each knowledge section to a row. The title joins the section name and score with a colon,
 * followed by the points unit, for example title:30 plus the unit.
 */
package com.privetix.gmat.activity.verbal.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

/**
 * 语文板块适配器
 */
class VerbalSubjectAdapter : QuickRecyclerAdapter<VerSubjectData>(R.layout.item_verbal_result_subject) {

    override fun convert(helper: BaseViewHolder, item: VerSubjectData) {
        helper.setText(R.id.tvItemContent, item.content)
        helper.setText(R.id.tvItemTitle, item.title + ":" + item.score + "分")
    }
}
