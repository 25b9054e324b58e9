/*
 * Carries two int values, correctAll and averageTime, with plain accessors; both default to 0, and
 * nothing relates them or checks their range.
 */
package com.privetix.factory.data.maketest.report;

public class ReportBean {

    private int correctAll;
    private int averageTime;

    public int getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(int averageTime) {
        this.averageTime = averageTime;
    }

    public int getCorrectAll() {
        return correctAll;
    }

    public void setCorrectAll(int correctAll) {
        this.correctAll = correctAll;
    }
}
