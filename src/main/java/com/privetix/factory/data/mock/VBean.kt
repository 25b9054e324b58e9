/*
 * Holds a number, status, duration and MockType; only type can be reassigned after construction.
 */
package com.privetix.factory.data.mock

import com.privetix.factory.presenter.mock.MockType

data class VBean(
    val num: Int,
    val status: Int,//考试状态
    val time: Int, //考试时长
    var type: MockType //考试版块的类型
)
