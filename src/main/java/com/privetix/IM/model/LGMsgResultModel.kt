/*
 * Holds a message result; the can field is a String, not a Boolean.
 */
package com.privetix.IM.model

data class LGMsgResultModel(
        val id: String,  // 消息id
        val can: String, // 是否能催要
        val filePath: String
)
