/*
 * Butter Knife binding for InvitedAnswerActivity that assigns its RecyclerView and
 * SwipeRefreshLayout fields from the view tree, and nulls them again in unbind.
 */
package com.privetix.gmat.activity.community.forum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class InvitedAnswerActivity_ViewBinding implements Unbinder {
    private InvitedAnswerActivity target;

    public InvitedAnswerActivity_ViewBinding(InvitedAnswerActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set for the required views to be found.
        this(target, target.getWindow().getDecorView());
    }

    public InvitedAnswerActivity_ViewBinding(InvitedAnswerActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.swRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InvitedAnswerActivity target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.swRefresh = null;
    }
}
