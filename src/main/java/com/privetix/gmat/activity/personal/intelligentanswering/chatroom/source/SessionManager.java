/*
 * Process-wide holder of the one current chat room session, created lazily with double-checked
 * locking. Writers go through writeToServer, HeartBeatListener swaps in reconnected sessions, and
 * closeSession clears it.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;

/**
 * 保存聊天室当前的 MINA 会话，所有发往服务器的消息都经它写出
 */
public class SessionManager {

    private static volatile SessionManager instance;

    private volatile IoSession mSession;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    public void setSeesion(IoSession session) {
        this.mSession = session;
    }

    public IoSession getSession() {
        return mSession;
    }

    /**
     * 会话已连接时写出一条消息；还没连上或已断开时这条消息丢弃
     */
    public void writeToServer(Object msg) {
        // The local copy keeps the null check, the connected check and the write on the same
        // session even if another thread swaps it meanwhile.
        IoSession session = mSession;
        if (session != null && session.isConnected()) {
            session.write(msg);
        }
    }

    public void closeSession() {
        if (mSession != null) {
            mSession.closeOnFlush();
            mSession = null;
        }
    }
}
