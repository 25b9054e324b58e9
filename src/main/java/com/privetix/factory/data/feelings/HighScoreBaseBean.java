/*
 * Holds only a ReplyBean list, which nothing here assigns, so it may be null.
 */
package com.privetix.factory.data.feelings;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class HighScoreBaseBean {
    private List<ReplyBean> reply;

    public List<ReplyBean> getReply() {
        return reply;
    }
}
