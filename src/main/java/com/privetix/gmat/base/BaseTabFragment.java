/*
 * A BaseFragment that hosts a ViewPager of child fragments with a TabLayout. Its default content
 * layout supplies both views for ButterKnife. Subclasses call initViewPager with pages and titles,
 * and override onSelected to react to page changes.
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
 * 具备ViewPager+TabLayout的基类
 */
public abstract class BaseTabFragment<P extends BaseContract.Presenter> extends BaseFragment<P> {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Package-private, unlike viewPager, so only subclasses and classes in this package can reach
     * it.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    protected ViewPagerAdapter adapter;

    protected void initViewPager(final List<Fragment> fragments, List<String> titles) {
        // Uses the child fragment manager because the pages are nested inside this fragment rather
        // than the activity.
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps all pages in memory. For example, 4 fragments give a limit of 4.
        viewPager.setOffscreenPageLimit(fragments.size());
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

    public void setTabModelScrollable() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    protected void onSelected(int position){

    }

    @Override
    protected int getContentLayoutId() {
        // The default layout, which supplies the viewPager and tabLayout ids. A subclass that
        // overrides it must keep both.
        return com.privetix.gmat.R.layout.base_tab_layout;
    }
}
