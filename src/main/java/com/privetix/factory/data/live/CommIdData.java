/*
 * Carries one response-shaped bundle: a numeric code, a commId string, lists of FileData under job
 * and GroupData under group, a sign-in int, a recordId and one LivePlayData. Accessors only store
 * and return these, with no checks and no copies.
 */
package com.privetix.factory.data.live;

import java.util.List;

public class CommIdData {

    private int code;
    private String commId;
    private List<FileData> job;

    private List<GroupData> group;

    /**
     * Stays 0 until setSignIn is called, so an unset value reads the same as an explicit 0.
     */
    private int signIn;

    private String recordId;

    private LivePlayData playData;



    public LivePlayData getPlayData() {
        return playData;
    }

    public void setPlayData(LivePlayData playData) {
        this.playData = playData;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<GroupData> getGroup() {
        return group;
    }

    public void setGroup(List<GroupData> group) {
        this.group = group;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }// 是否签到

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public List<FileData> getJob() {
        return job;
    }

    public void setJob(List<FileData> job) {
        this.job = job;
    }
}
