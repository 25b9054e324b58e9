/*
 * Holds three String values. Each setter assigns without this because its parameter is lowercase
 * and its field is capitalised; a parameter renamed to match the field would shadow it and leave
 * the field unset.
 */
package com.privetix.factory.data.maketest;

/**
 * 做题时间统计
 */

public class Pace {
    private String Pace;
    private String Pace_msg;
    private String Pace_s;

    public String getPace() {
        return Pace;
    }

    public void setPace(String pace) {
        Pace = pace;
    }

    public String getPace_msg() {
        return Pace_msg;
    }

    public void setPace_msg(String pace_msg) {
        Pace_msg = pace_msg;
    }

    public String getPace_s() {
        return Pace_s;
    }

    public void setPace_s(String pace_s) {
        Pace_s = pace_s;
    }
}
