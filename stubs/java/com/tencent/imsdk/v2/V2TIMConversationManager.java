// Stand-in for the Tencent IM SDK (a host service that can't run here): listeners are kept, the conversation
// list (held by the IM server) answers "IM service not available here".
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_UNAVAILABLE, V2TIMManager.UNAVAILABLE);
        }
    }
}
