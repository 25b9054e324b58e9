/*
 * Wraps a single list of SimuRecordBean entries; the getter returns the stored list itself.
 */
package com.privetix.factory.data.maketest.record;

import java.util.List;

public class SimuRecordData {
    private List<SimuRecordBean> data;


    public List<SimuRecordBean> getData() {
        return data;
    }

    public void setData(List<SimuRecordBean> data) {
        this.data = data;
    }
}
