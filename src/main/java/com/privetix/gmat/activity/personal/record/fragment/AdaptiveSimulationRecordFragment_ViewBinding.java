/*
 * Assigns the fragment's list and swipe layout from views found by id in the given root, and sets
 * them back to null on unbind.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class AdaptiveSimulationRecordFragment_ViewBinding implements Unbinder {
  private AdaptiveSimulationRecordFragment target;

  /**
   * findRequiredViewAsType fails if no view with the id exists or if the view is of another type.
   */
  public AdaptiveSimulationRecordFragment_ViewBinding(AdaptiveSimulationRecordFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdaptiveSimulationRecordFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
