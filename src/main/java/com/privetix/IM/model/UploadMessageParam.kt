package com.privetix.IM.model

//发送消息时，将lgMsg转化成如下model
data class UploadMessageParam constructor(
        var groupId: String,
        var belong: String,
        var content: String,
        var image: String,
        var audio: String,
        var isQuestion: Boolean,
        var replyContentId: String,
        var lgMsgId: String
)
