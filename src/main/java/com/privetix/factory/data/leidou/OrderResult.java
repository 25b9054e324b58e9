/*
 * Read-only order outcome: an int code, an int orderId and a content string; message is stored but
 * has no getter.
 */
package com.privetix.factory.data.leidou;

public class OrderResult {
    private int code;
    private String message;
    private int orderId;
    private String content;

    public int getCode() {
        return code;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }
}
