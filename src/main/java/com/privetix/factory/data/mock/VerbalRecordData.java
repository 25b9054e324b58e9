/*
 * One record row: an int id, plus name, test time, use time and correct rate as text, so callers
 * must parse any time or rate before using it as a number.
 */
package com.privetix.factory.data.mock;

public class VerbalRecordData {
    private int id;
    private String name;
    private String testTime;
    private String useTime;
    private String correctrate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getCorrectrate() {
        return correctrate;
    }
}
