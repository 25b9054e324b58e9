/*
 * Shows GMAT courses in tabs, one MoreCourseListFragment per course type, and loads each tab's
 * list only when it is needed. The first request returns both the type list and a course list;
 * initTabAndViewPager builds the tabs from it and gives those courses to the first fragment.
 * Later, selecting a tab whose fragment has not loaded yet sends a request with that type's id,
 * and the resulting courses go to that fragment.
 */
package com.privetix.gmat.activity.course;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.CourseTypeBean;
import com.privetix.factory.data.course.UpdateCourseData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.MoreCourseListFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  提分课程更多界面
 */

public class UpdateCourseMoreActivity extends BaseTabActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_course_more;
    }
    @Override
    protected void initData() {
        super.initData();
        // With isFirst true the response goes to initTabAndViewPager, so the fragment argument can
        // be null here.
        getData("", true,null);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("GMAT课程");
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了更多提升课程界面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了更多提升课程界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * isFirst chooses between building the tabs and filling an existing fragment; fragment is read
     * only when isFirst is false.
     */
    private void getData(String courseTypeId, final boolean isFirst, final MoreCourseListFragment fragment){
        showLoading();
        HttpUtil.getUpdateCourseMore(courseTypeId).subscribe(new BaseObserver<BaseResult<UpdateCourseData>>() {
            @Override
            protected void onSuccess(BaseResult<UpdateCourseData> result) {
                hideLoading();
                if (isFirst){
                    initTabAndViewPager(result.getData());
                }else {
                    // A null course list is skipped, and the fragment is given no data.
                    if (result.getData().getCourses()!=null)
                        fragment.loadData(result.getData().getCourses());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }
    /**
     * These two lists run in parallel: index i of sixcourses is the type shown by fragment i, and
     * onSelected and loadCourseInfo rely on this.
     */
    List<CourseTypeBean> sixcourses;
    List<MoreCourseListFragment> listFragments;
    //加载首次界面的数据
    private void initTabAndViewPager(UpdateCourseData data) {
        sixcourses = data.getCoursesType();
        List<String> titles=new ArrayList<>();
        listFragments=new ArrayList<>();
        for (CourseTypeBean bean:sixcourses){
            titles.add(bean.getName());
            listFragments.add(MoreCourseListFragment.newInstance(bean.getId()));
        }
        initViewPager((List) listFragments,titles);
        // Fills the first tab from the same response; if the type list is empty, get(0) throws.
        listFragments.get(0).loadData(data.getCourses());
    }

    @Override
    protected void onSelected(int lastPosition) {
        super.onSelected(lastPosition);
        // lastPosition is used as the index into listFragments; a tab that has already loaded is
        // not fetched again when selected.
        if (listFragments.get(lastPosition).isLoad())
            return;
        loadCourseInfo(lastPosition);
    }

    private void loadCourseInfo(int position) {
        // Example: selecting the third tab takes the type at index 2, sends its id, and makes the
        // third fragment the target of the result.
        CourseTypeBean typeBean = sixcourses.get(position);
        MoreCourseListFragment listFragment = listFragments.get(position);
        getData(typeBean.getId(), false,listFragment);
    }
}
