/*
 * Shows the user's own activities in two tabs, each a MyCourseListFragment built with a code: 30
 * for the first tab and 31 for the second. The titles list and the fragments list are paired by
 * position, so their order must match.
 */
package com.privetix.gmat.activity.course;

import com.privetix.common.common.app.Fragment;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.MyCourseListFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyPubCourseActivity extends BaseTabActivity {
    private List<String> title = Arrays.asList("公开课", "刷题团");
    private List<Fragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的活动");
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了我的公开课界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了我的公开课界面");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        fragments = new ArrayList<>();
        // These are the same 30 and 31 codes that PubCourseDetailActivity passes to the exchange
        // screen as its type.
        fragments.add(MyCourseListFragment.newInstance(30));
        fragments.add(MyCourseListFragment.newInstance(31));
        initViewPager(fragments, title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.base_tab_layout;
    }
}
