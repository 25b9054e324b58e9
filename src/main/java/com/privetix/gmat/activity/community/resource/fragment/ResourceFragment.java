/*
 * Builds the resource section: a five-column grid of exam topic shortcuts above a three-page pager
 * of exam information, the "8" tag's download list and the "3" tag's. Tapping a shortcut starts
 * the exam information screen with that topic's id, except the last one, which opens the
 * study-abroad screen. The pager is filled by getPagerAdapter and then linked to the tab layout,
 * which must happen before custom tab views are set.
 */
package com.privetix.gmat.activity.community.resource.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.resource.ExamInformationActivity;
import com.privetix.gmat.activity.community.resource.adapter.ResourceTabAdapter;
import com.privetix.gmat.activity.personal.LiuXueInfoActivity;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceFragment extends BaseFragment {

    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> list;

    private ResourceTabAdapter resourceTabAdapter;
    /**
     * Ten titles against nine ids: positions 0 to 8 map to the id at the same index, and position
     * 9 is handled separately, so both lists must change together.
     */
    private List<String> tabTitles = Arrays.asList("考试时间", "考试地址",
            "考试内容", "报名流程", "考试费用",
            "成绩复议", "考试证件", "转考退考",
            "送分方式", "去留学");
    private final List<String> tabId = Arrays.asList("32", "41", "42",
            "43", "44", "45",
            "46", "47", "48");
    private List<String> titles = Arrays.asList("考试资讯", "鸡精下载", "资料下载");


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A limit of 3 covers all three pages, so no page view is torn down while swiping between
        // them.
        viewPager.setOffscreenPageLimit(3);
        resourceTabAdapter = new ResourceTabAdapter(R.layout.item_community_resource_tab);
        rvTop.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTop.setAdapter(resourceTabAdapter);
        resourceTabAdapter.setNewData(tabTitles);
        resourceTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, position 0 sends "32" as EXTRA_TEXT, position 8 sends "48", and
                // position 9, the last entry, opens the study-abroad screen instead.
                if (position == adapter.getData().size() - 1) {//去留学
                    LiuXueInfoActivity.show(getActivity(), LiuXueInfoActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), ExamInformationActivity.class);
                    intent.putExtra(Intent.EXTRA_TEXT, tabId.get(position));
                    startActivity(intent);
                }

            }
        });
        initTabLayout();
    }

    private void initTabLayout() {
        initTabAdapter(getPagerAdapter(), viewPager, tabLayout);
        // The tabs exist only after setupWithViewPager in initTabAdapter; getTabAt returns null
        // for a tab that does not exist yet.
        tabLayout.getTabAt(0).setCustomView(R.layout.layout_resource_one);
        tabLayout.getTabAt(1).setCustomView(R.layout.layout_resource_two);
        tabLayout.getTabAt(2).setCustomView(R.layout.layout_resource_three);
    }

    protected void initTabAdapter(PagerAdapter adapter, ViewPager viewPager, TabLayout tabLayout) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    public ViewPagerAdapter getPagerAdapter() {
        // Each call creates fresh fragments, replaces the list and returns a new adapter built on
        // them.
        list = new ArrayList<>();
        list.add(new ExamInformationListFragment());//考试资讯
        // This order must match titles and the three tab layouts.
        list.add(MechanismListFragment.newInstance(MechanismListFragment.TYPE_MECHANISM));//鸡精下载
        list.add(MechanismListFragment.newInstance(MechanismListFragment.TYPE_DOWNLOAD));//资料下载
        return new ViewPagerAdapter(getChildFragmentManager(), list, titles);
    }

    public void setTabLayoutSelectIndex(int index) {
        // Indices outside 0 to the pager's child count minus one are ignored; the child count is
        // the number of page views currently attached to the pager.
        if (index > -1 && index < viewPager.getChildCount()) {
            viewPager.setCurrentItem(index);
            tabLayout.getTabAt(index).select();
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_community_resource;
    }
}
