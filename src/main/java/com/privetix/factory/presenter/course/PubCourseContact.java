/*
 * Groups the view and presenter contracts for a public-course screen inside one holder class. The
 * presenter has a single load keyed by an int province, and the view receives a banner list plus
 * four course lists, two of which share the PubCourseToeflBean element type.
 */
package com.privetix.factory.presenter.course;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.BannerBean;

import java.util.List;

public class PubCourseContact {


    public interface View extends BaseContract.View<Presenter> {

        void showBanner(List<BannerBean> bannerPublicBeanList);

        void showHotCourse(List<PublicCourseBean> courseBeanList);

        void showGmatCourse(List<PublicCourseBean> courseBeanList);

        void showIeltsCourse(List<PubCourseToeflBean> materialBeanList);

        void showToeflCourse(List<PubCourseToeflBean> materialBeanList);

    }

    public interface Presenter extends BaseContract.Presenter {

        /**
         * 获取公开课
         * @param province
         */
        void getData(int province);
    }

}
