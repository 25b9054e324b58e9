/*
 * Carries a sentence, its nested Typelist and SentenceWord lists, and its own list-row type.
 */
package com.privetix.factory.data.sentence

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SentenceSplitTargetData(
    val answer: String,
    val collect: Int,
    val createTime: String,
    val id: String,
    val image: Any,
    val precision: String,
    val select: String,
    val sentence: String,
    val status: String,
    val translate: String,
    val type: String,
    val typelist: MutableList<Typelist>,
    val userid: String,
    val word: List<SentenceWord>,
    var viewType: Int
) : MultiItemEntity {
    /**
     * The adapter reads this to choose the row layout. viewType is a constructor var, so changing
     * it also changes equals and hashCode.
     */
    override fun getItemType(): Int {
        return viewType
    }

}
