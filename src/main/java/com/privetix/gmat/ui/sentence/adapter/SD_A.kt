/*
 * Analysis row model: the detail adapter renders content as HTML, falling back to sb when content
 * is empty.
 */
package com.privetix.gmat.ui.sentence.adapter

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SD_A(var content: String, var sb: SpannableStringBuilder?) :
    MultiItemEntity {
    override fun getItemType(): Int {
        return SentenceDetailAdapter.VIEW_ANALYSIS
    }
}
