/*
 * One message entry in which every field is a String, including the isLook flag and both times, so
 * callers compare and parse them as text. Only isLook and title have setters, which lets a caller
 * change those two on the object in place without building a new one.
 */
package com.privetix.factory.data.message;

public class MessageBean {
    private String id;
    private String type;
    private String isLook;
    private String title;
    private String contenttitle;
    private String contentid;
    private String inforid;
    private String replyName;
    private String content;
    private String time;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getIsLook() {
        return isLook;
    }

    /**
     * Changes only this object in memory; nothing here passes the new value anywhere else.
     */
    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public String getContentid() {
        return contentid;
    }

    public String getInforid() {
        return inforid;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getContent() {
        return content;
    }

    /**
     * time and createTime are separate strings, and neither is parsed or checked here.
     */
    public String getTime() {
        return time;
    }

    public String getCreateTime() {
        return createTime;
    }
}
