package com.privetix.factory.data.db;

/**
 * How often a practice was finished, kept in record.db under a key and a type.
 */
public class PracticeNumberData {
    private String key;
    private int type;
    private int times;

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
