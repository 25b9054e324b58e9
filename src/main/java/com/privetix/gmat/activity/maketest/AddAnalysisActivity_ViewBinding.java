/*
 * Connects AddAnalysisActivity's two view fields to the inflated layout and clears them again on
 * unbind.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AddAnalysisActivity_ViewBinding implements Unbinder {
  private AddAnalysisActivity target;

  public AddAnalysisActivity_ViewBinding(AddAnalysisActivity target) {
    // Uses the window's decor view as the root, so both ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAnalysisActivity_ViewBinding(AddAnalysisActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id throws instead of leaving a null
    // field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAnalysisActivity target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.recycler = null;
  }
}
