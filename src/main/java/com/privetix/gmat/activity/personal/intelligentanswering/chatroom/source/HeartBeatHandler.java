/*
 * Turns each decoded chat room frame into a ChatRoomEvent on RxBus and logs sessions that close.
 * On any session error it logs the cause and closes the session at once.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.privetix.common.utils.LogUtil;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * 聊天室 socket 的消息处理：收到的每条（非心跳）消息都以 "REFRESH_CHAT_ROOM" 发到 RxBus，
 * 由 ChatRoomPresenter 解析后显示。
 */
public class HeartBeatHandler extends IoHandlerAdapter {

    private final Context context;

    public HeartBeatHandler(Context context) {
        this.context = context;
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        LogUtil.d("聊天室收到：" + message);
        // String.valueOf keeps a null message from throwing; such a message arrives as the text
        // "null".
        RxBus.getDefault().post(new ChatRoomEvent(String.valueOf(message)), "REFRESH_CHAT_ROOM");
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
        LogUtil.d("聊天室连接关闭：" + session.getRemoteAddress());
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        LogUtil.logE("HeartBeatHandler", "聊天室连接异常：" + cause);
        // closeNow drops any pending writes, and the session's destruction then lets
        // HeartBeatListener start reconnecting if it is still the current session.
        session.closeNow();
    }
}
