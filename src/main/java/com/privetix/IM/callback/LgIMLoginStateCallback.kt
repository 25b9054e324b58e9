/*
 * Reports the outcome of an IM login, with a message string on failure.
 */
package com.privetix.IM.callback

/**
 * IM登录状态的回调
 */
interface LgIMLoginStateCallback {

    fun loginIMSuccess()

    fun loginIMFail(msg : String)
}
