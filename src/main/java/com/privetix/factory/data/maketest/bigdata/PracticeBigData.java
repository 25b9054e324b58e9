/*
 * Groups three lists of entries, for section, origin and month data, into one object with plain
 * accessors.
 */
package com.privetix.factory.data.maketest.bigdata;

import java.util.List;

public class PracticeBigData {

    /**
     * Each getter returns the stored list itself, not a copy, so changes through it are seen by
     * every holder; all three lists stay null until set.
     */
    private List<SectionDataBean> sectiondata;
    private List<OriginDataBean> origindata;
    private List<LastMonthDataBean> monthdata;

    public List<SectionDataBean> getSectiondata() {
        return sectiondata;
    }

    public void setSectiondata(List<SectionDataBean> sectiondata) {
        this.sectiondata = sectiondata;
    }

    public List<OriginDataBean> getOrigindata() {
        return origindata;
    }

    public void setOrigindata(List<OriginDataBean> origindata) {
        this.origindata = origindata;
    }

    public List<LastMonthDataBean> getMonthdata() {
        return monthdata;
    }

    public void setMonthdata(List<LastMonthDataBean> monthdata) {
        this.monthdata = monthdata;
    }

}
