/*
 * Shows the user's courses under seven tabs. A vertical tab list and a view pager stay in step by
 * index. The first three pages are course lists for live, video and face-to-face types. The other
 * four are separate LiveFragment instances. A tab tap selects it, moves the pager, and reloads the
 * page when it is one of the three lists.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.NoScrollViewPager;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.mycourse.adapter.MyCourseTabAdapter;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的课程界面
 */
public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.rvTab)
    RecyclerView rvTab;
    private MyCourseTabAdapter tabAdapter;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager)
    NoScrollViewPager viewPager;
    protected ViewPagerAdapter adapter;
    private List<Fragment> listFragments;
    /**
     * Tab labels also serve as page titles, and their order must match the fragment order in
     * initViewPager.
     */
    private List<String> tabString = Arrays.asList("直播课", "视频课", "面授课", "一对一", "习题课", "鸡精课", "活动课");

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_course_v2;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tabAdapter = new MyCourseTabAdapter();
        // The tabs are laid out as a vertical list.
        rvTab.setLayoutManager(new LinearLayoutManager(this));
        rvTab.setHasFixedSize(true);
        rvTab.setAdapter(tabAdapter);
        tabAdapter.setNewData(tabString);
        // The pager is built before the click listener is set, because the listener reads
        // listFragments.
        initViewPager();
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast to MyCourseListFragment holds only for positions 0 to 2, which the
                // check below keeps.
                tabAdapter.setSelectIndex(position);
                viewPager.setCurrentItem(position);
                if (position < 3){
                    ((MyCourseListFragment)listFragments.get(position)).refreshData();
                }
            }
        });
    }

    protected void initViewPager() {
        listFragments = new ArrayList<>();
        listFragments.add(MyCourseListFragment.newInstance(MyCourseListFragment.TYPE_LIVING));
        listFragments.add(MyCourseListFragment.newInstance(MyCourseListFragment.TYPE_VIDEO));
        listFragments.add(MyCourseListFragment.newInstance(MyCourseListFragment.TYPE_FACE));
        // Positions 3 to 6 each get a separate LiveFragment instance.
        listFragments.add(new LiveFragment());
        listFragments.add(new LiveFragment());
        listFragments.add(new LiveFragment());
        listFragments.add(new LiveFragment());
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), listFragments, tabString);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 7, so every page stays alive and a refreshData call
        // reaches a fragment whose views exist.
        viewPager.setOffscreenPageLimit(listFragments.size());
        viewPager.setCurrentItem(0);
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("我的课程");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的课程界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的课程界面");
    }
}
