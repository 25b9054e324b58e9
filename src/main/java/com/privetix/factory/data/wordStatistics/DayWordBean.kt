/*
 * Holds a day and time with the nested WordsData entries grouped under them.
 */
package com.privetix.factory.data.wordStatistics

data class DayWordBean(
    val day: String,
    val time: String,
    val words: List<WordsData>
) {
    data class WordsData(
        val id: Int,
        val name: String,
        val num: String
    )
}
