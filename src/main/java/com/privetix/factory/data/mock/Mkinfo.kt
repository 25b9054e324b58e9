/*
 * Immutable six-field record: four strings and two Int fields, belong and num.
 */
package com.privetix.factory.data.mock

data class Mkinfo(
    val belong: Int,
    val mktype: String,
    val mockdata: String,
    val name: String,
    val nameid: String,
    val num: Int
)
