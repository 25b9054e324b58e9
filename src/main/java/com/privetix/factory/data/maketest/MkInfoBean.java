/*
 * Read-only info of ints showtime, type, do and all, plus a userAnswer string.
 */
package com.privetix.factory.data.maketest;

import com.google.gson.annotations.SerializedName;

public class MkInfoBean {
    private int showtime;
    private int type;
    /**
     * do is a Java keyword, so the field is named doX and filled from the JSON key "do".
     */
    @SerializedName("do")
    private int doX;
    private int all;
    private String userAnswer;

    public int getShowtime() {
        return showtime;
    }

    public int getType() {
        return type;
    }

    public int getDoX() {
        return doX;
    }

    public int getAll() {
        return all;
    }

    public String getUserAnswer() {
        return userAnswer;
    }
}
