/*
 * Fetches a paged course-detail list for a stage and hands the result to the view. The two entry
 * points take identical arguments and differ only in the HttpUtil endpoint they call. Both deliver
 * to showCourseDetail, so the view cannot tell which load produced the data, and both skip
 * delivery when the view is gone.
 */
package com.privetix.factory.presenter.course;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.CourseDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;

public class CourseDetailPresenter  extends BasePresenter<CourseDetailContract.View>
        implements CourseDetailContract.Presenter {

    public CourseDetailPresenter(CourseDetailContract.View view) {
        super(view);
    }

    @Override
    public void getData(String stageUnique, int page, int pagerSize, int type) {
        // page and pagerSize are passed through unchanged; the server's data object is forwarded
        // even if it is null.
        HttpUtil.getCourseDetail(stageUnique,page,pagerSize,type)
                .subscribe(new BaseObserver<BaseResult<CourseDetailData>>(){
                    @Override
                    protected void onSuccess(BaseResult<CourseDetailData> bean) {
                        if (getView() != null) {
                            getView().showCourseDetail(bean.getData());//课程列表
                        }
                    }
                });
    }

    @Override
    public void getNewData(String stageUnique, int page, int pagerSize, int type) {
        HttpUtil.getUpScoreCourseDetail(stageUnique,page,pagerSize,type)
                .subscribe(new BaseObserver<BaseResult<CourseDetailData>>(){
                    @Override
                    protected void onSuccess(BaseResult<CourseDetailData> bean) {
                        if (getView() != null) {
                            getView().showCourseDetail(bean.getData());//课程列表
                        }
                    }
                });
    }
}
