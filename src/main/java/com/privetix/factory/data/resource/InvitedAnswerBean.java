package com.privetix.factory.data.resource;

public class InvitedAnswerBean {
    private String gossipId;
    private String inviteName;
    private String content;
    private String rewardIntegral;
    private String status;
    private String createTime;

    public String getGossipId() {
        return gossipId;
    }

    public void setGossipId(String gossipId) {
        this.gossipId = gossipId;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRewardIntegral() {
        return rewardIntegral;
    }

    public void setRewardIntegral(String rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
