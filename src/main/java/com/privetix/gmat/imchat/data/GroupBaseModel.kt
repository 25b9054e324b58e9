/*
 * Group-list response holding a time window, a banner and the question-and-answer groups.
 */
package com.privetix.gmat.imchat.data

data class GroupBaseModel(//返回顶部信息、答疑的群组信息
    var startTime: Long,
    var endTime: Long,
    val banner: String,
    val group: List<GroupModel>
)
