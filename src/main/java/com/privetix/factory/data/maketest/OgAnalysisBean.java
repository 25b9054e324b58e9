/*
 * Mutable record of one question: questionId and num as ints, with questionTitle, originStr and
 * numName strings, each changed through plain setters with no checks.
 */
package com.privetix.factory.data.maketest;

public class OgAnalysisBean {
    /**
     * An int, so an unset id reads as 0.
     */
    private int questionId;
    private String questionTitle;
    private String originStr;
    private String numName;
    /**
     * Stored separately from numName, so updating one does not update the other.
     */
    private int num;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getOriginStr() {
        return originStr;
    }

    public void setOriginStr(String originStr) {
        this.originStr = originStr;
    }

    public String getNumName() {
        return numName;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
