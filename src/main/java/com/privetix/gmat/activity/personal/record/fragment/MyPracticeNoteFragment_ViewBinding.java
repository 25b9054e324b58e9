/*
 * Connects MyPracticeNoteFragment's recycler and swipeLayout fields to views in the given root,
 * and nulls them on unbind.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MyPracticeNoteFragment_ViewBinding implements Unbinder {
  private MyPracticeNoteFragment target;

  public MyPracticeNoteFragment_ViewBinding(MyPracticeNoteFragment target, View source) {
    this.target = target;

    // The recycler id is looked up through this file's imported R class and the swipe layout
    // through com.privetix.gmat.R; either lookup throws if its view is missing.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPracticeNoteFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
  }
}
