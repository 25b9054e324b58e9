/*
 * Read-only name, time and content strings, each null unless filled from outside.
 */
package com.privetix.factory.data.course;

public class UpScoreSysData {
    private String name;
    private String time;
    private String content;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
