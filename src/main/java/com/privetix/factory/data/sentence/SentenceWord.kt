/*
 * Holds one word's text, phonetic, parse and example fields as a list row.
 */
package com.privetix.factory.data.sentence

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SentenceWord(
    val sentence: String,
    val collect: Int,
    val example: String,
    val id: String,
    val type: Int,
    val parse: String,
    val phonetic: String,
    val sid: String,
    val word: String,
    var viewType: Int
) : MultiItemEntity {
    /**
     * Returns the settable viewType, so one SentenceWord can render under different layouts.
     */
    override fun getItemType(): Int {
        return viewType
    }

}
