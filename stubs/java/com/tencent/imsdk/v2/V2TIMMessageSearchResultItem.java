// Stand-in for the Tencent IM SDK (a host service that can't run here): only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchResultItem {
    private String conversationID;
    private final List<V2TIMMessage> messageList = new ArrayList<>();

    public String getConversationID() {
        return conversationID;
    }

    public int getMessageCount() {
        return messageList.size();
    }

    public List<V2TIMMessage> getMessageList() {
        return messageList;
    }
}
