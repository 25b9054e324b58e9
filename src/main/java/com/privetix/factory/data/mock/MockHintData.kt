/*
 * Groups a MockSubjectInfo list, one Mkinfo, nested MockAllSubjectOrder lists and a sign string.
 */
package com.privetix.factory.data.mock

data class MockHintData(
    val info: List<MockSubjectInfo>,
    val mkinfo: Mkinfo,
    val order: List<List<MockAllSubjectOrder>>,
    val sign: String
)
