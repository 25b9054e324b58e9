/*
 * Shows search results in four titled tabs, one SearchCourseListFragment for each of positions 0
 * to 3. Each title carries a count that starts at 0. setSearchContent stores the text and sends a
 * search request. On success, dealData rewrites each tab title with the size of its list and hands
 * each list to the fragment at the same index, using the setter for that position. The order of
 * titles, fragments and setters must therefore stay the same.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.factory.data.course.SearchData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 搜索结果
 */
public class SearchCourseResultFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the fragments and titles. dealData swaps the titles here after each search.
     */
    ViewPagerAdapter adapter;

    private List<Fragment> fragments;

    private String searchContent;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.fragment_search_course_result;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        List<String> titles=new ArrayList<>();
        // Placeholder counts of 0 are shown until the first search result arrives.
        titles.add(String.format("GMAT课程(%s)", 0));
        titles.add(String.format("公开课程(%s)", 0));
        titles.add(String.format("刷题活动(%s)", 0));
        titles.add(String.format("GMAT讲师(%s)", 0));

        fragments =new ArrayList<>();
        for(int i=0;i<titles.size();i++){
            // The index becomes the child fragment's pos, which is why the list fragment's
            // position and dealData's index match.
            fragments.add(SearchCourseListFragment.newInstance(i));
        }

        initViewPager(fragments, titles);
    }

    protected void initViewPager(List<Fragment> fragments, List<String> titles) {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four tab fragments built, so dealData can fill
        // tabs the user has not opened yet.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Left empty; it is a hook run on each page selection.
     */
    protected void onSelected(int position) {

    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        // Each call sends a new request, and its results arrive later through dealData.
        searchContent(searchContent);
    }


    private void searchContent(String searchContent) {

        // RxLifecycle's bindToLifecycle ends the subscription with the fragment's lifecycle. Only
        // the success path is handled here.
        HttpUtil.searchCourse(searchContent)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<SearchData>>() {
                    @Override
                    protected void onSuccess(BaseResult<SearchData> t) {
                        dealData(t);
                    }
                });
    }

    private void dealData(BaseResult<SearchData> t) {
        // The four lists are read from the reply's data, and any of them may be null.
        List<CourseBean> sixCourse = t.getData().getSixCourse();
        List<PublicCourseBean> openCourses = t.getData().getOpenCourses();
        List<PublicCourseBean> action = t.getData().getAction();
        List<CourseTeacherBean> teacher = t.getData().getTeacher();

        List<String> titles=new ArrayList<>();
        // Example: a null or empty list gives a count of 0, and a list of 3 gives a count of 3 in
        // the title.
        titles.add(String.format("GMAT课程(%s)", isEmpty(sixCourse)?0:sixCourse.size()));
        titles.add(String.format("公开课程(%s)", isEmpty(openCourses)?0:openCourses.size()));
        titles.add(String.format("刷题活动(%s)", isEmpty(action)?0:action.size()));
        titles.add(String.format("GMAT讲师(%s)", isEmpty(teacher)?0:teacher.size()));
        adapter.setTitles(titles);
        ((SearchCourseListFragment)fragments.get(0)).setUpdateCourseData(sixCourse);
        ((SearchCourseListFragment)fragments.get(1)).setPubCourseData(openCourses);
        ((SearchCourseListFragment)fragments.get(2)).setBrushCourseData(action);
        ((SearchCourseListFragment)fragments.get(3)).setTeacherData(teacher);
    }

    /**
     * A null list counts as empty here, so the titles never call size() on null.
     */
    public boolean isEmpty(List<? extends Object> collection) {
        return collection == null || collection.size() == 0;
    }
}
