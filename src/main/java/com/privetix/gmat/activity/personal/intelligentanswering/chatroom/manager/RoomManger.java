/*
 * Opens a TCP connection to the chat room with Apache MINA and writes to it. initManager builds
 * the connector, its filter chain and keep-alive, then connects on an RxJava io thread and blocks
 * there until the attempt settles. On the main thread it stores the session in the SessionManager
 * singleton and writes an initial frame. sendMessageSocket writes JSON through that same
 * singleton, so it depends on initManager having delivered a session first.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.manager;

import android.content.Context;

import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.answer.RoomSendBean;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.FrameCodecFactory;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.HeartBeatHandler;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.HeartBeatListener;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.HeartBeatMessageFactory;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.SessionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class RoomManger {
    public void initManager(final Context context) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Each initManager call builds a new connector. Here it is referenced only by the
                // listener and by the session it produces.
                NioSocketConnector connector = new NioSocketConnector();// 创建连接

                // addLast appends, so the chain runs "protocol", "encoder", "decoder", then
                // "heartbeat", which ends up nearest the handler. Names must be distinct within a
                // MINA chain.
                connector.getFilterChain().addLast("protocol", new ProtocolCodecFilter(new
                        FrameCodecFactory()));

                // HeartBeatMessageFactory supplies the keep-alive messages. MINA counts these
                // settings in seconds: 5 * 60 = 300 s of idleness before a request is sent, and 10
                // s to wait for the reply.
                final KeepAliveFilter heartBeat = new KeepAliveFilter(new HeartBeatMessageFactory());
                heartBeat.setRequestInterval(5 * 60);
                heartBeat.setRequestTimeout(10);

                final DefaultIoFilterChainBuilder defaultIoFilterChainBuilder = connector.getFilterChain();
                // 添加编码过滤器
                defaultIoFilterChainBuilder.addLast("encoder", new ProtocolCodecFilter(new
                        FrameCodecFactory()));

                // 添加解码过滤器
                defaultIoFilterChainBuilder.addLast("decoder", new ProtocolCodecFilter(new
                        FrameCodecFactory()));
                connector.getFilterChain().addLast("heartbeat", heartBeat);

                // The handler receives the Android context, and the listener receives the
                // connector itself.
                connector.setHandler(new HeartBeatHandler(context));
                connector.addListener(new HeartBeatListener(connector));
                // The host comes from the system property "answerroom.host", with a built-in
                // fallback; the port is fixed at 32866.
                ConnectFuture connectFuture = connector.connect(new InetSocketAddress(System.getProperty("answerroom.host", "203.0.113.10"), 32866));

                // Blocking is confined to the io thread from subscribeOn, and getSession below
                // needs the settled result.
                connectFuture.awaitUninterruptibly();// 等待连接创建完成

                // If the connect failed, getSession throws, and Observable.create delivers that
                // exception to onError instead of onNext.
                IoSession session = connectFuture.getSession();// 获得session
                emitter.onNext(session);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                IoSession ioSession = (IoSession) o;
                // Runs on the main thread because of observeOn. The new session replaces whatever
                // SessionManager held, and "CHATInitialize" is the first frame written on it.
                SessionManager.getInstance().setSeesion(ioSession);

                SessionManager.getInstance().writeToServer("CHATInitialize");
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged; nothing in this path retries or informs the caller.
                LogUtil.logE("RoomManger", "Connecting to the chat room failed: " + e);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Gson turns the bean into a JSON string, which is written through the session stored by
     * initManager's onNext.
     */
    public void sendMessageSocket(RoomSendBean roomSendBean) {
        SessionManager.getInstance().writeToServer(JsonUtil.GsonString(roomSendBean));
    }
}
