/*
 * Callbacks a chat UI invokes with the affected TUIMessageBean for revoke clicks, urge clicks and
 * sends.
 */
package com.privetix.IM.callback

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

interface LgChatListener {

    //点击
    fun onRevokeMessageClick(tuiMessage: TUIMessageBean)

    //催它点击
    fun onUrgeMessageClick(tuiMessage: TUIMessageBean)

    fun sendMessage(tuiMessage: TUIMessageBean)
}
