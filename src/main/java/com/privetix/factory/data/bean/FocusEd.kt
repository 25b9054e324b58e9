/*
 * Holds four read-only lists of SelectOGBean in one data class.
 */
package com.privetix.factory.data.bean

data class FocusEd(
    val CR: List<SelectOGBean>,
    val DI: List<SelectOGBean>,
    val PS: List<SelectOGBean>,
    val RC: List<SelectOGBean>
)
