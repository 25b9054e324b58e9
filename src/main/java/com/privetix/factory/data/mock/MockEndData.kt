/*
 * Immutable pair of a string mkscoreid and an Int showtime, compared by value.
 */
package com.privetix.factory.data.mock

data class MockEndData(
    val mkscoreid: String,
    val showtime: Int
)
