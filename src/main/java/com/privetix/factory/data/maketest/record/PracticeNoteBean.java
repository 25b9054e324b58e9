/*
 * Mutable note for one question: an int questionId with sectionName, time, content and note
 * strings, each replaced through plain setters without checks.
 */
package com.privetix.factory.data.maketest.record;

public class PracticeNoteBean {
    private int questionId;
    private String sectionName;
    /**
     * A String, so no date parsing or formatting happens here.
     */
    private String time;
    private String content;
    /**
     * Separate from content, so editing note leaves content untouched.
     */
    private String note;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
