/*
 * Login record pairing a numeric account id with password and token strings.
 */
package com.privetix.IM.model

data class LoginModel(
        val accountId: Int,
        val password: String,
        val token: String
)
