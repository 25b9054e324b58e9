/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in the given root view and stores
 * them in its fields, then sets both fields back to null on unbind so the fragment no longer holds
 * those views.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MyCourseListFragment_ViewBinding implements Unbinder {
  private MyCourseListFragment target;

  public MyCourseListFragment_ViewBinding(MyCourseListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseListFragment target = this.target;
    // A second unbind fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
