/*
 * Row model carrying plain title text, tagged so SentenceDetailAdapter binds it into the title
 * layout.
 */
package com.privetix.gmat.ui.sentence.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SD_T(var senctence: String):MultiItemEntity {
    override fun getItemType(): Int {
        return SentenceDetailAdapter.VIEW_TITLE
    }
}
