/*
 * Read-only pair of an int type and an int integral, both 0 when absent.
 */
package com.privetix.factory.data.maketest;

public class GetAudioBean {
    private int type;
    private int integral;

    public int getType() {
        return type;
    }

    public int getIntegral() {
        return integral;
    }
}
