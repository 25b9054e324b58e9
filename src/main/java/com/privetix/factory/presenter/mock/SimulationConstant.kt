package com.privetix.factory.presenter.mock

object SimulationConstant {
    //模考流程
    const val PROCESS_START = 1//开始
    const val PROCESS_COMPLETE = 2//完成模考
    const val PROCESS_HINT = 3//模考说明
    const val PROCESS_START_MATH = 4//开始数学
    const val PROCESS_START_REST = 5//开始休息
    const val PROCESS_START_LANGUAGE = 6//开始语文
    const val PROCESS_START_DI = 7//开始DI
    const val PROCESS_REST_DURING = 8//用户操作休息
    /**
     * Values are not contiguous: 9 is PROCESS_START_CHECK, declared below 10 and 11.
     */
    const val PROCESS_END = 10
    const val PROCESS_DESCRIPTION = 11
    const val PROCESS_START_CHECK = 9//开始核查

    //开始模考
    const val START_DI = 2//开始DI
    const val START_VERBAL = 1//开始语文
    const val START_MATH = 0//开始数学

    /**
     * MockTypeValue switches the DI code on this value.
     */
    const val BELONG_FOCUS_EDITION = 4
    const val BELONG_GMAT = 5
}
