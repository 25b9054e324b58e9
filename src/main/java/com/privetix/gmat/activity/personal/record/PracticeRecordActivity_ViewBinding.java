/*
 * Binds PracticeRecordActivity's toolbar, pager and two header fields to views found under a
 * source view. Clicks on the two headers and the back icon go to onViewClicked through
 * DebouncingOnClickListener. The back icon has no field, so only its view is kept, so that unbind
 * can remove its listener.
 */
package com.privetix.gmat.activity.personal.record;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.NoScrollViewPager;
import com.privetix.gmat.R;

public class PracticeRecordActivity_ViewBinding implements Unbinder {
  private PracticeRecordActivity target;

  private View viewTvPracticeRecord;

  private View viewTvSimulationRecord;

  private View viewIvBack;

  public PracticeRecordActivity_ViewBinding(PracticeRecordActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PracticeRecordActivity_ViewBinding(final PracticeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its description when the id is missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.tvPracticeRecord, "field 'tvPracticeRecord' and method 'onViewClicked'");
    target.tvPracticeRecord = Utils.castView(view, R.id.tvPracticeRecord, "field 'tvPracticeRecord'", TextView.class);
    viewTvPracticeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSimulationRecord, "field 'tvSimulationRecord' and method 'onViewClicked'");
    target.tvSimulationRecord = Utils.castView(view, R.id.tvSimulationRecord, "field 'tvSimulationRecord'", TextView.class);
    viewTvSimulationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar and pager ids come from a different R class than the headers, matching the
    // activity's annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar,
        "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager,
        "field 'viewPager'", NoScrollViewPager.class);
    // No field is set for the back icon, so the description names only the click method.
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeRecordActivity target = this.target;
    // target is set to null first, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPracticeRecord = null;
    target.tvSimulationRecord = null;
    target.toolbar = null;
    target.viewPager = null;

    // All three stored views lose their listeners, including the back icon, which the activity
    // never held as a field.
    viewTvPracticeRecord.setOnClickListener(null);
    viewTvPracticeRecord = null;
    viewTvSimulationRecord.setOnClickListener(null);
    viewTvSimulationRecord = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
