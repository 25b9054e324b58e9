/*
 * Holds the parts of one search result: suggestion strings, CourseBean items, two PublicCourseBean
 * lists and a list of teachers. Each is reached through a plain getter and setter and is null
 * until set.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class SearchData {
    //搜索推荐
    private List<String> data;

    //多样课程
    private List<CourseBean> sixCourse;

    //课程
    private List<PublicCourseBean> openCourses;
    /**
     * Shares the PublicCourseBean element type with openCourses but is a separate list; nothing
     * here merges the two.
     */
    private List<PublicCourseBean> action;
    /**
     * A list here, whereas BrushActData and PubCourseDetailData each hold a single
     * CourseTeacherBean.
     */
    private List<CourseTeacherBean> teacher;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<CourseBean> getSixCourse() {
        return sixCourse;
    }

    public void setSixCourse(List<CourseBean> sixCourse) {
        this.sixCourse = sixCourse;
    }

    public List<PublicCourseBean> getOpenCourses() {
        return openCourses;
    }

    public void setOpenCourses(List<PublicCourseBean> openCourses) {
        this.openCourses = openCourses;
    }

    public List<PublicCourseBean> getAction() {
        return action;
    }

    public void setAction(List<PublicCourseBean> action) {
        this.action = action;
    }

    public List<CourseTeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<CourseTeacherBean> teacher) {
        this.teacher = teacher;
    }
}
