package com.privetix.gmat.imchat.model

/**
 * 答疑群当天的提问情况：已提问数 num / 上限 all，can 为 1 时可以提问，teacher 是今日答题老师
 */
data class GroupDetailModel(
        val num: Int,
        val all: Int,
        val can: Int,
        val teacher: String
)
