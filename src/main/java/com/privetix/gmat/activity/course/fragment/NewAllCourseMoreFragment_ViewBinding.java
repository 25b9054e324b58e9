/*
 * Connects NewAllCourseMoreFragment's three view fields to views in its inflated layout and
 * releases them again. The constructor looks up each id and casts the view to the field's type,
 * failing if a view is missing or of another type. unbind nulls the fields and the target, and a
 * second unbind throws IllegalStateException.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class NewAllCourseMoreFragment_ViewBinding implements Unbinder {
  private NewAllCourseMoreFragment target;

  public NewAllCourseMoreFragment_ViewBinding(NewAllCourseMoreFragment target, View source) {
    this.target = target;

    target.centerTabLl = Utils.findRequiredViewAsType(source, R.id.center_tab_ll, "field 'centerTabLl'", LinearLayout.class);
    // This id comes from the com.privetix.common R class, not the app's own.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.privetix.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewAllCourseMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTabLl = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
