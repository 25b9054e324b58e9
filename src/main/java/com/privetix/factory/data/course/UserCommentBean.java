/*
 * Read-only photo, nickname, c_time and content strings, each null unless filled from outside;
 * nothing in this class sets them.
 */
package com.privetix.factory.data.course;

public class UserCommentBean {
    private String photo;
    private String nickname;
    private String c_time;
    private String content;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getC_time() {
        return c_time;
    }

    public String getContent() {
        return content;
    }
}
