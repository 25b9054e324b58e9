/*
 * Holds one chat line as a plain bean with a getter and setter for every field and no checks, so
 * an unset teacher is null and an unset time is 0.
 */
package com.privetix.player.live.data;

/**
 * A chat message of the live room. teacher is "1" for the teacher; time is in milliseconds.
 */
public class MsgData {
    private String nickName;
    private String text;
    private long time;
    private String teacher;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    @Override
    public String toString() {
        // Prints all four fields with the strings in quotes; a null field prints as null.
        return "MsgData{nickName='" + nickName + "', text='" + text + "', time=" + time + ", teacher='" + teacher + "'}";
    }
}
