/*
 * A smaller form of RoomSendBean with just type, content and questionId; content is the only
 * readable field, and unset fields stay null.
 */
package com.privetix.factory.data.answer;

public class RoomTypeBean {
    private String type;
    private String content;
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

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
