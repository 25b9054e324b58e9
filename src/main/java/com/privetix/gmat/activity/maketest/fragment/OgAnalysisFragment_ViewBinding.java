/*
 * Looks up the fragment's grid and swipe layout in the inflated view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.privetix.gmat.activity.maketest.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class OgAnalysisFragment_ViewBinding implements Unbinder {
  private OgAnalysisFragment target;

  public OgAnalysisFragment_ViewBinding(OgAnalysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OgAnalysisFragment target = this.target;
    // A second unbind call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
