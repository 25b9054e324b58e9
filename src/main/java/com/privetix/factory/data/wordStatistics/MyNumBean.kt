/*
 * Carries one user's profile fields with integer num and ordernum values.
 */
package com.privetix.factory.data.wordStatistics

data class MyNumBean(
    val photo: String,
    val username: String,
    val nickname: String,
    val num: Int,
    val ordernum: Int
)
