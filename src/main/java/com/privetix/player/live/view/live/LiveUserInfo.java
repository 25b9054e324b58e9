/*
 * Serializable holder of a student's live-room identity: name, room id, user id and signature,
 * teacher id, group number, live type and commId. It has no logic of its own. groupNum is the only
 * field whose default is not Java's zero or null; it starts at -1.
 */
package com.privetix.player.live.view.live;

import java.io.Serializable;

/**
 * Who is in which live room: passed to LiveRoomActivity as the "LIVE_INFO" extra and updated
 * while the class runs (teacher id, group number, record id).
 */
public class LiveUserInfo implements Serializable {
    private String studentName;
    /**
     * Stays 0 until set, as does type.
     */
    private int roomId;
    private String teacherId;
    private String userSig;
    private String userId;
    // 分组号，-1 为未分组
    private int groupNum = -1;
    // 直播类型（来自 join-class）
    private int type;
    private String commId;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGroupNum() {
        return groupNum;
    }

    /**
     * Any int is stored; -1 keeps the ungrouped meaning noted on the field.
     */
    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }
}
