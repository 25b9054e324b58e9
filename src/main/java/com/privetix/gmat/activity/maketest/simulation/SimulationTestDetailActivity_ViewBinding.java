/*
 * Looks up the views of SimulationTestDetailActivity under a root view, stores them in the
 * activity's fields, and sends clicks on the back, skip-rest and next views to the activity's
 * onViewClicked. Each lookup fails at once if the id is missing or the view has the wrong class.
 * unbind clears the fields and detaches the three listeners, and a second call throws.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.view.PracticeView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * Keeps the target activity and the three click views between binding and unbinding.
 */
public class SimulationTestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a repeated unbind throw.
   */
  private SimulationTestDetailActivity target;

  /**
   * Kept only to detach the skip-rest listener in unbind.
   */
  private View view2131298344;

  /**
   * Kept only to detach the next listener in unbind.
   */
  private View view2131297959;

  /**
   * Kept only to detach the back listener in unbind.
   */
  private View view2131296955;

  public SimulationTestDetailActivity_ViewBinding(SimulationTestDetailActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SimulationTestDetailActivity_ViewBinding(final SimulationTestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field resetContainer is filled from the restContainer id, so the rest panel must be a
    // RelativeLayout.
    target.resetContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.restContainer, "field 'resetContainer'", RelativeLayout.class);
    target.rlTestContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rlTestContainer, "field 'rlTestContainer'", RelativeLayout.class);
    // The skip-rest view is both a field and a click target, so it is found as a View, cast, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.simulation_jump_rest_btn, "field 'tvFinishRest' and method 'onViewClicked'");
    target.tvFinishRest = Utils.castView(view, com.privetix.gmat.R.id.simulation_jump_rest_btn, "field 'tvFinishRest'", TextView.class);
    view2131298344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next view is stored both in the field the activity enables and disables and in the
    // reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.practiceView = Utils.findRequiredViewAsType(source, R.id.practiceView, "field 'practiceView'", PracticeView.class);
    target.restTimeMinShi = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_min_shi, "field 'restTimeMinShi'", TextView.class);
    target.restTimeMinGe = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_min_ge, "field 'restTimeMinGe'", TextView.class);
    target.restTimeSecShi = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_sec_shi, "field 'restTimeSecShi'", TextView.class);
    target.restTimeSecGe = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_sec_ge, "field 'restTimeSecGe'", TextView.class);
    // Back has no field, and its id comes from com.privetix.video.R, which onViewClicked checks
    // against.
    view = Utils.findRequiredView(source, com.privetix.video.R.id.ivBack, "method 'onViewClicked'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SimulationTestDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout no longer in use.
    target.tvProgress = null;
    target.tvTime = null;
    target.toolbar = null;
    target.resetContainer = null;
    target.rlTestContainer = null;
    target.tvFinishRest = null;
    target.tvNext = null;
    target.practiceView = null;
    target.restTimeMinShi = null;
    target.restTimeMinGe = null;
    target.restTimeSecShi = null;
    target.restTimeSecGe = null;

    // Removing listeners breaks each view's link to the listener that holds the activity.
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
