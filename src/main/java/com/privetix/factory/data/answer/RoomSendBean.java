/*
 * Built up through setters for type, content, contentId, level and questionId. Only content can be
 * read back, and any field whose setter is skipped stays null.
 */
package com.privetix.factory.data.answer;

public class RoomSendBean {
    private String type;
    private String content;
    private String contentId;
    private String level;
    private String questionId;

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
