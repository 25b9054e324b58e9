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

    public void setHotNum(int hotNum) {
        this.hotNum = hotNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public List<DiscussBean> getData() {
        return data;
    }

    public void setData(List<DiscussBean> data) {
        this.data = data;
    }

    public DiscussBean getGossip() {
        return gossip;
    }

    public void setGossip(DiscussBean gossip) {
        this.gossip = gossip;
    }

    public ReplyBean getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(ReplyBean replyContent) {
        this.replyContent = replyContent;
    }
}
