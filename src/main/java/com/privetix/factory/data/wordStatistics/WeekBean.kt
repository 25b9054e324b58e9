/*
 * Holds one user's week entry, with num kept as a string.
 */
package com.privetix.factory.data.wordStatistics

data class WeekBean(
    val photo: String,
    val uid: String,
    val username: String,
    val nickname: String,
    val num: String
)
