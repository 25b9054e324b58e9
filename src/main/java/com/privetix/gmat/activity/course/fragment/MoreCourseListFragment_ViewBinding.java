/*
 * Binds MoreCourseListFragment's recycler field to its required view and clears it on unbind,
 * which throws if called twice. It uses the same R class the fragment imports for that id.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MoreCourseListFragment_ViewBinding implements Unbinder {
  private MoreCourseListFragment target;

  public MoreCourseListFragment_ViewBinding(MoreCourseListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreCourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
