/*
 * Row model tagged with the line view type for SentenceDetailAdapter's multi-type list.
 */
package com.privetix.gmat.ui.sentence.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SD_L(var line: String?) : MultiItemEntity {
    override fun getItemType(): Int {
        return SentenceDetailAdapter.VIEW_LINE
    }
}
