package com.privetix.factory.data.mock;

public class VerbalBuyData {
    private int code;
    private String message;
    private String tikuId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTikuId() {
        return tikuId;
    }

    public void setTikuId(String tikuId) {
        this.tikuId = tikuId;
    }
}
