/*
 * Binds the recycler field of a SinglePracticeActivity once the superclass binding has run, and on
 * unbind clears that field before handing over to the superclass unbind.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.privetix.gmat.base.BaseTabPracticeActivity_ViewBinding;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SinglePracticeActivity_ViewBinding extends BaseTabPracticeActivity_ViewBinding {
  private SinglePracticeActivity target;

  public SinglePracticeActivity_ViewBinding(SinglePracticeActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SinglePracticeActivity_ViewBinding(SinglePracticeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SinglePracticeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
