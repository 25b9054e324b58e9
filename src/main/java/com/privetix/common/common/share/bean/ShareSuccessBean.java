package com.privetix.common.common.share.bean;

/**
 * Answer to a share or a submitted report: the integral (lei dou) the user was given for it.
 */
public class ShareSuccessBean {
    private String giveIntergral;

    public String getGiveIntergral() {
        return giveIntergral;
    }
}
