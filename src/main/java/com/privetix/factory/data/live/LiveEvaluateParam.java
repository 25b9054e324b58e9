/*
 * Mutable form for a live-session evaluation: callers fill roomId, commId, uid, duration, score,
 * scoreArr and both comment strings through setters, and isReady decides whether the form may be
 * sent. Only scoreArr, content and contentTeacher take part in that check; the ids, duration and
 * score are not validated here.
 */
package com.privetix.factory.data.live;

import android.text.TextUtils;

import java.util.List;

public class LiveEvaluateParam {
    private int roomId;
    private String commId;
    private int uid;
    /**
     * A long, unlike the other numbers, and stored as given with no unit conversion.
     */
    private long duration;
    private int score;
    private List<String> scoreArr;
    private String content;
    private String contentTeacher;

    /**
     * Ready to submit once every score is picked and both comments are written.
     */
    public boolean isReady() {
        // TextUtils.isEmpty treats null and "" alike, so a null comment fails the check while
        // whitespace-only text passes. Example: scoreArr ["5"], content "ok", contentTeacher null
        // gives false.
        return scoreArr != null && !scoreArr.isEmpty() &&
                !TextUtils.isEmpty(content) &&
                !TextUtils.isEmpty(contentTeacher);
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<String> getScoreArr() {
        return scoreArr;
    }

    public void setScoreArr(List<String> scoreArr) {
        this.scoreArr = scoreArr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTeacher() {
        return contentTeacher;
    }

    public void setContentTeacher(String contentTeacher) {
        this.contentTeacher = contentTeacher;
    }
}
