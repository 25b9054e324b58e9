package com.privetix.factory.data.maketest;

public class GetAudioBean {
    private int type;
    private String integral;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
