/*
 * Pairs a list of SentenceRecordData entries with one time string.
 */
package com.privetix.factory.data.sentence

data class SentenceRecordBase(
    val data: List<SentenceRecordData>,
    val time: String
)
