/*
 * Wires VerbalPracticeActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field. It also attaches a debounced listener that forwards
 * clicks on the rest button, the next button and the back icon to onViewClicked. unbind clears
 * those fields, detaches the three listeners and marks the binding used, so it may be called only
 * once.
 */
package com.privetix.gmat.activity.verbal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.view.practice.PracticeView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class VerbalPracticeActivity_ViewBinding implements Unbinder {
  private VerbalPracticeActivity target;

  /**
   * Raw references are kept so unbind can remove the listeners. The back icon has no activity
   * field, so ivBackView is the only reference to it here.
   */
  private View tvFinishRestView;

  private View tvNextView;

  private View ivBackView;

  public VerbalPracticeActivity_ViewBinding(VerbalPracticeActivity target) {
    // Searches from the window's decor view. A missing id or a view of the wrong type throws
    // during construction.
    this(target, target.getWindow().getDecorView());
  }

  public VerbalPracticeActivity_ViewBinding(final VerbalPracticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.resetContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.restContainer, "field 'resetContainer'", RelativeLayout.class);
    target.rlTestContainer = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rlTestContainer, "field 'rlTestContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.simulation_jump_rest_btn, "field 'tvFinishRest' and method 'onViewClicked'");
    target.tvFinishRest = Utils.castView(view, com.privetix.gmat.R.id.simulation_jump_rest_btn, "field 'tvFinishRest'", TextView.class);
    tvFinishRestView = view;
    // Rest button clicks reach onViewClicked too, and the activity's handler decides which ids it
    // acts on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The activity enables and disables this next button itself; this binding only forwards its
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.practiceView = Utils.findRequiredViewAsType(source, R.id.practiceView, "field 'practiceView'", PracticeView.class);
    target.restTimeMinShi = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_min_shi, "field 'restTimeMinShi'", TextView.class);
    target.restTimeMinGe = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_min_ge, "field 'restTimeMinGe'", TextView.class);
    target.restTimeSecShi = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_sec_shi, "field 'restTimeSecShi'", TextView.class);
    target.restTimeSecGe = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.rest_time_sec_ge, "field 'restTimeSecGe'", TextView.class);
    // Bound for its click only, with no field on the activity.
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VerbalPracticeActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the stored views because each one holds the activity.
    tvFinishRestView.setOnClickListener(null);
    tvFinishRestView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
