/*
 * Holds one answer in a room's content list. Three constructors cover an empty bean, content
 * alone, or id plus content. Uid, nickname, label and showTime can be set afterwards, while image
 * and type have no setter and stay null for beans built here.
 */
package com.privetix.factory.data.answer;

public class RoomAnswerBean {
    private String id;
    private String uid;
    private String nickname;
    private String label;
    private String showTime;
    private String image;
    private String content;
    private String type;

    public RoomAnswerBean() {
    }

    /**
     * Only content is set; id, uid and every other field stay null.
     */
    public RoomAnswerBean(String content) {
        this.content = content;
    }

    public RoomAnswerBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
