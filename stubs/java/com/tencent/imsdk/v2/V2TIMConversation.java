// Stand-in for the Tencent IM SDK (a host service that can't run here): only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String conversationID;
    private String groupID;
    private int unreadCount;
    private V2TIMMessage lastMessage;

    public String getConversationID() {
        return conversationID;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
