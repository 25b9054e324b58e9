/*
 * Row model wrapping a SentenceWord, tagged so SentenceDetailAdapter draws it through the shared
 * setWordUI word-row binder.
 */
package com.privetix.gmat.ui.sentence.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privetix.factory.data.sentence.SentenceWord

data class SD_W(var senctence: SentenceWord):MultiItemEntity {
    override fun getItemType(): Int {
        return SentenceDetailAdapter.VIEW_WORD
    }
}
