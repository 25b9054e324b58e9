/*
 * Serializable holder of chat, title and image strings; chat and title can be changed, while image
 * can only be read.
 */
package com.privetix.factory.data.login;

import java.io.Serializable;

public class WechatInfoBean implements Serializable {
    private String chat;
    private String title;
    /**
     * No setter, so image keeps whatever value it was filled with.
     */
    private String image;

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }
}
