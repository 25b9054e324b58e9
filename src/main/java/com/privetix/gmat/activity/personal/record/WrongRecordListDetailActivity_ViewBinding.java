/*
 * Butter Knife binding for WrongRecordListDetailActivity. It assigns the activity's recycler and
 * swipeLayout fields from a root view, and unbind clears them again. No click listeners are
 * attached here.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class WrongRecordListDetailActivity_ViewBinding implements Unbinder {
  private WrongRecordListDetailActivity target;

  public WrongRecordListDetailActivity_ViewBinding(WrongRecordListDetailActivity target) {
    // Uses the decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WrongRecordListDetailActivity_ViewBinding(WrongRecordListDetailActivity target,
      View source) {
    this.target = target;

    // The two views come from different R classes, and a missing id makes the lookup throw.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WrongRecordListDetailActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
