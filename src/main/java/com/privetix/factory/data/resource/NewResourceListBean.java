/*
 * Holds two ResourceListBean lists, data and hot, each null until set, so callers must null-check
 * before iterating; getters return the stored lists themselves.
 */
package com.privetix.factory.data.resource;

import java.util.List;

public class NewResourceListBean {
    private List<ResourceListBean> data;
    private List<ResourceListBean> hot;

    public List<ResourceListBean> getData() {
        return data;
    }

    public void setData(List<ResourceListBean> data) {
        this.data = data;
    }

    public List<ResourceListBean> getHot() {
        return hot;
    }

    public void setHot(List<ResourceListBean> hot) {
        this.hot = hot;
    }
}
