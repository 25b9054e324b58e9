/*
 * Declares one callback that hands over a list of CourseBean items.
 */
package com.privetix.gmat.activity.course.listener;

import com.privetix.factory.data.bean.CourseBean;

import java.util.List;

public interface RefreshCallBack {

    void newDataCallBack(List<CourseBean> courseBeanList);
}
