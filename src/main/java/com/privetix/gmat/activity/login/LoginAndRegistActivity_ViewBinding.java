/*
 * Butter Knife binding for LoginAndRegistActivity. It looks up the tab strip and the pager, and
 * attaches a debounced click listener to ivBack that calls onViewClicked. The clicked view is kept
 * in a field so that unbind can detach its listener after clearing the two view fields.
 */
package com.privetix.gmat.activity.login;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LoginAndRegistActivity_ViewBinding implements Unbinder {
    private LoginAndRegistActivity target;

    private View view2131297026;

    public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target) {
        // With no root given, the lookup runs over the activity window's decor view, which is its
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public LoginAndRegistActivity_ViewBinding(final LoginAndRegistActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.viewPage, "field 'viewPage'",
                ViewPager.class);
        view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginAndRegistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;

        // Removing the listener drops its reference to the activity, which the anonymous class
        // captured as target.
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
    }
}
