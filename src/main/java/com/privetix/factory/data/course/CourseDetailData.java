/*
 * Wraps a single CourseDetailBean under one data field with a plain getter and setter.
 */
package com.privetix.factory.data.course;

public class CourseDetailData {
    private CourseDetailBean data;

    public CourseDetailBean getData() {
        return data;
    }

    public void setData(CourseDetailBean data) {
        this.data = data;
    }
}
