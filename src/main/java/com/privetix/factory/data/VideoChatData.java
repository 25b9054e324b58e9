/*
 * Read-only record of one chat message: creation time, times, sender nickname and content, all
 * kept as strings.
 */
package com.privetix.factory.data;

import java.io.Serializable;

public class VideoChatData implements Serializable {
    private String createTime;
    private String times;
    private String nickname;
    private String content;

    public String getCreateTime() {
        return createTime;
    }

    public String getTimes() {
        return times;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
