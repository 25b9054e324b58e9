/*
 * Extends the base tab binding. The super constructor binds BaseTabActivity's views first, then
 * the back view is wired to onViewClicked here. unbind clears this class's listener before
 * delegating to the base.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabActivity_ViewBinding;

public class SimulationRecordActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private SimulationRecordActivity target;

  private View viewBack;

  public SimulationRecordActivity_ViewBinding(SimulationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SimulationRecordActivity_ViewBinding(final SimulationRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The annotated method takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Only this subclass's target is checked here; the base unbind then does its own clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
