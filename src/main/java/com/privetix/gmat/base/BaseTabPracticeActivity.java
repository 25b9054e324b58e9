/*
 * Base for practice screens that show a ViewPager of fragments with a TabLayout linked to it. A
 * subclass calls initViewPager with its pages and their titles once the bound views exist. It
 * overrides onSelected to react when a page becomes current.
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

public abstract class BaseTabPracticeActivity<P extends BaseContract.Presenter> extends BasePracticeActivity<P> {


    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    protected ViewPagerAdapter adapter;

    protected void initViewPager(List<Fragment> list, List<String> titleList) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, titleList);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive once created instead of being
        // destroyed off screen. With 3 pages the limit is 3.
        viewPager.setOffscreenPageLimit(list.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The index of the newly selected page goes straight to the subclass hook.
                onSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Empty default hook, so subclasses override it only when they need page-change handling.
     */
    protected void onSelected(int position) {

    }
}
