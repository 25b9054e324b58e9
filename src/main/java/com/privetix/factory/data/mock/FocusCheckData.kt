/*
 * Immutable seven-field record, mostly Ints, with level and questionid kept as strings.
 */
package com.privetix.factory.data.mock

data class FocusCheckData(
    val answertype: Int,
    val edit: Int,
    val id: Int,
    val level: String,
    val mark: Int,
    val num: Int,
    val questionid: String
)
