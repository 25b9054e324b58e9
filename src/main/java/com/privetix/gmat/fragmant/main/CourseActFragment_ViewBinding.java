/*
 * Looks up the search icon, toolbar, tab layout and pager in the given root view, stores them in
 * the fragment's fields and makes a search icon click call onViewClicked. unbind reverses this,
 * clearing the fields and removing that click listener.
 */
package com.privetix.gmat.fragmant.main;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;

public class CourseActFragment_ViewBinding implements Unbinder {
    private CourseActFragment target;

    /**
     * Holds the search icon view so unbind can remove its click listener after the fragment field
     * is cleared.
     */
    private View view2131297064;

    public CourseActFragment_ViewBinding(final CourseActFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        view2131297064 = view;
        // The debouncing listener ignores clicks that follow one another too quickly, so rapid
        // taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CourseActFragment target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;

        view2131297064.setOnClickListener(null);
        view2131297064 = null;
    }
}
