/*
 * A two-level course listing: an outer list of CoursesBeanX categories, each with a catid, a
 * catname and its own CourseBean list. Both levels name their list field courses.
 */
package com.privetix.factory.data.course;

import com.privetix.factory.data.bean.CourseBean;

import java.util.List;

public class DiffCourseData {
    private List<CoursesBeanX> courses;

    public List<CoursesBeanX> getCourses() {
        return courses;
    }

    public static class CoursesBeanX {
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
}
