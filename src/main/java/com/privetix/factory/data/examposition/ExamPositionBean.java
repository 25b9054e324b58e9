/*
 * Groups month strings, a list of ExamPositionItemBean day entries, hot and other string lists,
 * and an upTime string. Getters only, so each part stays null until filled.
 */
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

    public List<ExamPositionItemBean> getDay() {
        return day;
    }

    public List<String> getHot() {
        return hot;
    }

    public List<String> getOther() {
        return other;
    }

    public String getUpTime() {
        return upTime;
    }
}
