/*
 * Read-only pair of an area string and its code string.
 */
package com.privetix.factory.data.login;

public class LoginAreaCodeModel {
    private String area;
    private String code;

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }
}
