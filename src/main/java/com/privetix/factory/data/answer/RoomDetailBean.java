/*
 * Bundles level, integral, questionId, one RoomQuestionBean and a list of RoomAnswerBean. Only
 * questionId has a setter; the rest keep whatever was loaded and are null when absent.
 */
package com.privetix.factory.data.answer;

import java.util.List;

public class RoomDetailBean {
    private String level;
    private String integral;
    private String questionId;
    private RoomQuestionBean question;
    private List<RoomAnswerBean> content;

    public String getLevel() {
        return level;
    }

    public String getIntegral() {
        return integral;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public RoomQuestionBean getQuestion() {
        return question;
    }

    public List<RoomAnswerBean> getContent() {
        return content;
    }
}
