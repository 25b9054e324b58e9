/*
 * FragmentPagerAdapter over a fixed list of v3 BaseFragment pages. getItem, getCount and
 * getPageTitle all index the same list, so the list order is both the page order and the tab
 * order.
 */
package com.privetix.gmat.base.v3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over v3 fragments; each page's tab title is the fragment's title.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored as it is. Changing it later takes effect only after
     * notifyDataSetChanged.
     */
    private final List<BaseFragment> fragments;

    public BasePagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT caps pages that are not shown at STARTED, so only
        // the selected page reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
