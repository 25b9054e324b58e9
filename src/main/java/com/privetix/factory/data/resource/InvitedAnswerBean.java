/*
 * One entry whose gossipId, inviteName, content, rewardIntegral, status and createTime are all
 * strings. Status checks are therefore string comparisons, and the reward must be parsed before
 * any arithmetic.
 */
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

    public String getInviteName() {
        return inviteName;
    }

    public String getContent() {
        return content;
    }

    public String getRewardIntegral() {
        return rewardIntegral;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
