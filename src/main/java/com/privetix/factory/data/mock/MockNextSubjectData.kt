package com.privetix.factory.data.mock

/**
 * 用于存放考试信息，进入各个章节的题目信息
 */
data class MockNextSubjectData(
    val count: Int,//默认总题量
    val name: String,//考试科目（verbal\quant\dataInsight\analyticalWritinig）
    val showtime: Int,//需要展示的考试时间，只用作显示
    val step: Int,//考试所处的进度，使用1-4来表示考试篇章的顺序
    val youtime: Int//剩余的考试时间
)
