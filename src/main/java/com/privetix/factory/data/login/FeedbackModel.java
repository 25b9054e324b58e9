package com.privetix.factory.data.login;

import java.util.List;

public class FeedbackModel {
    private int flag;
    private String name;
    private String orderNumber;
    private int day;
    private List<FeedbackContent> content;
    private List<FeedbackUser> user;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<FeedbackContent> getContent() {
        return content;
    }

    public void setContent(List<FeedbackContent> content) {
        this.content = content;
    }

    public List<FeedbackUser> getUser() {
        return user;
    }

    public void setUser(List<FeedbackUser> user) {
        this.user = user;
    }
}
