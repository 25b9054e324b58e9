/*
 * Read-only feedback data: int flag and day, name and orderNumber strings, and two lists of
 * FeedbackContent and FeedbackUser items.
 */
package com.privetix.factory.data.login;

import java.util.List;

public class FeedbackModel {
    private int flag;
    private String name;
    private String orderNumber;
    /**
     * Primitive int, so an absent value reads as 0, not null.
     */
    private int day;
    private List<FeedbackContent> content;
    private List<FeedbackUser> user;

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getDay() {
        return day;
    }

    public List<FeedbackContent> getContent() {
        return content;
    }

    public List<FeedbackUser> getUser() {
        return user;
    }
}
