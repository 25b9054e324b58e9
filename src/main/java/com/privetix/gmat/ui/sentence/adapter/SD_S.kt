/*
 * Row model carrying sentence HTML, tagged so SentenceDetailAdapter renders it with the sentence
 * layout.
 */
package com.privetix.gmat.ui.sentence.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SD_S(var senctence: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return SentenceDetailAdapter.VIEW_SENTENCE
    }
}
