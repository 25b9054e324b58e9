/*
 * Holds one resource record with a hot list of the same element type NewResourceListBean uses, a
 * reply list and three scalars, all plain storage reached through ResourceBaseBean.
 */
package com.privetix.factory.data.resource;

import com.privetix.factory.data.discuss.ReplyBean;

import java.util.List;

public class ResourceDetailBean {
    private List<ResourceListBean> hot;
    private int collect;
    private ResourceBean data;
    /**
     * count is a String, while collect and isreply are ints that read 0 when unset, so count needs
     * parsing before arithmetic.
     */
    private String count;
    private int isreply;
    private List<ReplyBean> reply;

    public List<ResourceListBean> getHot() {
        return hot;
    }

    public void setHot(List<ResourceListBean> hot) {
        this.hot = hot;
    }

    public ResourceBean getData() {
        return data;
    }

    public void setData(ResourceBean data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getIsreply() {
        return isreply;
    }

    public void setIsreply(int isreply) {
        this.isreply = isreply;
    }
}
