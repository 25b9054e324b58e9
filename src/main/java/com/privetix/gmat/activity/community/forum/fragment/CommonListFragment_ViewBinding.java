/*
 * Binds CommonListFragment's three view fields from the inflated root and sends clicks on the
 * release button to onViewClicked through a debouncing listener; unbind reverses this by nulling
 * the fields and removing the listener.
 */
package com.privetix.gmat.activity.community.forum.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privetix.common.R;

public class CommonListFragment_ViewBinding implements Unbinder {
  private CommonListFragment target;

  private View fabReleaseView;

  public CommonListFragment_ViewBinding(final CommonListFragment target, View source) {
    this.target = target;

    // recyclerView uses the id from com.privetix.common.R. The other two views use the app's own R,
    // which matches the @BindView declarations.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so if the view is missing the error
    // text names both.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.fab_release, "field 'fabRelease' and method 'onViewClicked'");
    target.fabRelease = Utils.castView(view, com.privetix.gmat.R.id.fab_release, "field 'fabRelease'", FloatingActionButton.class);
    fabReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonListFragment target = this.target;
    // A second unbind call fails here rather than doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swRefresh = null;
    target.fabRelease = null;

    // The view reference is kept only so its listener can be removed here.
    fabReleaseView.setOnClickListener(null);
    fabReleaseView = null;
  }
}
