/*
 * Shared IM chat constants: VIP status codes, platform and project tags, and a group ID.
 */
package com.privetix.gmat.imchat.constant

object IMConstant {
    const val VIP_EXPIRED = 97  //过期
    const val VIP_NOT = 98    //未购买
    const val VIP_UN_ACTIVE = 96 //未激活

    const val IM_PLATFORM = "android"
    const val IM_PROJECT_GMAT = "1"
    const val IM_GROUP_ID = 20000
}
