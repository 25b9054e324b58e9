/*
 * Three mutable strings; editing one changes equals and hashCode, so avoid mutating inside
 * hash-based collections.
 */
package com.privetix.factory.data.mock

data class MockDescItemData(
    var rowA: String, var rowB: String, var rowC: String
)
