/*
 * Only isShowOGLimit is mutable; name, origin and type stay fixed after construction.
 */
package com.privetix.factory.data

data class OriginData(
    val name: String, //小区名称
    val origin: Int, //id
    val type: Int,
    var isShowOGLimit: Boolean
)
