/*
 * Same shape as DiffCourseData.CoursesBeanX: a catid, a catname and a read-only list of
 * CourseBean, all null until filled from outside.
 */
package com.privetix.factory.data.course.literacy;

import com.privetix.factory.data.bean.CourseBean;

import java.util.List;

public class LiteracySubjectBean {
    private String catid;
    private String catname;
    private List<CourseBean> courses;

    public String getCatid() {
        return catid;
    }

    public String getCatname() {
        return catname;
    }

    public List<CourseBean> getCourses() {
        return courses;
    }
}
