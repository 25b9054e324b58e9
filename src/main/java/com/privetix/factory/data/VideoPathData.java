/*
 * Read-only record of a video's name, video, chat and playLogId strings, exposed only through
 * getters.
 */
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

    public String getVideo() {
        return video;
    }

    public String getChat() {
        return chat;
    }

    public String getPlayLogId() {
        return playLogId;
    }
}
