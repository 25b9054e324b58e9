/*
 * Binds QuatLGRSFragment's annotated view fields to views in a layout, and clears them again
 * later. The constructor looks up each id under source and casts the view to the field's declared
 * type. unbind sets the same fields to null, so the fragment no longer holds those views after it.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.privetix.gmat.R;
import com.privetix.gmat.view.chart.MyLineChart;

public class QuatLGRSFragment_ViewBinding implements Unbinder {
  private QuatLGRSFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has another type, so the layout
   * must hold all seven views.
   */
  public QuatLGRSFragment_ViewBinding(QuatLGRSFragment target, View source) {
    this.target = target;

    target.tv_mk_verbal_score = Utils.findRequiredViewAsType(source, R.id.tv_mk_verbal_score, "field 'tv_mk_verbal_score'", TextView.class);
    target.tv_get_score = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tv_get_score'", TextView.class);
    target.barchart_mk_quant = Utils.findRequiredViewAsType(source, R.id.barchart_mk_quant, "field 'barchart_mk_quant'", BarChart.class);
    target.barchart_mk_quant_time = Utils.findRequiredViewAsType(source, R.id.barchart_mk_quant_time, "field 'barchart_mk_quant_time'", BarChart.class);
    target.linechart_mk_quant_per_time = Utils.findRequiredViewAsType(source, R.id.linechart_mk_quant_per_time, "field 'linechart_mk_quant_per_time'", MyLineChart.class);
    target.barchart_mk_quant_diff_rate = Utils.findRequiredViewAsType(source, R.id.barchart_mk_quant_diff_rate, "field 'barchart_mk_quant_diff_rate'", BarChart.class);
    target.linechart_mk_quant_point = Utils.findRequiredViewAsType(source, R.id.linechart_mk_quant_point, "field 'linechart_mk_quant_point'", MyLineChart.class);
  }

  @Override
  public void unbind() {
    QuatLGRSFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of quietly running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mk_verbal_score = null;
    target.tv_get_score = null;
    target.barchart_mk_quant = null;
    target.barchart_mk_quant_time = null;
    target.linechart_mk_quant_per_time = null;
    target.barchart_mk_quant_diff_rate = null;
    target.linechart_mk_quant_point = null;
  }
}
