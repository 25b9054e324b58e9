/*
 * Wraps a list of CourseTeacherBean in the teacher field, which is null when absent.
 */
package com.privetix.factory.data.course;

import java.util.List;

public class CourseTeacherData {
    private List<CourseTeacherBean> teacher;

    public List<CourseTeacherBean> getTeacher() {
        return teacher;
    }
}
