/*
 * Shows each string from the given list as the text of one item_gmat_time_three row. A null holder
 * is skipped.
 */
package com.privetix.gmat.activity.community.timelib

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class GmatThreeListAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gmat_time_three, data) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_item_time_th, item)
    }
}
