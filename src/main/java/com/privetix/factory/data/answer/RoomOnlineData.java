/*
 * Built up through setters: uid, questionId, status, type and zwStatus are write-only here, and
 * content is the only field with a getter. Any setter that is never called leaves its field null.
 */
package com.privetix.factory.data.answer;

public class RoomOnlineData {
    private String uid;
    private String questionId;
    private String status;
    private String type;
    private String zwStatus;
    private String content;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZwStatus(String zwStatus) {
        this.zwStatus = zwStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
