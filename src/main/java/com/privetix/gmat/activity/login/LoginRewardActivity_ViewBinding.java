/*
 * Butter Knife binding for LoginRewardActivity. Each of the two text views is looked up once, cast
 * into its field and given a debounced listener that forwards the clicked view to onViewClicked.
 * The views are also kept in fields so that unbind can remove both listeners after clearing the
 * activity's references.
 */
package com.privetix.gmat.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class LoginRewardActivity_ViewBinding implements Unbinder {
    private LoginRewardActivity target;

    private View view2131298827;
    private View view2131298826;

    public LoginRewardActivity_ViewBinding(LoginRewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginRewardActivity_ViewBinding(final LoginRewardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, with the description string in its message, if the id is absent
        // from the layout. castView then fails the same way if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
        target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
        view2131298827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onViewClicked tell the two views apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_main, "field 'tvToMain' and method 'onViewClicked'");
        target.tvToMain = Utils.castView(view, R.id.tv_to_main, "field 'tvToMain'", TextView.class);
        view2131298826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginRewardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToRegister = null;
        target.tvToMain = null;

        view2131298827.setOnClickListener(null);
        view2131298827 = null;
        view2131298826.setOnClickListener(null);
        view2131298826 = null;
    }
}
