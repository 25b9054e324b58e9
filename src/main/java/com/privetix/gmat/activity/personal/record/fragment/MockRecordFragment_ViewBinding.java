/*
 * Binds MockRecordFragment's recycler and swipeLayout to views found in the given root and sets
 * them back to null on unbind.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MockRecordFragment_ViewBinding implements Unbinder {
  private MockRecordFragment target;

  public MockRecordFragment_ViewBinding(MockRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is absent or of the wrong type, so the layout must contain
    // both ids.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MockRecordFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
