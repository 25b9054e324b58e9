/*
 * Carries the values of one sent group message. Group id, belong, question flag, message id and
 * message info are fixed at construction. Content, image, audio and reply id have setters and can
 * change afterwards.
 */
package com.privetix.gmat.imchat.model;

/**
 * 发送群消息时上报给服务器的参数（LGIMChatPresenter.addTextContent 按字段逐个放进表单）
 */
public class UploadMessageParam {
    private String groupId;
    private String belong;
    private String content;
    private String image;
    private String audio;
    private boolean isQuestion;
    private String messageId;
    private String messageInfo;
    private String replyMessageId;

    /**
     * Every value comes in through this constructor, and none is checked, so any of them may be
     * null.
     */
    public UploadMessageParam(String groupId, String belong, String content, String image, String audio,
                              boolean isQuestion, String messageId, String messageInfo, String replyMessageId) {
        this.groupId = groupId;
        this.belong = belong;
        this.content = content;
        this.image = image;
        this.audio = audio;
        this.isQuestion = isQuestion;
        this.messageId = messageId;
        this.messageInfo = messageInfo;
        this.replyMessageId = replyMessageId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getBelong() {
        return belong;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }
}
