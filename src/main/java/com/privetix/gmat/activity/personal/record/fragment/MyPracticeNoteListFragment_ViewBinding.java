/*
 * Connects the fragment's recycler field to the view with id recycler inside the given root view,
 * failing if that view is missing or of another type; unbind sets the field back to null.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MyPracticeNoteListFragment_ViewBinding implements Unbinder {
  private MyPracticeNoteListFragment target;

  public MyPracticeNoteListFragment_ViewBinding(MyPracticeNoteListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPracticeNoteListFragment target = this.target;
    // target is nulled just below, so a second unbind call throws here instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
