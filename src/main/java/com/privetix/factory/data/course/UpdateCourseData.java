/*
 * Holds the data for a course list view: course type entries, four separate CourseBean lists,
 * banners and one more course list. Each is reached through plain accessors and is null until set.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.CourseBean;

import java.util.List;

public class UpdateCourseData {
    //课程分类
    private List<CourseTypeBean> coursesType;

    //四条线
    private List<CourseBean> background;
    /**
     * hardParse, knowsCourse and relatedCourses share the CourseBean element type with background
     * and with courses below. They are independent lists, so filling one leaves the others null.
     */
    private List<CourseBean> hardParse;
    private List<CourseBean> knowsCourse;
    private List<CourseBean> relatedCourses;

    private List<BannerBean> banner;
    private List<CourseBean> courses;

    public List<CourseBean> getBackground() {
        return background;
    }

    public void setBackground(List<CourseBean> background) {
        this.background = background;
    }

    public List<CourseBean> getHardParse() {
        return hardParse;
    }

    public void setHardParse(List<CourseBean> hardParse) {
        this.hardParse = hardParse;
    }

    public List<CourseBean> getKnowsCourse() {
        return knowsCourse;
    }

    public void setKnowsCourse(List<CourseBean> knowsCourse) {
        this.knowsCourse = knowsCourse;
    }

    public List<CourseBean> getRelatedCourses() {
        return relatedCourses;
    }

    public void setRelatedCourses(List<CourseBean> relatedCourses) {
        this.relatedCourses = relatedCourses;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CourseBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseBean> courses) {
        this.courses = courses;
    }

    /**
     * The setter comes before its getter here, unlike the rest of the class; the order has no
     * effect on behaviour.
     */
    public void setCoursesType(List<CourseTypeBean> coursesType) {
        this.coursesType = coursesType;
    }

    public List<CourseTypeBean> getCoursesType() {
        return coursesType;
    }
}
