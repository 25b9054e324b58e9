/*
 * Shows each score string from the list in the row's single text view; a null helper is skipped.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

class SmartTestScoreAdapter :QuickRecyclerAdapter<String>(R.layout.item_smart_test){
    override fun convert(helper: BaseViewHolder?, item: String?) {
       helper?.setText(R.id.text, item)
    }
}
