package com.privetix.factory.data;

import java.io.Serializable;

public class VideoPathData implements Serializable {
    private String name;
    private String video;
    private String chat;
    private String playLogId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getPlayLogId() {
        return playLogId;
    }

    public void setPlayLogId(String playLogId) {
        this.playLogId = playLogId;
    }
}
