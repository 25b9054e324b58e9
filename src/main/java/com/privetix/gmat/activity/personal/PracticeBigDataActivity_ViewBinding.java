/*
 * Binds the three chart views of PracticeBigDataActivity. The constructors look up each view by id
 * in the given view, or in the window's decor view, and assign it to the activity's field; unbind
 * clears those fields.
 */
package com.privetix.gmat.activity.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.privetix.gmat.R;

public class PracticeBigDataActivity_ViewBinding implements Unbinder {
  private PracticeBigDataActivity target;

  public PracticeBigDataActivity_ViewBinding(PracticeBigDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeBigDataActivity_ViewBinding(PracticeBigDataActivity target, View source) {
    this.target = target;

    // The lookup names the field in its error if the view is missing or has another type.
    target.chartMkTest = Utils.findRequiredViewAsType(source, R.id.chartMkTest, "field 'chartMkTest'", CombinedChart.class);
    target.chartBookProgress = Utils.findRequiredViewAsType(source, R.id.chartBookProgress, "field 'chartBookProgress'", BarChart.class);
    target.chartLastMonth = Utils.findRequiredViewAsType(source, R.id.chartLastMonth, "field 'chartLastMonth'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    PracticeBigDataActivity target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartMkTest = null;
    target.chartBookProgress = null;
    target.chartLastMonth = null;
  }
}
