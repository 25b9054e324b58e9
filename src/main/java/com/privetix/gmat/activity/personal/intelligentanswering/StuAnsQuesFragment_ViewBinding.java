/*
 * Connects StuAnsQuesFragment's annotated fields to views found under a given root, and forwards
 * clicks on llMessage and fab_release to its onViewClicked. The constructor fills the fields and
 * attaches debounced click listeners. unbind undoes both and may run only once, since a second
 * call throws.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;

public class StuAnsQuesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private StuAnsQuesFragment target;

    /**
     * Kept only so unbind can detach the listeners; fab_release has no field in the fragment, so
     * this is the only reference held to it.
     */
    private View llMessageView;
    private View fabReleaseView;

    public StuAnsQuesFragment_ViewBinding(final StuAnsQuesFragment target, View source) {
        this.target = target;

        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'",
                EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tvMyAnswer, "field 'tvMyAnswer'", TextView.class);
        // llMessage is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and given the listener.
        View view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onViewClicked'");
        target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        llMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_release, "method 'onViewClicked'");
        fabReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StuAnsQuesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvMyAnswer = null;
        target.llMessage = null;

        // Removing the listeners drops their hold on the fragment, which each anonymous listener
        // captures.
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        fabReleaseView.setOnClickListener(null);
        fabReleaseView = null;
    }
}
