/*
 * Shows the course and activity section: a toolbar with a search icon over four tabbed pages for
 * courses, public classes, practice activities and teachers. initWidget only pads the toolbar for
 * the status bar; the pages and tabs are built in lazyData, so the pager stays empty until
 * lazyData runs.
 */
package com.privetix.gmat.fragmant.main;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.search.SearchCourseActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.fragmant.main.fragment.BrushActFragment;
import com.privetix.gmat.fragmant.main.fragment.PublicCourseFragment;
import com.privetix.gmat.fragmant.main.fragment.TeacherFragment;
import com.privetix.gmat.fragmant.main.fragment.UpdateCourseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程活动界面
 */
public class CourseActFragment extends BaseFragment {
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewpager)
    ViewPager viewPager;
    ViewPagerAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_course_act;
    }

    /**
     * Bound to the search icon; opens the course search screen.
     */
    @OnClick(R.id.ivSearch)
    public void onViewClicked() {
        //跳转搜索页
        SearchCourseActivity.show(getActivity(), SearchCourseActivity.class);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        MyStatusBarUtil.setPaddingSmart(getActivity(), toolbar);
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UpdateCourseFragment());
        fragments.add(new PublicCourseFragment());
        fragments.add(new BrushActFragment());
        fragments.add(new TeacherFragment());

        // Titles are listed in the same order as the fragments they label, and the TabLayout shows
        // them as its tabs.
        List<String> titles = new ArrayList<>();
        titles.add("GMAT课程");
        titles.add("公开课程");
        titles.add("刷题活动");
        titles.add("GMAT讲师");
        initViewPager(fragments, titles);
    }

    private void initViewPager(final List<Fragment> mFragmentList, List<String> titles) {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentList, titles);
        viewPager.setAdapter(adapter);
        // Keeping all four pages offscreen means switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // Runs after setAdapter so the tabs are built from the adapter's page titles; from then on
        // tab taps and page swipes stay linked both ways.
        tabLayout.setupWithViewPager(viewPager);
    }
}
