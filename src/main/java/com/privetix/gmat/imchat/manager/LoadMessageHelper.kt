/*
 * Runs two kinds of keyword search over locally stored IM messages and turns the results into
 * SearchResultModel rows. searchGroup searches all conversations and makes one row per
 * conversation. searchMessage limits the search to one conversation and makes one row per message.
 * Every row passes through fillGroup, which takes the name and avatar from the message's custom
 * data. SDK errors go straight to the caller's callback.
 */
package com.privetix.gmat.imchat.manager

import com.privetix.gmat.imchat.data.SEARCH_GROUP
import com.privetix.gmat.imchat.data.SEARCH_MESSAGE
import com.privetix.gmat.imchat.data.SearchResultModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

/**
 * 本地聊天记录搜索：先按关键字找出有匹配消息的群（每群一行，带匹配条数），再在某个群里列出匹配的消息。
 * pageIndex 从 0 开始，每页 PAGE_SIZE 条。
 */
object LoadMessageHelper {

    private const val PAGE_SIZE = 20

    /**
     * 按关键字搜索所有会话，每个有匹配的会话返回一行 SEARCH_GROUP，
     * 行里带该会话的第一条匹配消息（用于显示群名、群头像）和匹配条数。
     */
    @JvmStatic
    fun searchGroup(
        keywordList: List<String>,
        pageIndex: Int,
        callback: V2TIMValueCallback<List<SearchResultModel>>
    ) {
        val param = V2TIMMessageSearchParam()
        param.setKeywordList(keywordList)
        param.setPageIndex(pageIndex)
        param.setPageSize(PAGE_SIZE)
        V2TIMManager.getMessageManager().searchLocalMessages(param,
            object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(result: V2TIMMessageSearchResult?) {
                    val list = ArrayList<SearchResultModel>()
                    // A null result or a null item list gives an empty list, not an error.
                    result?.messageSearchResultItems?.forEach { item ->
                        val message = item.messageList?.firstOrNull()
                        // Name and face URL start empty and are filled by fillGroup when the
                        // message carries them.
                        val model = SearchResultModel("", "", item.conversationID, message, item.messageCount, SEARCH_GROUP)
                        fillGroup(model, message)
                        list.add(model)
                    }
                    callback.onSuccess(list)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
    }

    /**
     * 在 conversationID 这个会话里按关键字搜索消息，每条匹配消息一行 SEARCH_MESSAGE
     */
    @JvmStatic
    fun searchMessage(
        conversationID: String,
        keywordList: List<String>,
        pageIndex: Int,
        callback: V2TIMValueCallback<List<SearchResultModel>>
    ) {
        val param = V2TIMMessageSearchParam()
        param.setKeywordList(keywordList)
        param.setConversationID(conversationID)
        param.setPageIndex(pageIndex)
        param.setPageSize(PAGE_SIZE)
        V2TIMManager.getMessageManager().searchLocalMessages(param,
            object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                override fun onSuccess(result: V2TIMMessageSearchResult?) {
                    val list = ArrayList<SearchResultModel>()
                    // Every row gets the same overall match count, not a count of its own. The
                    // count is 0 when the result is null.
                    val total = result?.totalCount ?: 0
                    result?.messageSearchResultItems?.forEach { item ->
                        item.messageList?.forEach { message ->
                            val model = SearchResultModel("", "", conversationID, message, total, SEARCH_MESSAGE)
                            fillGroup(model, message)
                            list.add(model)
                        }
                    }
                    callback.onSuccess(list)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
    }

    /**
     * 群名、头像取自消息里自定义数据（与聊天页发送时写入的一致）
     */
    private fun fillGroup(model: SearchResultModel, message: V2TIMMessage?) {
        if (message == null) return
        // Stops without changes when the message does not parse or has no custom data. Null fields
        // inside the data become empty strings.
        val data = ChatMessageParser.parseMessage(message)?.customMessageBean?.data ?: return
        model.name = data.groupName ?: ""
        model.faceUrl = data.groupFaceUrl ?: ""
    }
}
