/*
 * Holds one int field, isvip, which reads 0 until set.
 */
package com.privetix.factory.data.order;

public class VipData {
    private int isvip;

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }
}
