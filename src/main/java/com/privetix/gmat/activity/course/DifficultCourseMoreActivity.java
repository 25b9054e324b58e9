/*
 * Builds a tabbed list of difficult-course categories. initWidget requests the category list. On
 * success it adds one tab title and one DifficultCourseMoreFragment per category, keyed by that
 * category's catid, then hands both lists to the base tab setup.
 */
package com.privetix.gmat.activity.course;

import com.privetix.common.common.app.Fragment;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.DiffCourseData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.DifficultCourseMoreFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

public class DifficultCourseMoreActivity extends BaseTabActivity {

    private List<Fragment> fragments;
    private List<String> tabTitles;

    @Override
    protected void initWidget() {
        super.initWidget();

        tv_title.setText("难题精讲");
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // The loading indicator stays up until onSuccess has built the pages and hides it.
        showLoading();

        HttpUtil.diffCourseList()
                .subscribe(new BaseObserver<BaseResult<DiffCourseData>>() {
                    @Override
                    protected void onSuccess(BaseResult<DiffCourseData> baseResult) {
                        // one tab per course category
                        for (DiffCourseData.CoursesBeanX coursesBeanX : baseResult.getData().getCourses()) {
                            tabTitles.add(coursesBeanX.getCatname());
                            fragments.add(DifficultCourseMoreFragment.newInstance(coursesBeanX.getCatid()));
                        }
                        // fragments and tabTitles are filled in step, so index i of each list
                        // belongs to the same category.
                        initViewPager(fragments, tabTitles);
                        hideLoading();
                    }
                });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_tab_layout;
    }
}
