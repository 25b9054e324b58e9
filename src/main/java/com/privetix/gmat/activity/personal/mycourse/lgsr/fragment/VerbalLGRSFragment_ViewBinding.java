/*
 * Connects VerbalLGRSFragment's view fields to the layout and routes clicks on the three category
 * tabs to its onClick. The constructor looks up each view by id and throws if one is missing or
 * has the wrong type. unbind later clears every field and listener. The target field doubles as a
 * flag, so a second unbind throws. The clickable views keep their own fields because unbind must
 * still reach them after the target's fields are cleared.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.privetix.gmat.R;
import com.privetix.gmat.view.chart.MyLineChart;

public class VerbalLGRSFragment_ViewBinding implements Unbinder {
  private VerbalLGRSFragment target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View viewTvCr;
  private View viewTvRc;
  private View viewTvSc;

  public VerbalLGRSFragment_ViewBinding(final VerbalLGRSFragment target, View source) {
    this.target = target;

    View view;
    target.tv_mk_verbal_score = Utils.findRequiredViewAsType(source, R.id.tv_mk_verbal_score, "field 'tv_mk_verbal_score'", TextView.class);
    target.tv_get_score = Utils.findRequiredViewAsType(source, R.id.tv_get_score, "field 'tv_get_score'", TextView.class);
    target.barchart_mk_verbal = Utils.findRequiredViewAsType(source, R.id.barchart_mk_verbal, "field 'barchart_mk_verbal'", BarChart.class);
    target.barchart_mk_verbal_time = Utils.findRequiredViewAsType(source, R.id.barchart_mk_verbal_time, "field 'barchart_mk_verbal_time'", BarChart.class);
    target.linechart_mk_verbal_per_time = Utils.findRequiredViewAsType(source, R.id.linechart_mk_verbal_per_time, "field 'linechart_mk_verbal_per_time'", MyLineChart.class);
    target.barchart_mk_verbal_diff_rate = Utils.findRequiredViewAsType(source, R.id.barchart_mk_verbal_diff_rate, "field 'barchart_mk_verbal_diff_rate'", BarChart.class);
    target.linechart_mk_verbal_point = Utils.findRequiredViewAsType(source, R.id.linechart_mk_verbal_point, "field 'linechart_mk_verbal_point'", MyLineChart.class);
    // Each tab is found once as a plain view, cast for its field and stored. It then gets a
    // debouncing listener that filters rapid repeated clicks before calling the shared onClick,
    // which tells the tabs apart by id.
    view = Utils.findRequiredView(source, R.id.tv_cr, "field 'tv_cr' and method 'onClick'");
    target.tv_cr = Utils.castView(view, R.id.tv_cr, "field 'tv_cr'", TextView.class);
    viewTvCr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rc, "field 'tv_rc' and method 'onClick'");
    target.tv_rc = Utils.castView(view, R.id.tv_rc, "field 'tv_rc'", TextView.class);
    viewTvRc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tv_sc' and method 'onClick'");
    target.tv_sc = Utils.castView(view, R.id.tv_sc, "field 'tv_sc'", TextView.class);
    viewTvSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails at the check instead of clearing twice. Removing
   * the listeners means the views no longer point back to the fragment.
   */
  @Override
  public void unbind() {
    VerbalLGRSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mk_verbal_score = null;
    target.tv_get_score = null;
    target.barchart_mk_verbal = null;
    target.barchart_mk_verbal_time = null;
    target.linechart_mk_verbal_per_time = null;
    target.barchart_mk_verbal_diff_rate = null;
    target.linechart_mk_verbal_point = null;
    target.tv_cr = null;
    target.tv_rc = null;
    target.tv_sc = null;

    viewTvCr.setOnClickListener(null);
    viewTvCr = null;
    viewTvRc.setOnClickListener(null);
    viewTvRc = null;
    viewTvSc.setOnClickListener(null);
    viewTvSc = null;
  }
}
