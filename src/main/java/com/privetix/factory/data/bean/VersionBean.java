/*
 * Holds an int versions number, an apk string and a text string. Only text has a setter, and
 * versions defaults to 0 when absent.
 */
package com.privetix.factory.data.bean;

public class VersionBean {
    private int versions;
    private String text;
    private String apk;

    public int getVersions() {
        return versions;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getApk() {
        return apk;
    }
}
