/*
 * Wraps one discussion result: an int hot count, a follow count held as a string, tips, a list of
 * posts, one separate gossip post and one reply. Getters only; each part stays null until filled.
 */
package com.privetix.factory.data.discuss;

import java.util.List;

public class DiscussBaseBean {
    private int hotNum;
    private String followNum;
    private TipsBean tips;
    private List<DiscussBean> data;
    private DiscussBean gossip;
    private ReplyBean replyContent;

    public int getHotNum() {
        return hotNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public TipsBean getTips() {
        return tips;
    }

    public List<DiscussBean> getData() {
        return data;
    }

    public DiscussBean getGossip() {
        return gossip;
    }

    public ReplyBean getReplyContent() {
        return replyContent;
    }
}
