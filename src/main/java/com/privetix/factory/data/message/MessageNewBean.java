package com.privetix.factory.data.message;

public class MessageNewBean {
    private MessageBean sysMessage;
    private MessageBean commentMessage;

    public MessageBean getSysMessage() {
        return sysMessage;
    }

    public void setSysMessage(MessageBean sysMessage) {
        this.sysMessage = sysMessage;
    }

    public MessageBean getCommentMessage() {
        return commentMessage;
    }

    public void setCommentMessage(MessageBean commentMessage) {
        this.commentMessage = commentMessage;
    }

    public static class MessageBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
