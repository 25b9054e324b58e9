/*
 * Builds a GroupInfo for opening a group chat, either from a group-list entry or from an offline
 * push. Both builders fill the same fields the same way, so both routes open the same
 * conversation.
 */
package com.privetix.gmat.imchat.manager

import com.privetix.gmat.chatpush.OfflineMessageBean
import com.privetix.gmat.imchat.constant.IMConstant
import com.privetix.gmat.imchat.data.GroupModel
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo

/**
 * 进入答疑群聊前组装 GroupInfo：从群列表点进来，或从离线推送点进来。
 * 聊天打开的 IM 群 id 是课程群 id 加 IMConstant.IM_GROUP_ID（与群列表的会话一致），lgwGroupId 是课程群 id
 */
object JumpChatDetailManager {

    /**
     * 群列表里的一个群
     */
    @JvmStatic
    fun getGroupInfo(item: GroupModel): GroupInfo {
        val groupInfo = GroupInfo()
        groupInfo.sendRole = 1
        groupInfo.type = 2
        groupInfo.id = imGroupId(item.id)
        groupInfo.lgwGroupId = item.id
        groupInfo.groupName = item.name
        groupInfo.chatName = item.name
        groupInfo.faceUrl = item.image
        groupInfo.belong = item.belong
        groupInfo.section = item.section
        return groupInfo
    }

    /**
     * 离线推送带来的群消息
     */
    @JvmStatic
    fun push2ChatDetail(bean: OfflineMessageBean): GroupInfo {
        val groupInfo = GroupInfo()
        groupInfo.sendRole = 1
        groupInfo.type = 2
        groupInfo.id = imGroupId(bean.groupId)
        groupInfo.lgwGroupId = bean.groupId
        groupInfo.groupName = bean.groupName
        groupInfo.chatName = bean.groupName
        groupInfo.faceUrl = bean.groupFaceUrl
        groupInfo.belong = bean.belong
        groupInfo.section = bean.section
        return groupInfo
    }

    /**
     * toInt throws NumberFormatException for an id that is not a plain integer. Example: id "12"
     * becomes 12 + IM_GROUP_ID, converted back to a string.
     */
    private fun imGroupId(courseGroupId: String) = (courseGroupId.toInt() + IMConstant.IM_GROUP_ID).toString()
}
