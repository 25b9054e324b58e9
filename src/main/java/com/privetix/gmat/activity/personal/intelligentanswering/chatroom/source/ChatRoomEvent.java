package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

/**
 * 聊天室 socket 收到的一条消息，经 RxBus 以 "REFRESH_CHAT_ROOM" 发给 ChatRoomPresenter
 */
public class ChatRoomEvent {
    private String message;

    public ChatRoomEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
