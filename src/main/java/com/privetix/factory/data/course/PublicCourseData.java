/*
 * Collects banners and several PublicCourseBean lists for one course listing. Each is reached
 * through a plain getter and setter and is null until set.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class PublicCourseData {
    private List<BannerBean> banner;

    private List<PublicCourseBean> openCourse;//公开课
    private List<PublicCourseBean> pastCourse;//往期课程

    /**
     * data has the same element type as openCourse, pastCourse and courses. Which list a caller
     * fills or reads is decided entirely by the field name, since nothing here links, merges or
     * deduplicates them.
     */
    private List<PublicCourseBean> data;

    private List<PublicCourseBean> courses;//往期免费课程

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<PublicCourseBean> getOpenCourse() {
        return openCourse;
    }

    public void setOpenCourse(List<PublicCourseBean> openCourse) {
        this.openCourse = openCourse;
    }

    public List<PublicCourseBean> getPastCourse() {
        return pastCourse;
    }

    public void setPastCourse(List<PublicCourseBean> pastCourse) {
        this.pastCourse = pastCourse;
    }

    public List<PublicCourseBean> getData() {
        return data;
    }

    public void setData(List<PublicCourseBean> data) {
        this.data = data;
    }

    public List<PublicCourseBean> getCourses() {
        return courses;
    }

    public void setCourses(List<PublicCourseBean> courses) {
        this.courses = courses;
    }
}
