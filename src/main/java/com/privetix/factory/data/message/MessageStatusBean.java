/*
 * A row model built in code rather than read: the constructor fixes title and drawable, while
 * message and number start null until their setters run.
 */
package com.privetix.factory.data.message;

public class MessageStatusBean {
    private String title;
    private int resDrawable;
    private String message;
    private String number;

    /**
     * resDrawable has no setter, so the image given here stays for the object's life, while title
     * can still be changed.
     */
    public MessageStatusBean(String title, int resDrawable) {
        this.title = title;
        this.resDrawable = resDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
