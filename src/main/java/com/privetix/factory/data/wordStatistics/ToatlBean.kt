/*
 * Holds one total entry with an integer percent.
 */
package com.privetix.factory.data.wordStatistics

import com.google.gson.annotations.SerializedName

data class ToatlBean(
    val id: String,
    val name: String,
    val pid: String,
    @SerializedName("do")
    val do1: String,
    val all: String,
    val percent: Int
)
