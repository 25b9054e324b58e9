/*
 * Wires DoRecordListFragment's recycler and swipeLayout fields to views looked up in the given
 * root, and clears them again on unbind.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DoRecordListFragment_ViewBinding implements Unbinder {
  private DoRecordListFragment target;

  public DoRecordListFragment_ViewBinding(DoRecordListFragment target, View source) {
    this.target = target;

    // The recycler id comes from one R class and the swipe layout id from another; a missing view
    // makes the lookup throw.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DoRecordListFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
