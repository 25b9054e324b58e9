/*
 * Wires PracticeDiscussActivity's recycler, swipeLayout and rlTitle fields to views found under
 * the given root, and routes clicks on ivBack, tvDiscuss and sendIv to the activity's
 * onViewClicked. Each clicked view is kept in a field so that unbind can remove its listener.
 * unbind then nulls the activity's fields and the stored views.
 */
package com.privetix.gmat.activity.maketest.note;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeDiscussActivity_ViewBinding implements Unbinder {
    private PracticeDiscussActivity target;

    private View view7f090302;

    private View view7f09082a;

    private View view7f0906cc;

    /**
     * The window's decor view serves as the root, so views are searched across the whole window.
     */
    public PracticeDiscussActivity_ViewBinding(PracticeDiscussActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PracticeDiscussActivity_ViewBinding(PracticeDiscussActivity target, View source) {
        this.target = target;

        View view;
        // recycler and tvDiscuss resolve through the imported R, and the other ids through
        // com.privetix.gmat.R or com.privetix.common.R. A view missing from the layout throws when binding.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
        view7f090302 = view;
        // A DebouncingOnClickListener ignores repeat clicks until the main thread has handled the
        // first, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDiscuss, "method 'onViewClicked'");
        view7f09082a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.sendIv, "method 'onViewClicked'");
        view7f0906cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PracticeDiscussActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.swipeLayout = null;
        target.rlTitle = null;

        // Listeners are removed before the stored views are dropped, so those views no longer call
        // back into the activity.
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f09082a.setOnClickListener(null);
        view7f09082a = null;
        view7f0906cc.setOnClickListener(null);
        view7f0906cc = null;
    }
}
