/*
 * Pairs a title with an ischeck flag; both have setters, and ischeck starts false until
 * setIscheck(true) is called.
 */
package com.privetix.factory.data.answer;

public class RoomRewardBean {
    private String title;
    private boolean ischeck;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
