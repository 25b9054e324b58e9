/*
 * Holds one record's id, sentence, type and wordsNum, each a String.
 */
package com.privetix.factory.data.sentence

data class SentenceRecordData(
    val id: String,
    val sentence: String,
    val type: String,
    val wordsNum: String
)
