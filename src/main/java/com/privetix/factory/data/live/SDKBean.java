/*
 * Fields are set once in the constructor and never changed, and pwd is stored but has no getter.
 * The class is Serializable and no field is transient, so every field, pwd included, is written
 * when the object is serialized.
 */
package com.privetix.factory.data.live;

import java.io.Serializable;

public class SDKBean implements Serializable {
    private String sdk;
    private String pwd;
    private String name;
    private boolean isNeedHide;
    private int sdk_type;

    public SDKBean(String sdk, String pwd, String name, boolean isNeedHide, int sdk_type) {
        this.sdk = sdk;
        this.pwd = pwd;
        this.name = name;
        this.isNeedHide = isNeedHide;
        this.sdk_type = sdk_type;
    }

    public String getSdk() {
        return sdk;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedHide() {
        return isNeedHide;
    }

    public int getSdk_type() {
        return sdk_type;
    }
}
