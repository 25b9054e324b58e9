/*
 * A teacher record with seven strings and a label list; title alone has a setter. Unlike
 * CourseTeacherBean, havenumber here is a String and label is a list rather than a single string.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class UpScoreTeacher {
    private String id;
    private String name;
    private String title;
    private String image;
    private String description;
    private String detail;
    private String havenumber;
    private List<String> label;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getHavenumber() {
        return havenumber;
    }

    public List<String> getLabel() {
        return label;
    }
}
