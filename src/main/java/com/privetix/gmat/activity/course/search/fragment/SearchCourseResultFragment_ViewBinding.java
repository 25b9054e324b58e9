/*
 * Butter Knife binding for SearchCourseResultFragment. The constructor looks up the tab strip and
 * the view pager under the given root view and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchCourseResultFragment_ViewBinding implements Unbinder {
    private SearchCourseResultFragment target;

    public SearchCourseResultFragment_ViewBinding(SearchCourseResultFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchCourseResultFragment target = this.target;
        // A second unbind finds target already nulled, so it throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
