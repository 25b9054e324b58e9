/*
 * Describes one entry by area and address strings, a month string and a list of Integer days;
 * getters only, each null until filled.
 */
package com.privetix.factory.data.examposition;

import java.util.List;

public class ExamPositionItemBean {
    private String area;
    private String address;
    private String month;
    private List<Integer> day;

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getMonth() {
        return month;
    }

    public List<Integer> getDay() {
        return day;
    }
}
