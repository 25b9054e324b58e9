/*
 * Top-level holder for a list of LiteracyCourseBean under courses. The getter returns the same
 * list instance the setter received, or null if the setter was never called.
 */
package com.privetix.factory.data.course.literacy;

import java.util.List;

public class LiteracyCourseData {

    private List<LiteracyCourseBean> courses ;

    public List<LiteracyCourseBean> getCourses() {
        return courses;
    }

    public void setCourses(List<LiteracyCourseBean> courses) {
        this.courses = courses;
    }

    @Override
    public String toString() {
        return "LiteracyCourseData{" +
                "courses=" + courses +
                '}';
    }
}
