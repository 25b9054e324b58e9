/*
 * An order reply: order_id and content are text, and order_status is an int that stays 0 when not
 * filled.
 */
package com.privetix.factory.data.order;

public class OrderResultBean {
    private String order_id;
    private int order_status;
    private String content;

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getContent() {
        return content;
    }
}
