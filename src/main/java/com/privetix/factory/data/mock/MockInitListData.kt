package com.privetix.factory.data.mock

/**
 * 用于存放考试篇章顺序
 */
data class MockInitListData(
    val a: VBean,
    val d: VBean,
    val q: VBean,
    val v: VBean
)
