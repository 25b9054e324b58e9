/*
 * Wraps one public url field; the no-argument constructor leaves it null.
 */
package com.privetix.factory.data;

public class PhotoBean {
    public PhotoBean(String url) {
        this.url = url;
    }

    public PhotoBean() {
    }

    public String url;
}
