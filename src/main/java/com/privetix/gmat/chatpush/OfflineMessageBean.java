/*
 * Gson target for the data object inside an offline push extra. Fields are filled by matching
 * names and stay null when a key is absent. OfflineMessageDispatcher rejects a bean whose groupId
 * is empty.
 */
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

    public String getGroupName() {
        return groupName;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public String getBelong() {
        return belong;
    }

    public String getSection() {
        return section;
    }
}
