package com.privetix.gmat.view.shiro.quickLogin

/**
 * An account found in a sister app, offered for one-tap login in this app.
 */
data class QuickLoginData(
    val account: String,
    val password: String,
    val otherAppName: String,
    val otherAppIconResId: Int,
    val currentAppName: String,
    val currentAppIconResId: Int
)
