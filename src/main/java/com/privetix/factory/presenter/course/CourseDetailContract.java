/*
 * Declares the course-detail screen contract: the view accepts a single CourseDetailData, and the
 * presenter offers two paged loads taking the same stage key, page, page size and type.
 */
package com.privetix.factory.presenter.course;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.course.CourseDetailData;

public interface CourseDetailContract {

    interface View extends BaseContract.View<Presenter> {
        void showCourseDetail(CourseDetailData courseDetailData);
    }

    interface Presenter extends BaseContract.Presenter {
        void getData(String stageUnique, int page, int pagerSize, int type);//获取数据
        void getNewData(String stageUnique, int page, int pagerSize, int type);//获取NEW版;
    }
}
