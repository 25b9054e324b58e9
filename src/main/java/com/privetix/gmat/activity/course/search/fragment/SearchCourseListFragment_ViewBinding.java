/*
 * Binds the fragment's recycler field to the view with the recycler id, and nulls it again on
 * unbind.
 */
package com.privetix.gmat.activity.course.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchCourseListFragment_ViewBinding implements Unbinder {
  private SearchCourseListFragment target;

  public SearchCourseListFragment_ViewBinding(SearchCourseListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCourseListFragment target = this.target;
    // A second unbind throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
