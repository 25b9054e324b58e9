/*
 * Feedback payload built in one step by the constructor; score, manger, courseName, orderNumber
 * and suggest can later be replaced through setters. type has no getter or setter, so it keeps the
 * constructor's value.
 */
package com.privetix.factory.data.login;

public class FeedbackParam {
    private int type;
    /**
     * A String, not a number, so it is stored exactly as passed.
     */
    private String score;
    private String manger;
    private String courseName;
    private String orderNumber;
    private String suggest;

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public FeedbackParam(int type, String score, String manger, String courseName, String orderNumber, String suggest) {
        this.type = type;
        this.score = score;
        this.manger = manger;
        this.courseName = courseName;
        this.orderNumber = orderNumber;
        this.suggest = suggest;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getManger() {
        return manger;
    }

    public void setManger(String manger) {
        this.manger = manger;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
