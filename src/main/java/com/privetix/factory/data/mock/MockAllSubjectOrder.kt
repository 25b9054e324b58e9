/*
 * Immutable name, step and type triple; MockHintData nests these as lists of lists.
 */
package com.privetix.factory.data.mock

data class MockAllSubjectOrder(
    val name: String,
    val step: Int,
    val type: String
)
