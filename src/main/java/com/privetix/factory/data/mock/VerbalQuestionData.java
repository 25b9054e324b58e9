/*
 * Holds one question response: a code, two counts, a time value and the QuestionsData item, with
 * plain accessors.
 */
package com.privetix.factory.data.mock;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.db.QuestionsData;

public class VerbalQuestionData {
    private int code;
    private int all;
    /**
     * do is a reserved word in Java, so the field is named doX, and Gson's SerializedName maps the
     * JSON key do onto it when reading and writing.
     */
    @SerializedName("do")
    private int doX;
    private int testTime;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getDoX() {
        return doX;
    }

    public void setDoX(int doX) {
        this.doX = doX;
    }

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public QuestionsData getQuestion() {
        return question;
    }

    public void setQuestion(QuestionsData question) {
        this.question = question;
    }

    private QuestionsData question;

}
