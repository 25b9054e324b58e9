/*
 * Bundles one exam detail record with several related lists and two scalars, all plain storage.
 * Unset lists come back null, not empty, so callers must null-check before iterating.
 */
package com.privetix.factory.data.resource;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class ExamBaseBean {

    private String lastSeenum;
    /**
     * Defaults to 0 when never set, so 0 cannot by itself tell an explicit value from a missing
     * one.
     */
    private int isreply;

    public String getLastSeenum() {
        return lastSeenum;
    }

    public void setLastSeenum(String lastSeenum) {
        this.lastSeenum = lastSeenum;
    }

    public int getIsreply() {
        return isreply;
    }

    public void setIsreply(int isreply) {
        this.isreply = isreply;
    }

    private ExamDetailBean details;
    private List<ExamListBean> data;
    /**
     * data and hot share ExamListBean as their element type, so the same row-handling code can
     * work on either list.
     */
    private List<ExamListBean> hot;
    private List<ReplyBean> reply;

    public List<ExamListBean> getData() {
        return data;
    }

    public void setData(List<ExamListBean> data) {
        this.data = data;
    }

    public ExamDetailBean getDetails() {
        return details;
    }

    public void setDetails(ExamDetailBean details) {
        this.details = details;
    }

    public List<ExamListBean> getHot() {
        return hot;
    }

    public void setHot(List<ExamListBean> hot) {
        this.hot = hot;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }
}
