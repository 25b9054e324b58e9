/*
 * Callbacks for sending, revoking and urging a chat message, each given the TUIKit message bean.
 */
package com.privetix.gmat.imchat.callback

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

interface LgChatListener {
    fun sendMessage(tuiMessage:TUIMessageBean)
    fun onRevokeMessageClick(tuiMessage: TUIMessageBean)
    fun onUrgeMessageClick(tuiMessage: TUIMessageBean)
}
