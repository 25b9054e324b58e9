/*
 * Connects PracticeCollectionDetailActivity's view fields to views found under a source view and
 * sends clicks on the title, arrow and back icon to its onViewClicked through
 * DebouncingOnClickListener. unbind reverses this. The ids come from three R classes, matching the
 * ids the activity uses in its switch.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeCollectionDetailActivity_ViewBinding implements Unbinder {
    private PracticeCollectionDetailActivity target;

    private View viewTvTitle;
    private View viewIvArrow;
    private View viewIvBack;

    public PracticeCollectionDetailActivity_ViewBinding(PracticeCollectionDetailActivity target) {
        // With no source given, the activity window's decor view is used as the root in which all
        // ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public PracticeCollectionDetailActivity_ViewBinding(final PracticeCollectionDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from the layout,
        // naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // The view is kept apart from the target field because unbind nulls the field first and
        // still has to remove this listener.
        viewTvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivArrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, com.privetix.gmat.R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        viewIvArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recycler and toolbar get no click handler, so they are only found and cast, and no extra
        // reference is kept.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.privetix.common.R.id.ivBack, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PracticeCollectionDetailActivity target = this.target;
        // A second call fails here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivArrow = null;
        target.recycler = null;
        target.ivBack = null;
        target.toolbar = null;

        // Clearing the listeners stops these views from holding the anonymous listeners that refer
        // to the activity.
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewIvArrow.setOnClickListener(null);
        viewIvArrow = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
