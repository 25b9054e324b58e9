/*
 * Read-only pair of a CaseBean payload and its ReplyBean list; nothing here assigns them, so
 * either may be null.
 */
package com.privetix.factory.data.feelings;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class CaseBaseBean {
    private CaseBean data;
    private List<ReplyBean> reply;

    public CaseBean getData() {
        return data;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }
}
