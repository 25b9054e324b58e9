/*
 * Connects PubCourseMoreListFragment's recycler and swipeLayout fields to views in its layout and
 * releases them. The constructor finds each required view by id and casts it, failing if one is
 * missing. unbind clears both fields and the target.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * Binds recycler through one R class and swipeLayout through com.privetix.gmat.R, matching the
 * fragment's annotations.
 */
public class PubCourseMoreListFragment_ViewBinding implements Unbinder {
  private PubCourseMoreListFragment target;

  public PubCourseMoreListFragment_ViewBinding(PubCourseMoreListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PubCourseMoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
