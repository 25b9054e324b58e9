/*
 * Holds four independent counters that default to 0. Nothing ties them together, so allNum 10 with
 * allRightNum 7 and allWrongNum 2 is stored as given, and callers must keep any sum rule
 * themselves.
 */
package com.privetix.factory.data.maketest;

public class MakeTestRecord {

    private int allNum;
    private int allWrongNum;
    private int todayAllNum;
    private int allRightNum;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getTodayAllNum() {
        return todayAllNum;
    }

    public void setTodayAllNum(int todayAllNum) {
        this.todayAllNum = todayAllNum;
    }

    public int getAllWrongNum() {
        return allWrongNum;
    }

    public void setAllWrongNum(int allWrongNum) {
        this.allWrongNum = allWrongNum;
    }

    public int getAllRightNum() {
        return allRightNum;
    }

    public void setAllRightNum(int allRightNum) {
        this.allRightNum = allRightNum;
    }
}
