/*
 * Looks up each required view of SimulationResultActivity under a root view, stores it in the
 * activity's matching field, and sends clicks on four views to the activity's onViewClicked. Each
 * lookup fails at once if the id is missing or the view is not of the requested class, so the
 * activity's layout must contain all of them. The click views are also kept here, so unbind can
 * remove their listeners after it nulls every field. The constructor must run before the fields
 * are used, and unbind may run only once per instance.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

/**
 * Keeps the target activity and the four clickable views between binding and unbinding, because
 * unbind needs both to release them.
 */
public class SimulationResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as cleared
   * and makes a second unbind throw.
   */
  private SimulationResultActivity target;

  /**
   * Kept only so unbind can detach the ivAd click listener.
   */
  private View view2131296868;

  /**
   * Kept only so unbind can detach the listener for simulation_again_start.
   */
  private View view2131297920;

  /**
   * Kept only so unbind can detach the listener for result_detail_tv.
   */
  private View view2131298889;

  /**
   * Kept only so unbind can detach the listener for tvWriteNote.
   */
  private View view2131298725;

  public SimulationResultActivity_ViewBinding(SimulationResultActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SimulationResultActivity_ViewBinding(final SimulationResultActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the view is missing or has the
    // wrong class.
    target.langResultTv = Utils.findRequiredViewAsType(source, R.id.language_result_tv, "field 'langResultTv'", TextView.class);
    target.mathResultTv = Utils.findRequiredViewAsType(source, R.id.math_result_tv, "field 'mathResultTv'", TextView.class);
    target.allResultTv = Utils.findRequiredViewAsType(source, R.id.all_result_tv, "field 'allResultTv'", TextView.class);
    target.all_score = Utils.findRequiredViewAsType(source, R.id.tv_full_score, "field 'all_score'", TextView.class);
    target.corResultTv = Utils.findRequiredViewAsType(source, R.id.result_correct_avg, "field 'corResultTv'", TextView.class);
    target.useTimeResultTv = Utils.findRequiredViewAsType(source, R.id.result_use_time, "field 'useTimeResultTv'", TextView.class);
    target.result_use_time_avg = Utils.findRequiredViewAsType(source, R.id.result_use_time_avg, "field 'result_use_time_avg'", TextView.class);
    target.tv_result_diagnosis = Utils.findRequiredViewAsType(source, R.id.tv_result_diagnosis, "field 'tv_result_diagnosis'", TextView.class);
    target.tv_result_compete = Utils.findRequiredViewAsType(source, R.id.tv_result_compete, "field 'tv_result_compete'", TextView.class);
    target.tv_tip_compete = Utils.findRequiredViewAsType(source, R.id.tv_tip_compete, "field 'tv_tip_compete'", TextView.class);
    target.tv_tip_diagnosis = Utils.findRequiredViewAsType(source, R.id.tv_tip_diagnosis, "field 'tv_tip_diagnosis'", TextView.class);
    target.progress_score = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.progress_score, "field 'progress_score'", ProgressBar.class);
    target.progress_diagnosis = Utils.findRequiredViewAsType(source, R.id.progress_diagnosis, "field 'progress_diagnosis'", ProgressBar.class);
    target.progress_compete = Utils.findRequiredViewAsType(source, R.id.progress_compete, "field 'progress_compete'", ProgressBar.class);
    target.tv_all_title = Utils.findRequiredViewAsType(source, R.id.tv_all_title, "field 'tv_all_title'", TextView.class);
    target.ll_vervbal_and_quant = Utils.findRequiredViewAsType(source, R.id.ll_vervbal_and_quant, "field 'll_vervbal_and_quant'", LinearLayout.class);
    target.tv_verbal_result = Utils.findRequiredViewAsType(source, R.id.tv_verbal_result, "field 'tv_verbal_result'", TextView.class);
    target.tv_sc_result = Utils.findRequiredViewAsType(source, R.id.tv_sc_result, "field 'tv_sc_result'", TextView.class);
    target.tv_cr_result = Utils.findRequiredViewAsType(source, R.id.tv_cr_result, "field 'tv_cr_result'", TextView.class);
    target.tv_rc_result = Utils.findRequiredViewAsType(source, R.id.tv_rc_result, "field 'tv_rc_result'", TextView.class);
    target.tv_math_result = Utils.findRequiredViewAsType(source, R.id.tv_math_result, "field 'tv_math_result'", TextView.class);
    target.tv_ps_result = Utils.findRequiredViewAsType(source, R.id.tv_ps_result, "field 'tv_ps_result'", TextView.class);
    target.tv_ds_result = Utils.findRequiredViewAsType(source, R.id.tv_ds_result, "field 'tv_ds_result'", TextView.class);
    target.ll_math_result_container = Utils.findRequiredViewAsType(source, R.id.ll_math_result_container, "field 'll_math_result_container'", LinearLayout.class);
    target.ll_verbal_result_container = Utils.findRequiredViewAsType(source, R.id.ll_verbal_result_container, "field 'll_verbal_result_container'", LinearLayout.class);
    // tv_verbal_title is requested as a LinearLayout, so the layout element with this id must be a
    // LinearLayout or a subclass, or the lookup fails.
    target.tv_verbal_title = Utils.findRequiredViewAsType(source, R.id.tv_verbal_title, "field 'tv_verbal_title'", LinearLayout.class);
    target.tv_math_title = Utils.findRequiredViewAsType(source, R.id.tv_math_title, "field 'tv_math_title'", LinearLayout.class);
    // ivAd is both a field and a click target, so it is first found as a plain View and then cast,
    // and the same object is stored in the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivAd, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.ivAd, "field 'ivAd'", ImageView.class);
    view2131296868 = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set, so
    // near-simultaneous taps on any of these views lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views go to the same method, and the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // This view has no field, only a click handler, so the stored reference is the only one this
    // class keeps.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start, "method 'onViewClicked'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv, "method 'onViewClicked'");
    view2131298889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvWriteNote, "method 'onViewClicked'");
    view2131298725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so its fields can still be cleared after this.target
    // is set to null.
    SimulationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to views of a layout that is no
    // longer in use.
    target.langResultTv = null;
    target.mathResultTv = null;
    target.allResultTv = null;
    target.all_score = null;
    target.corResultTv = null;
    target.useTimeResultTv = null;
    target.result_use_time_avg = null;
    target.tv_result_diagnosis = null;
    target.tv_result_compete = null;
    target.tv_tip_compete = null;
    target.tv_tip_diagnosis = null;
    target.progress_score = null;
    target.progress_diagnosis = null;
    target.progress_compete = null;
    target.tv_all_title = null;
    target.ll_vervbal_and_quant = null;
    target.tv_verbal_result = null;
    target.tv_sc_result = null;
    target.tv_cr_result = null;
    target.tv_rc_result = null;
    target.tv_math_result = null;
    target.tv_ps_result = null;
    target.tv_ds_result = null;
    target.ll_math_result_container = null;
    target.ll_verbal_result_container = null;
    target.tv_verbal_title = null;
    target.tv_math_title = null;
    target.ivAd = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target activity.
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131298889.setOnClickListener(null);
    view2131298889 = null;
    view2131298725.setOnClickListener(null);
    view2131298725 = null;
  }
}
