/*
 * Lists chat search results. Each result's message is turned into display fields through
 * ChatMessageParser before binding. Group results show the group name, avatar and match count.
 * Message results show the sender, the time and the message text with every occurrence of keyword
 * coloured. keyword and showLimitCount are read at bind and count time, so the owner sets them
 * before the list is refreshed.
 */
package com.privetix.gmat.imchat.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.utils.TimeUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R
import com.privetix.gmat.imchat.data.SEARCH_GROUP
import com.privetix.gmat.imchat.data.SEARCH_MESSAGE
import com.privetix.gmat.imchat.data.SearchResultModel
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

import java.util.regex.Pattern

/**
 * Both view types share one layout. SEARCH_GROUP is a group summary with its match count, and
 * SEARCH_MESSAGE is a single matching message.
 */
class SearchResultAdapter : BaseMultiItemQuickAdapter<SearchResultModel, BaseViewHolder>(null) {
    /**
     * 0 means no cap; otherwise at most this many rows show. For example, 12 results with a limit
     * of 3 give 3 rows, and 2 results give 2.
     */
    var showLimitCount = 0
    var keyword = ""
    private val keywordColor: Int

    init {
        addItemType(SEARCH_GROUP, R.layout.layout_im_message_result)
        addItemType(SEARCH_MESSAGE, R.layout.layout_im_message_result)
        keyword = ""
        keywordColor = Color.parseColor("#FF3434")
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultModel) {
        val v2TIMMessage = item.v2TIMMessage
        val customMessage = ChatMessageParser.parseMessage(v2TIMMessage)
        // Only messages that parse to a custom bean are bound. Any other message gets a cleared
        // row.
        if (customMessage.customMessageBean == null) {
            holder.setText(R.id.itemName, "")
            holder.setText(R.id.itemMsg, "")
            holder.setText(R.id.itemTime, "")
            holder.setImageResource(R.id.itemImage, R.mipmap.ic_lg_chat_default_img)
            return
        }
        val bean = customMessage.customMessageBean.data
        when (item.viewType) {
            SEARCH_GROUP -> {
                holder.setText(R.id.itemName, bean.groupName)
                // The match count comes from the search item, not from the parsed message, and a
                // fixed suffix follows it.
                holder.setText(R.id.itemMsg, item.totalCount.toString() + "条相关记录")
                GlideUtil.load(bean.groupFaceUrl, holder.getView<ImageView>(R.id.itemImage), R.mipmap.ic_lg_chat_default_img)
            }
            SEARCH_MESSAGE -> {
                // Highlighting applies to the parser's extra text, not to the raw message.
                holder.setText(R.id.itemMsg, matcherSearchText(keywordColor, customMessage.extra, keyword))
                holder.setText(R.id.itemTime, TimeUtil.longToString(customMessage.messageTime, TimeUtil.YYYY_MM_DD_HH_MM))
                holder.setText(R.id.itemName, bean.senderName)
                GlideUtil.load(bean.senderImage, holder.getView<ImageView>(R.id.itemImage), R.mipmap.ic_lg_chat_default_img)
            }
        }
    }

    /**
     * Pattern.quote makes regex symbols in keyword match literally, and the search ignores case.
     * So keyword "data" in "Data and DATA" colours 0–4 and 9–13. Null or empty text gives an empty
     * string.
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString {
        if (text == null || TextUtils.isEmpty(text)) return SpannableString.valueOf("")
        val s = SpannableString(text)
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(s)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            s.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    override fun getItemCount(): Int {
        return if (showLimitCount == 0) data.size else if (data.size <= showLimitCount) data.size else showLimitCount
    }
}
