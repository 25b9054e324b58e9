/*
 * Finds the fragment's score text, its two bar charts and its three tip text views in the root
 * view by id and assigns them to the fragment's fields. On unbind it sets those six fields back to
 * null.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.privetix.gmat.R;

public class MKTotalFragment_ViewBinding implements Unbinder {
  private MKTotalFragment target;

  /**
   * Each lookup must succeed with the expected type; a missing or wrongly typed view makes
   * findRequiredViewAsType throw, and the field's name appears in the message.
   */
  public MKTotalFragment_ViewBinding(MKTotalFragment target, View source) {
    this.target = target;

    target.tv_mk_total_score = Utils.findRequiredViewAsType(source, R.id.tv_mk_total_score, "field 'tv_mk_total_score'", TextView.class);
    target.barchart_mk_total = Utils.findRequiredViewAsType(source, R.id.barchart_mk_total, "field 'barchart_mk_total'", BarChart.class);
    target.tv_tip_all = Utils.findRequiredViewAsType(source, R.id.tv_tip_all, "field 'tv_tip_all'", TextView.class);
    target.tv_tip_verbal = Utils.findRequiredViewAsType(source, R.id.tv_tip_verbal, "field 'tv_tip_verbal'", TextView.class);
    target.tv_tip_quat = Utils.findRequiredViewAsType(source, R.id.tv_tip_quat, "field 'tv_tip_quat'", TextView.class);
    target.barchart_mk_avgtime = Utils.findRequiredViewAsType(source, R.id.barchart_mk_avgtime, "field 'barchart_mk_avgtime'", BarChart.class);
  }

  @Override
  public void unbind() {
    MKTotalFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mk_total_score = null;
    target.barchart_mk_total = null;
    target.tv_tip_all = null;
    target.tv_tip_verbal = null;
    target.tv_tip_quat = null;
    target.barchart_mk_avgtime = null;
  }
}
