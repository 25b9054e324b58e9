/*
 * When the session held by SessionManager is destroyed, starts a background thread that keeps
 * reconnecting to that session's remote address. A new session is stored in SessionManager and
 * sent the initialize message, so code writing through SessionManager moves to it. Because
 * SessionManager.closeSession clears the session first, a deliberate close is not retried.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

import com.privetix.common.utils.LogUtil;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import java.net.SocketAddress;

/**
 * 断线重连：当前会话被销毁（服务器断开、心跳超时）后，每 3 秒重连一次同一地址，直到连上或
 * connector 被释放。连上后换成新会话，并重新发 "CHATInitialize"，握手后界面会重新登录房间。
 */
public class HeartBeatListener implements IoServiceListener {

    private static final long RECONNECT_INTERVAL = 3000;

    private final NioSocketConnector connector;

    public HeartBeatListener(NioSocketConnector connector) {
        this.connector = connector;
    }

    @Override
    public void serviceActivated(IoService service) throws Exception {
    }

    @Override
    public void serviceIdle(IoService service, IdleStatus idleStatus) throws Exception {
    }

    @Override
    public void serviceDeactivated(IoService service) throws Exception {
    }

    @Override
    public void sessionCreated(IoSession session) throws Exception {
    }

    @Override
    public void sessionClosed(IoSession session) throws Exception {
    }

    @Override
    public void sessionDestroyed(IoSession session) throws Exception {
        // 主动关掉的（closeSession 之后）或别的会话，不重连
        if (SessionManager.getInstance().getSession() != session) {
            return;
        }
        // The address is read from the dying session because the listener keeps none of its own;
        // without it there is nothing to reconnect to, so the method gives up.
        final SocketAddress address = session.getRemoteAddress();
        if (address == null) {
            return;
        }
        // 重连会阻塞，放到单独的线程里，不占用 MINA 的 IO 线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both disposed and disposing end the loop, so releasing the connector stops
                // retries after the current sleep or connect.
                while (!connector.isDisposed() && !connector.isDisposing()) {
                    try {
                        Thread.sleep(RECONNECT_INTERVAL);
                        ConnectFuture future = connector.connect(address);
                        // Blocks until the attempt finishes; if it failed, getSession throws and
                        // the generic catch logs it before the next round.
                        future.awaitUninterruptibly();
                        IoSession newSession = future.getSession();
                        if (newSession.isConnected()) {
                            LogUtil.d("聊天室重连成功：" + address);
                            // The session must be stored before the initialize write, since
                            // writeToServer only writes to the stored session.
                            SessionManager.getInstance().setSeesion(newSession);
                            SessionManager.getInstance().writeToServer("CHATInitialize");
                            return;
                        }
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        LogUtil.d("聊天室重连失败：" + e.getMessage());
                    }
                }
            }
        }, "chat-room-reconnect").start();
    }
}
