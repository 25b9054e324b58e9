/*
 * Connects PracticeResultActivity to its views. The constructor looks up each required view in the
 * source view, assigns it to the matching activity field, and sends the clicks of four views to
 * onViewClicked through debouncing listeners. The one-argument constructor uses the activity
 * window's decor view as the source. unbind clears the fields and listeners once and throws if it
 * is called again.
 */
package com.privetix.gmat.activity.maketest;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeResultActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private PracticeResultActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View resultDetailTvView;
  private View simulationAgainStartView;
  private View ivAdView;
  private View tvWriteNoteView;

  public PracticeResultActivity_ViewBinding(PracticeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeResultActivity_ViewBinding(final PracticeResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the given type; the description string names
    // the field in that error.
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, R.id.tvCorrectRate, "field 'tvCorrectRate'", TextView.class);
    target.tvCorrectDetail = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvCorrectDetail, "field 'tvCorrectDetail'", TextView.class);
    target.progressRate = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.progressRate, "field 'progressRate'", ProgressBar.class);
    target.tvResultDiagnosis = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_result_diagnosis, "field 'tvResultDiagnosis'", TextView.class);
    target.progressDiagnosis = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.progress_diagnosis, "field 'progressDiagnosis'", ProgressBar.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvMeanTime = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tvMeanTime, "field 'tvMeanTime'", TextView.class);
    target.tvTipDiagnosis = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_tip_diagnosis, "field 'tvTipDiagnosis'", TextView.class);
    // One lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.result_detail_tv, "field 'resultDetailTv' and method 'onViewClicked'");
    target.resultDetailTv = Utils.castView(view, R.id.result_detail_tv, "field 'resultDetailTv'", TextView.class);
    resultDetailTvView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulation_again_start, "field 'simulationAgainStart' and method 'onViewClicked'");
    target.simulationAgainStart = Utils.castView(view, R.id.simulation_again_start, "field 'simulationAgainStart'", TextView.class);
    simulationAgainStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ivAd, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, com.privetix.gmat.R.id.ivAd, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is assigned for this view; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tvWriteNote, "method 'onViewClicked'");
    tvWriteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeResultActivity target = this.target;
    // Clearing target first means any later call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCorrectRate = null;
    target.tvCorrectDetail = null;
    target.progressRate = null;
    target.tvResultDiagnosis = null;
    target.progressDiagnosis = null;
    target.tvTotalTime = null;
    target.tvMeanTime = null;
    target.tvTipDiagnosis = null;
    target.resultDetailTv = null;
    target.simulationAgainStart = null;
    target.ivAd = null;

    // Detaching the listeners removes the views' references back to the activity.
    resultDetailTvView.setOnClickListener(null);
    resultDetailTvView = null;
    simulationAgainStartView.setOnClickListener(null);
    simulationAgainStartView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    tvWriteNoteView.setOnClickListener(null);
    tvWriteNoteView = null;
  }
}
