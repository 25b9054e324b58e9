package com.privetix.factory.data.mock;

import java.util.List;

public class VerbalIndexData {
    private List<String> num;
    private String integral;

    public List<String> getNum() {
        return num;
    }

    public void setNum(List<String> num) {
        this.num = num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
