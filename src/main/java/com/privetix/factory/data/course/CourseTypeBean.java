/*
 * Read-only id and name strings, each null unless filled from outside.
 */
package com.privetix.factory.data.course;

public class CourseTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
