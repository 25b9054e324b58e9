package com.privetix.factory.data.examposition;

import java.util.List;

public class ExamPositionBean {
    private List<String> month;
    private List<ExamPositionItemBean> day;
    private List<String> hot;
    private List<String> other;
    private String upTime;

    public List<String> getMonth() {
        return month;
    }

    public void setMonth(List<String> month) {
        this.month = month;
    }

    public List<ExamPositionItemBean> getDay() {
        return day;
    }

    public void setDay(List<ExamPositionItemBean> day) {
        this.day = day;
    }

    public List<String> getHot() {
        return hot;
    }

    public void setHot(List<String> hot) {
        this.hot = hot;
    }

    public List<String> getOther() {
        return other;
    }

    public void setOther(List<String> other) {
        this.other = other;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }
}
