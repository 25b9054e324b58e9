/*
 * Holds a user signature together with its user name, both non-null strings.
 */
package com.privetix.IM.model

data class IMUserSigModel(
        val userSig: String,
        val username: String //用户名
)
