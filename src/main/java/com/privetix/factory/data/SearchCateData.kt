package com.privetix.factory.data

/**
 * 搜索习题 小区 类目
 */
data class SearchCateData(
    val name: String, //类目名称
    val originData: List<OriginData>,
    val section: Int
)
