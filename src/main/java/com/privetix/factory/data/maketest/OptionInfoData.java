/*
 * Mutable state of one option: topicNum and questionId ints plus isCorrect and isSelected flags,
 * all changed through setters.
 */
package com.privetix.factory.data.maketest;

public class OptionInfoData {
    private int topicNum;
    private int questionId;
    private boolean isCorrect;
    private boolean isSelected;

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    /**
     * Setter names drop the is prefix, so setCorrect and setSelected pair with isCorrect and
     * isSelected.
     */
    public void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
