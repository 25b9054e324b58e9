/*
 * Holds a group's member list together with a time string.
 */
package com.privetix.gmat.imchat.data

import com.privetix.IM.model.GroupUserModel

data class GroupDetailModel(val groupUser:List<GroupUserModel>,val time:String)
