/*
 * Wraps a nullable FocusCheckData list with two Ints, so readers must handle a null list.
 */
package com.privetix.factory.data.mock

data class FocusCheckTestData(
    val data: List<FocusCheckData>?,
    val edit: Int,
    val showtime: Int
)
