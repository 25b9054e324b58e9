package com.privetix.gmat.chatpush;

/**
 * 答疑群消息离线推送带的群信息（推送扩展字段 ext 里 data 的内容，与群消息的自定义数据同名）
 */
public class OfflineMessageBean {
    private String groupId;
    private String groupName;
    private String groupFaceUrl;
    private String belong;
    private String section;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
}
