/*
 * Pairs an answer count, kept as a string, with a list of IntelligentRoomListBean entries; both
 * stay null until their setters run, and nothing checks that they agree.
 */
package com.privetix.factory.data.answer;

import java.util.List;

public class MyAnswerBean {
    private String answerCount;
    private List<IntelligentRoomListBean> question;

    public List<IntelligentRoomListBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<IntelligentRoomListBean> question) {
        this.question = question;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }



}
