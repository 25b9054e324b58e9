/*
 * Groups three integer values, named verbal, quant and di, in one immutable record.
 */
package com.privetix.factory.data.mock

data class MockNumberData(
    val verbal: Int,
    val quant: Int,
    val di: Int
)
