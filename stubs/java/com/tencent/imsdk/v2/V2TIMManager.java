// Stand-in for the Tencent IM SDK (a host service that can't run here): login only records the user in
// this process (no server is reached); whatever needs the IM server answers "IM service not available here".
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_UNAVAILABLE = -1;
    static final String UNAVAILABLE = "IM service not available here";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private int sdkAppID;
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /**
     * Keeps the app id; the listener is told that no connection to the IM server can be made here.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        if (listener != null) {
            // Called at once, before initSDK returns. The real SDK reports its connection result
            // to the listener later, from its own connection work.
            listener.onConnectFailed(ERR_UNAVAILABLE, UNAVAILABLE);
        }
        return true;
    }

    /**
     * userSig is not checked and no server is asked. The real SDK verifies the signature remotely
     * and can call onError.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Never gives V2TIM_STATUS_LOGINING, since login here completes within the call.
     */
    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void unInitSDK() {
        loginUser = null;
    }

    /**
     * Listeners are kept but never called, because no messages or group events arrive in this
     * stub.
     */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (callback != null) {
            callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback != null) {
            callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
        }
        // Returns null, where the real SDK returns the id of the message it sends.
        return null;
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback != null) {
            callback.onError(ERR_UNAVAILABLE, UNAVAILABLE);
        }
        return null;
    }
}
