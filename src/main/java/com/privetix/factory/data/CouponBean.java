package com.privetix.factory.data;

import java.io.Serializable;

/**
 * Holds one coupon: id, text, create and end times, using, tips, expired, an int status and a
 * select flag. It can be Java-serialized.
 */
public class CouponBean implements Serializable {
    private String id;
    private String coupon;
    private String createTime;
    private String endTime;
    private String using;
    private String tips;
    private String expired;
    private int status;
    /**
     * The only field with a setter, so it is the one value the app changes after the bean is
     * filled. Because it isn't transient, it is serialized too.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUsing() {
        return using;
    }

    public String getTips() {
        return tips;
    }

    public String getExpired() {
        return expired;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
