/*
 * Binds PracticeCollectionActivity's recycler field to the R.id.recycler view and fails if that
 * view is absent or not a RecyclerView. unbind clears the field and throws on a second call.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeCollectionActivity_ViewBinding implements Unbinder {
  private PracticeCollectionActivity target;

  public PracticeCollectionActivity_ViewBinding(PracticeCollectionActivity target) {
    // The decor view is used as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeCollectionActivity_ViewBinding(PracticeCollectionActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PracticeCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
