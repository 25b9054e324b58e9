/*
 * Holds two MockInitListData values, mock and mock2, both non-null, compared by value.
 */
package com.privetix.factory.data.mock

data class MockInitData(
    val mock: MockInitListData,
    val mock2: MockInitListData
)
