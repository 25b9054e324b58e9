package com.privetix.factory.data.answer;

import android.text.TextUtils;

public class SubRoomQuestionParam {
    private String question;
    private String integral;
    private String source;
    private String section;

    /**
     * Ready to submit once the question text, the reward, the source and the section are all filled in.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(question) && !TextUtils.isEmpty(integral) && !TextUtils.isEmpty(source) && !TextUtils.isEmpty(section);
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
