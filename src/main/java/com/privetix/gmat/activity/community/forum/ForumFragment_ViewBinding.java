/*
 * Butter Knife binding for ForumFragment: the constructor looks up each annotated view in the
 * source tree and assigns it to the fragment's fields. For the three clickable views it installs
 * debouncing listeners that forward to onViewClicked. unbind reverses all of it and may run only
 * once.
 */
package com.privetix.gmat.activity.community.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;

public class ForumFragment_ViewBinding implements Unbinder {
    private ForumFragment target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the fragment's own
     * fields have been nulled.
     */
    private View view7f09037a;
    private View view7f09020d;
    private View view7f090a0d;

    public ForumFragment_ViewBinding(final ForumFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_top_tip, "field 'tvTopTip' and method 'onViewClicked'");
        target.tvTopTip = Utils.castView(view, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
        view7f090a0d = view;
        // DebouncingOnClickListener drops a second click that comes in quickly after the first, so
        // fast repeat taps do not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTopLeft = Utils.findRequiredViewAsType(source, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.fab_release, "field 'fabRelease' and method 'onViewClicked'");
        target.fabRelease = Utils.castView(view, R.id.fab_release, "field 'fabRelease'", ImageView.class);
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_tip, "field 'ivTopTip' and method 'onViewClicked'");
        target.ivTopTip = Utils.castView(view, R.id.iv_top_tip, "field 'ivTopTip'", ImageView.class);
        view7f09037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout,
                "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ForumFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTip = null;
        target.ivTopLeft = null;
        target.viewPager = null;
        target.fabRelease = null;
        target.ivTopTip = null;
        target.tabLayout = null;

        // Removing the listeners releases their hold on the fragment through the anonymous classes
        // that capture target.
        view7f090a0d.setOnClickListener(null);
        view7f090a0d = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f09037a.setOnClickListener(null);
        view7f09037a = null;
    }
}
