/*
 * Tells MINA's keep-alive filter which frames are heartbeats and what to send: the request text
 * when the session goes idle, and the response text as the answer to any incoming request.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

/**
 * 聊天室心跳：客户端空闲时发 {@link #HEART_BEAT_REQUEST}，服务器回 {@link #HEART_BEAT_RESPONSE}；
 * 服务器发来的心跳请求也用同样的回复应答。心跳帧由 KeepAliveFilter 处理，不会交给 HeartBeatHandler。
 */
public class HeartBeatMessageFactory implements KeepAliveMessageFactory {

    public static final String HEART_BEAT_REQUEST = "CHATHeartBeat";
    public static final String HEART_BEAT_RESPONSE = "CHATHeartBeatResponse";

    @Override
    public boolean isRequest(IoSession session, Object message) {
        // Matching is exact string equality, so a heartbeat with extra spaces or different case is
        // passed on as an ordinary message.
        return HEART_BEAT_REQUEST.equals(message);
    }

    @Override
    public boolean isResponse(IoSession session, Object message) {
        return HEART_BEAT_RESPONSE.equals(message);
    }

    @Override
    public Object getRequest(IoSession session) {
        return HEART_BEAT_REQUEST;
    }

    @Override
    public Object getResponse(IoSession session, Object request) {
        return HEART_BEAT_RESPONSE;
    }
}
