/*
 * Holder for a list of CourseBean under courselist. The setter and getter pass the same list
 * instance through, and toString prints each element in list order.
 */
package com.privetix.factory.data.course.literacy;

import com.privetix.factory.data.bean.CourseBean;

import java.util.List;

public class VodCourseBean {

    private List<CourseBean> courselist;

    public List<CourseBean> getCourselist() {
        return courselist;
    }

    public void setCourselist(List<CourseBean> courselist) {
        this.courselist = courselist;
    }

    @Override
    public String toString() {
        return "VodLiteracyBean{" +
                "courselist=" + courselist +
                '}';
    }
}
