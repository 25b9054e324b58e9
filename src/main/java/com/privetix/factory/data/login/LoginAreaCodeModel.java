package com.privetix.factory.data.login;

public class LoginAreaCodeModel {
    private String area;
    private String code;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
