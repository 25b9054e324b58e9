/*
 * Carries a data string and an int deadline, both read-only; deadline defaults to 0 when absent.
 */
package com.privetix.factory.data.answer;

public class AiInitBean {
    private String data;
    private int deadline;

    public String getData() {
        return data;
    }

    public int getDeadline() {
        return deadline;
    }
}
