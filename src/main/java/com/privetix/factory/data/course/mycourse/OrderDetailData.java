/*
 * Holds the details of one order as a mutable bean with numeric times and points, a coupon price
 * and a CourseBean reused from DatasBean; setters store values unchanged and getters return them.
 */
package com.privetix.factory.data.course.mycourse;

/**
 * Unlike DatasBean it does not implement Serializable, so it cannot be written with Java object
 * streams even though its CourseBean can.
 */
public class OrderDetailData {

    private String order_id;
    private String account;
    private String price;
    /**
     * leidou is an int here but a String in DatasBean, so values moving between the two need
     * converting; unset, it reads as 0.
     */
    private int leidou;
    private long validity_time;
    private long purchasing_time;
    private long buy_time;
    private String  times;
    /**
     * course is package-private, so classes in this package can read or replace it directly
     * without the accessors.
     */
    DatasBean.CourseBean course;

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    private String couponPrice;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public DatasBean.CourseBean getCourse() {
        return course;
    }

    public void setCourse(DatasBean.CourseBean course) {
        this.course = course;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLeidou() {
        return leidou;
    }

    public void setLeidou(int leidou) {
        this.leidou = leidou;
    }

    public long getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(long validity_time) {
        this.validity_time = validity_time;
    }

    public long getPurchasing_time() {
        return purchasing_time;
    }

    public void setPurchasing_time(long purchasing_time) {
        this.purchasing_time = purchasing_time;
    }

    public long getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(long buy_time) {
        this.buy_time = buy_time;
    }

}
