/*
 * Wraps a list of TryListenBean entries behind a plain getter and setter.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class TryListenData {
    /**
     * Has no access modifier, so classes in this package can read or replace it directly without
     * going through setData.
     */
    List<TryListenBean> data;

    public List<TryListenBean> getData() {
        return data;
    }

    public void setData(List<TryListenBean> data) {
        this.data = data;
    }
}
