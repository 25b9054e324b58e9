/*
 * Read-only contentid, contenttitle, type and time strings. With no setters and only the default
 * constructor, each stays null unless filled from outside.
 */
package com.privetix.factory.data.course;

public class TryListenBean {
    private String contentid;
    private String contenttitle;
    private String type;
    private String time;

    public String getContentid() {
        return contentid;
    }

    public String getContenttitle() {
        return contenttitle;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
