/*
 * Binds LiuXueInfoActivity's two views to its fields, routes their clicks to onViewClicked, and
 * undoes all of this in unbind. Each view is looked up as required, cast to its field type and
 * given a debouncing listener. The views are also kept here so that unbind can detach those
 * listeners.
 */
package com.privetix.gmat.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class LiuXueInfoActivity_ViewBinding implements Unbinder {
    private LiuXueInfoActivity target;

    private View backView;
    private View downloadAppView;

    public LiuXueInfoActivity_ViewBinding(LiuXueInfoActivity target) {
        // The activity's decor view is the search root, so both ids must exist in its window.
        this(target, target.getWindow().getDecorView());
    }

    public LiuXueInfoActivity_ViewBinding(final LiuXueInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.ivLiuXueBack, "field 'ivLiuXueBack' and method 'onViewClicked'");
        target.ivLiuXueBack = (ImageView) Utils.castView(view, R.id.ivLiuXueBack, "field 'ivLiuXueBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvDownloadApp, "field 'tvDownloadApp' and method 'onViewClicked'");
        target.tvDownloadApp = (TextView) Utils.castView(view, R.id.tvDownloadApp, "field 'tvDownloadApp'", TextView.class);
        downloadAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LiuXueInfoActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLiuXueBack = null;
        target.tvDownloadApp = null;

        // Clearing the listeners releases the anonymous listeners that hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        downloadAppView.setOnClickListener(null);
        downloadAppView = null;
    }
}
