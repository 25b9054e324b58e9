/*
 * Mutable holder of type, section and origin ids, all of which can be reassigned.
 */
package com.privetix.factory.data.bean

data class PracticeLastIdModel(
    var typeId: Int,
    var sectionId: Int,
    var originId: Int
)
