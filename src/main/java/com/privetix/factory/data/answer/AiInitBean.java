package com.privetix.factory.data.answer;

public class AiInitBean {
    private String data;
    private int deadline;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }
}
