/*
 * Attaches KnowsPointItemActivity's list and refresh views from the inflated layout and detaches
 * them on unbind.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * recycler comes from the widgetone R class and swipeLayout from com.privetix.gmat.R. Both are
 * required, so a layout missing either id fails when binding.
 */
public class KnowsPointItemActivity_ViewBinding implements Unbinder {
  private KnowsPointItemActivity target;

  public KnowsPointItemActivity_ViewBinding(KnowsPointItemActivity target) {
    // The decor view is the lookup root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public KnowsPointItemActivity_ViewBinding(KnowsPointItemActivity target, View source) {
    // target is kept only so unbind can clear the fields it set.
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KnowsPointItemActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
