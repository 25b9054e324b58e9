/*
 * Read-only pair of a String uid and an int groupNumber.
 */
package com.privetix.factory.data.live;

public class GroupData {
    private String uid;
    private int groupNumber;

    public String getUid() {
        return uid;
    }

    public int getGroupNumber() {
        return groupNumber;
    }
}
