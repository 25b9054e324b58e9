/*
 * Immutable value holding a Double score beside two Int counts, compared field by field.
 */
package com.privetix.factory.data.maketest.report

data class S_Item(
    val correct: Double,
    val numAll: Int,
    val numTrue: Int
)
