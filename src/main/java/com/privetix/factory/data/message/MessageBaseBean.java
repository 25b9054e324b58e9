/*
 * Holds a message-centre reply: new and total counts, per-kind counts in CountBean, the latest
 * texts in MessageNewBean, and two lists of the package's MessageBean. There are no setters, so
 * unfilled ints stay 0 and references stay null.
 */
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

    public int getTotal() {
        return total;
    }

    public CountBean getCount() {
        return count;
    }

    public MessageNewBean getMessage() {
        return message;
    }

    public List<MessageBean> getSystem() {
        return system;
    }

    public List<MessageBean> getContent() {
        return content;
    }

    /**
     * Separate counts for the system and comment kinds, each 0 by default when not filled.
     */
    public static class CountBean {
        private int system;
        private int comment;

        public int getSystem() {
            return system;
        }

        public int getComment() {
            return comment;
        }
    }
}
