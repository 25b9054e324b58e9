package com.privetix.factory.data.message;

import java.util.List;

public class MessageBaseBean {
    private int newtotal;
    private int total;
    private CountBean count;
    private MessageNewBean message;
    private List<MessageBean> system;
    private List<MessageBean> content;

    public int getNewtotal() {
        return newtotal;
    }

    public void setNewtotal(int newtotal) {
        this.newtotal = newtotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public MessageNewBean getMessage() {
        return message;
    }

    public void setMessage(MessageNewBean message) {
        this.message = message;
    }

    public List<MessageBean> getSystem() {
        return system;
    }

    public void setSystem(List<MessageBean> system) {
        this.system = system;
    }

    public List<MessageBean> getContent() {
        return content;
    }

    public void setContent(List<MessageBean> content) {
        this.content = content;
    }

    public static class CountBean {
        private int system;
        private int comment;

        public int getSystem() {
            return system;
        }

        public void setSystem(int system) {
            this.system = system;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }
    }
}
