/*
 * Shows a three-tab screen of recommended courses in the same layout as the public course list.
 * The first tab holds a PubHotCourseMoreListFragment, and the next two hold
 * PubToeflCourseMoreListFragment built with 1 and 2. There is no onSelected override, so this
 * activity never asks a fragment for data.
 */
package com.privetix.gmat.activity.course;

import com.privetix.common.common.app.Fragment;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.fragment.PubHotCourseMoreListFragment;
import com.privetix.gmat.activity.course.fragment.PubToeflCourseMoreListFragment;
import com.privetix.gmat.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;

public class PubHotCourseMoreActivity extends BaseTabActivity {
    List<Fragment> fragments;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("热门推荐");
    }

    @Override
    public void onResume() {
        super.onResume();
        // These are the same strings PubCourseMoreActivity passes, so calls from the two screens
        // carry identical text.
        emptyMethod("进入了更多公开课界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了更多公开课界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        List<String> titles = new ArrayList<>();
        titles.add("GMAT");
        titles.add("托福");
        titles.add("雅思");
        // Fragments are added in title order: index 1 "托福" gets argument 1, and index 2 "雅思" gets
        // argument 2.
        fragments = new ArrayList<>();
        fragments.add(PubHotCourseMoreListFragment.newInstance());
        fragments.add(PubToeflCourseMoreListFragment.newInstance(1));
        fragments.add(PubToeflCourseMoreListFragment.newInstance(2));
        initViewPager(fragments, titles);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pub_course_more;
    }
}
