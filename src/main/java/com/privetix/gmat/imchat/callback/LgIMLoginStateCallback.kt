/*
 * Reports the IM login result: success, or failure with a message.
 */
package com.privetix.gmat.imchat.callback

interface LgIMLoginStateCallback {
    fun loginIMSuccess()
    fun loginIMFail(msg: String)
}
