package com.privetix.factory.data.accout

/**
 *
 * @param uid 用户id
 */
data class VipAvatarBean(val photo: Int, val uid: String)
