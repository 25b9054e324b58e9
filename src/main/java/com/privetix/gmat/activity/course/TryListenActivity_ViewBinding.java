/*
 * Binds the recycler and swipe refresh views of the trial list layout to TryListenActivity's
 * fields and clears them on unbind. There are no click bindings, so unbind only nulls the two
 * fields, and a second unbind throws IllegalStateException.
 */
package com.privetix.gmat.activity.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class TryListenActivity_ViewBinding implements Unbinder {
  private TryListenActivity target;

  public TryListenActivity_ViewBinding(TryListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TryListenActivity_ViewBinding(TryListenActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The two ids come from different generated R classes, but both must exist in the same view
    // tree or the lookup throws.
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TryListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
