/*
 * Pairs a string num with an integer percent for one week entry.
 */
package com.privetix.factory.data.wordStatistics

data class WeekWordBean(
    val num: String,
    val percent: Int
)
