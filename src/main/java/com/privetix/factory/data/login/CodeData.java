/*
 * Holds one verificationCode string, read-only and possibly null.
 */
package com.privetix.factory.data.login;

public class CodeData {
    private String verificationCode;

    public String getVerificationCode() {
        return verificationCode;
    }
}
