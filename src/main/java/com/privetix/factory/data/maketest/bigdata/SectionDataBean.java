/*
 * Read-only section entry: sectionName and totalNum strings with a float correctRate; totalNum is
 * text, not a number.
 */
package com.privetix.factory.data.maketest.bigdata;

public class SectionDataBean {
    private String sectionName;
    private String totalNum;
    private float correctRate;

    public String getSectionName() {
        return sectionName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public float getCorrectRate() {
        return correctRate;
    }
}
