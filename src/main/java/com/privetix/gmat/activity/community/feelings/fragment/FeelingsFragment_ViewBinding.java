/*
 * Wires FeelingsFragment's five view fields. The constructor looks up each id in the source view
 * and assigns the typed view to the target. unbind nulls those fields and drops the target, so a
 * second call throws. The lookups fail fast with the field name if a view is missing or of the
 * wrong type.
 */
package com.privetix.gmat.activity.community.feelings.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class FeelingsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, which is how a repeated unbind is
     * detected.
     */
    private FeelingsFragment target;

    public FeelingsFragment_ViewBinding(FeelingsFragment target, View source) {
        this.target = target;

        // This id comes through the imported R class, while the other four name the app's R class
        // in full.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.viewWhite = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.view_white, "field 'viewWhite'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.indicatorTab = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.indicator_tab, "field 'indicatorTab'", FixedIndicatorView.class);
    }

    @Override
    public void unbind() {
        FeelingsFragment target = this.target;
        // Reaching this line a second time means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its layout is gone.
        target.viewPager = null;
        target.viewWhite = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.indicatorTab = null;
    }
}
