/*
 * Pairs a system message and a comment message, each reduced by the nested MessageBean to its
 * content text. Inside this class that nested type hides the package's fuller MessageBean.
 */
package com.privetix.factory.data.message;

public class MessageNewBean {
    private MessageBean sysMessage;
    private MessageBean commentMessage;

    public MessageBean getSysMessage() {
        return sysMessage;
    }

    public MessageBean getCommentMessage() {
        return commentMessage;
    }

    public static class MessageBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
