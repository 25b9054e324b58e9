package com.privetix.factory.data.questionDetail

import com.privetix.factory.data.db.NetParData
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.discuss.ReplyBean

/**
 * 用户获取题目某条总题的固定内容，和用户的发帖信息
 */
data class QuestionDetailBean(
    val question: QuestionsData,
    val userPars: List<NetParData>,
    val userComment:List<ReplyBean>
)
