/*
 * Read-only holder of uid, nickname, showTime and question text; every field is a string and stays
 * null unless filled from outside.
 */
package com.privetix.factory.data.answer;

public class RoomQuestionBean {
    private String uid;
    private String nickname;
    private String showTime;
    private String question;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getQuestion() {
        return question;
    }
}
