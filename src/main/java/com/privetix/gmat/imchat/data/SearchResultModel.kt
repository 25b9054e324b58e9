/*
 * Row model for chat search results, covering either a group or a message.
 */
package com.privetix.gmat.imchat.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.v2.V2TIMMessage

//  记录群或者消息
data class SearchResultModel(
    var name: String,
    var faceUrl: String,
    var groupId: String,
    var v2TIMMessage: V2TIMMessage?,
    var totalCount: Int,
    var viewType: Int
) : MultiItemEntity {
    /**
     * Returns viewType unchanged, so the multi-type adapter picks the row layout from whatever
     * value the creator set.
     */
    override fun getItemType(): Int {
        return viewType
    }
}
