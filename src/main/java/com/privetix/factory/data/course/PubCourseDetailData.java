/*
 * Bundles one PublicCourseBean, its CourseTeacherBean and a list of further PublicCourseBean
 * entries, each with plain accessors and null until set.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class PubCourseDetailData {
    /**
     * Despite its plural name, courses holds one bean, not a list; the list of related items is
     * coursePush.
     */
    private PublicCourseBean courses;
    private CourseTeacherBean teacher;
    private List<PublicCourseBean> coursePush;

    public List<PublicCourseBean> getCoursePush() {
        return coursePush;
    }

    public void setCoursePush(List<PublicCourseBean> coursePush) {
        this.coursePush = coursePush;
    }

    public PublicCourseBean getCourses() {
        return courses;
    }

    public void setCourses(PublicCourseBean courses) {
        this.courses = courses;
    }

    public CourseTeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(CourseTeacherBean teacher) {
        this.teacher = teacher;
    }
}
