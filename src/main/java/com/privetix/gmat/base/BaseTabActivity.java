/*
 * A BaseActivity whose content pairs a ViewPager with a TabLayout. A subclass supplies a layout
 * containing both ids, which ButterKnife binds. The subclass then calls initViewPager with its
 * fragments and titles, and overrides onSelected to react to page changes.
 */
package com.privetix.gmat.base;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.factory.presenter.BaseContract;

import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 具有ViewPager+TabLayout的基类
 */
public abstract class BaseTabActivity<P extends BaseContract.Presenter> extends BaseActivity<P> {

    /**
     * Filled by ButterKnife during initBefore, so the subclass's content layout must contain a
     * view with each of these ids.
     */
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    protected ViewPagerAdapter adapter;

    /**
     * 初始化ViewPager
     */
    protected void initViewPager(final List<Fragment> fragments, List<String> titles) {
        // Uses the activity's fragment manager because the pages are direct children of this
        // activity.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive. For example, 3 fragments
        // give a limit of 3, so no page is destroyed when swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The tabs are built from the adapter's page titles and kept in sync with swipes and tab
        // taps.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards each page selection to the overridable hook below.
                onSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置Tab的模式
     */
    public void setTabModelScrollable() {
        // Lets tabs scroll horizontally instead of being squeezed into the bar's width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 当前选择
     */
    protected void onSelected(int position) {

    }
}
