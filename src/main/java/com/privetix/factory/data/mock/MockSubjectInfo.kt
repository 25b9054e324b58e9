/*
 * Describes one subject by its total question count, chapter order and total duration.
 */
package com.privetix.factory.data.mock

data class MockSubjectInfo(
    val count: Int, //总题量
    val num: Int, //当前篇章顺序
    val subject: String,
    val time: Int //总时长
)
