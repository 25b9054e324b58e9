package com.privetix.common.common.widget.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, with optional tab titles. Pages get setUserVisibleHint
 * calls, which the pages' lazy loading relies on.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }

    /**
     * The pages as given; raw so callers can read them as the list type they passed in.
     */
    @SuppressWarnings("rawtypes")
    public List getFragments() {
        return fragments;
    }

    /**
     * Replaces the titles and refreshes the tabs bound to this adapter.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }
}
