// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): the
// group a chat page shows (passed in intents and fragment arguments).
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    private String chatName;
    private String groupName;
    private String faceUrl;
    private int type;
    private int sendRole;
    private String belong;
    private String section;
    private String groupId;
    private String lgwGroupId;
    private TUIMessageBean locateMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendRole() {
        return sendRole;
    }

    public void setSendRole(int sendRole) {
        this.sendRole = sendRole;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLgwGroupId() {
        return lgwGroupId;
    }

    public void setLgwGroupId(String lgwGroupId) {
        this.lgwGroupId = lgwGroupId;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    @Override
    public String toString() {
        return "GroupInfo{id=" + id + ", chatName=" + chatName + ", groupName=" + groupName + ", faceUrl=" + faceUrl
                + ", type=" + type + ", sendRole=" + sendRole + ", belong=" + belong + ", section=" + section
                + ", groupId=" + groupId + ", lgwGroupId=" + lgwGroupId + "}";
    }
}
