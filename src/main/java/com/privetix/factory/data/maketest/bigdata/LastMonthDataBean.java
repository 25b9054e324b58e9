/*
 * Read-only pair of a float correctRate and a timeStr string, 0 and null when absent.
 */
package com.privetix.factory.data.maketest.bigdata;

public class LastMonthDataBean {
    private float correctRate;
    private String timeStr;

    public float getCorrectRate() {
        return correctRate;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
