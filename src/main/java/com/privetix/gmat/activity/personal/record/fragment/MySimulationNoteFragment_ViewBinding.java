/*
 * Connects the fragment's recycler and swipeLayout fields to their views inside the given root
 * view, failing on a missing or wrongly typed view; unbind sets both fields back to null.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MySimulationNoteFragment_ViewBinding implements Unbinder {
  private MySimulationNoteFragment target;

  public MySimulationNoteFragment_ViewBinding(MySimulationNoteFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySimulationNoteFragment target = this.target;
    // target is nulled just below, so calling unbind a second time throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
