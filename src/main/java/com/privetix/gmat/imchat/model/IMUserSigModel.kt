package com.privetix.gmat.imchat.model

/**
 * IM 登录签名：用户名、userSig，以及 day
 */
data class IMUserSigModel(
        val userSig: String,
        val username: String, //用户名
        val day: Int
)
