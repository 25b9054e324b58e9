/*
 * Binds the two list views of CommonListActivity by id: the RecyclerView and the
 * SwipeRefreshLayout. The one-argument constructor searches the activity window's decor view.
 * unbind clears the fields and may run only once.
 */
package com.privetix.gmat.activity.personal.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.common.R;

public class CommonListActivity_ViewBinding implements Unbinder {
  private CommonListActivity target;

  public CommonListActivity_ViewBinding(CommonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonListActivity_ViewBinding(CommonListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing from the source or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swRefresh = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.sw_refresh, "field 'swRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommonListActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swRefresh = null;
  }
}
