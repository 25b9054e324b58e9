package com.privetix.factory.data.maketest.bigdata;

public class LastMonthDataBean {
    private float correctRate;
    private String timeStr;

    public float getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(float correctRate) {
        this.correctRate = correctRate;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
