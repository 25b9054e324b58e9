/*
 * A purchase reply read for its int code and its tikuId text, which stay 0 and null when not
 * filled.
 */
package com.privetix.factory.data.mock;

public class VerbalBuyData {
    private int code;
    private String message;
    private String tikuId;

    public int getCode() {
        return code;
    }

    public String getTikuId() {
        return tikuId;
    }
}
