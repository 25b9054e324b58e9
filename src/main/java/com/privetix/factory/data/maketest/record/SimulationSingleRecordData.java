/*
 * Pairs a list of single-record entries with a list of practice record data, each stored and read
 * independently.
 */
package com.privetix.factory.data.maketest.record;

import com.privetix.factory.data.db.PracticeRecordData;

import java.util.List;

public class SimulationSingleRecordData {
    /**
     * Has no access modifier, so classes in this package can read or replace it directly without
     * going through setData.
     */
    List<SimulationSingleRecordBean> data;

    private List<PracticeRecordData> practiceRecordDataList;

    public List<SimulationSingleRecordBean> getData() {
        return data;
    }

    public void setData(List<SimulationSingleRecordBean> data) {
        this.data = data;
    }

    public List<PracticeRecordData> getPracticeRecordDataList() {
        return practiceRecordDataList;
    }

    public void setPracticeRecordDataList(List<PracticeRecordData> practiceRecordDataList) {
        this.practiceRecordDataList = practiceRecordDataList;
    }
}
