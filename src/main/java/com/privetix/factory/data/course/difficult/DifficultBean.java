/*
 * Plain data holder grouping one CourseBean with a list of BannerBean and a list of DifficultParse
 * entries. It has no logic beyond getters, setters and a toString that nests each part's own
 * toString.
 */
package com.privetix.factory.data.course.difficult;

import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.BannerBean;

import java.util.List;

public class DifficultBean {

    private CourseBean courses;
    private List<BannerBean> banner;
    private List<DifficultParse> parse;

    @Override
    public String toString() {
        // A null field or list prints as null, and a list prints each element's own toString in
        // list order.
        return "DifficultBean{" +
                "banner=" + banner +
                ", courses=" + courses +
                ", parse=" + parse +
                '}';
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public CourseBean getCourses() {
        return courses;
    }

    public void setCourses(CourseBean courses) {
        this.courses = courses;
    }

    public List<DifficultParse> getParse() {
        return parse;
    }

    public void setParse(List<DifficultParse> parse) {
        this.parse = parse;
    }
}
