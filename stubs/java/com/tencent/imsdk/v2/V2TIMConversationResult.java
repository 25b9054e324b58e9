// Stand-in for the Tencent IM SDK (a host service that can't run here): only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList = new ArrayList<>();
    private long nextSeq;
    private boolean finished = true;

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public boolean isFinished() {
        return finished;
    }
}
