/*
 * Serializable holder of questionid, questionanswer and useranswer strings; questionid is the only
 * one with a setter.
 */
package com.privetix.factory.data.maketest.review;

import java.io.Serializable;

public class ReviewQuestionBean implements Serializable {
    private String questionid;
    /**
     * Kept as strings, so any comparison of questionanswer with useranswer is left to callers.
     */
    private String questionanswer;
    private String useranswer;

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getQuestionanswer() {
        return questionanswer;
    }

    public String getUseranswer() {
        return useranswer;
    }
}
