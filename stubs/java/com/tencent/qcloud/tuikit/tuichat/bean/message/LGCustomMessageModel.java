// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): the
// custom data an app message carries (Gson fields).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public class LGCustomMessageModel implements Serializable {
    public static final int LG_CHAT_MSG_STATUS_NORMAL = 0;
    public static final int LG_CHAT_MSG_STATUS_QUESTION = 1;
    public static final int LG_CHAT_MSG_STATUS_URGE = 2;
    public static final int LG_CHAT_MSG_STATUS_UNREAD = 3;

    private int isQuestion;
    private String lgMsgId;
    private int msgStatus;
    private String urgeMsgId;
    private String urgeContent;
    private String teacherId;
    private String groupId;
    private String belong;
    private String section;
    private String senderName;
    private String senderImage;
    private String senderRole;
    private String groupName;
    private String groupFaceUrl;
    private String studentNickname;
    private String version;

    /**
     * 1 for a question, 0 otherwise.
     */
    public int getIsQuestion() {
        return isQuestion;
    }

    public void setIsQuestion(boolean question) {
        this.isQuestion = question ? 1 : 0;
    }

    public String getLgMsgId() {
        return lgMsgId;
    }

    public void setLgMsgId(String lgMsgId) {
        this.lgMsgId = lgMsgId;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getUrgeMsgId() {
        return urgeMsgId;
    }

    public void setUrgeMsgId(String urgeMsgId) {
        this.urgeMsgId = urgeMsgId;
    }

    public String getUrgeContent() {
        return urgeContent;
    }

    public void setUrgeContent(String urgeContent) {
        this.urgeContent = urgeContent;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public String getSenderRole() {
        return senderRole;
    }

    public void setSenderRole(String senderRole) {
        this.senderRole = senderRole;
    }

    public void setSenderRole(int senderRole) {
        this.senderRole = String.valueOf(senderRole);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
