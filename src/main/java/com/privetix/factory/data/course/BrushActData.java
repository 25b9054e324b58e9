/*
 * Groups what one activity screen reads into one holder: a course list, a single featured activity
 * with its teacher, further activities, banners and a video block. Each field has a plain getter
 * and setter and stays null until set.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.PublicCourseBean;

import java.util.List;

public class BrushActData {
    //课程
    private List<PublicCourseBean> action;
    //刷屏活动
    private BrushActBean active;
    /**
     * A single CourseTeacherBean here, whereas SearchData keeps a list of them.
     */
    private CourseTeacherBean teacher;

    /**
     * Uses the same BrushActBean type as the single active field, so pushed items and the main
     * item carry identical fields.
     */
    private List<BrushActBean> activePush;
    private List<BannerBean> banner;
    private BrushVideoBean video;

    public BrushVideoBean getVideo() {
        return video;
    }

    public void setVideo(BrushVideoBean video) {
        this.video = video;
    }

    public List<BrushActBean> getActivePush() {
        return activePush;
    }

    public void setActivePush(List<BrushActBean> activePush) {
        this.activePush = activePush;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<PublicCourseBean> getAction() {
        return action;
    }

    public void setAction(List<PublicCourseBean> action) {
        this.action = action;
    }

    public BrushActBean getActive() {
        return active;
    }

    public void setActive(BrushActBean active) {
        this.active = active;
    }

    public CourseTeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(CourseTeacherBean teacher) {
        this.teacher = teacher;
    }
}
