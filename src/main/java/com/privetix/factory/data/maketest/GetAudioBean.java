package com.privetix.factory.data.maketest;

public class GetAudioBean {
    private int type;
    private int integral;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
