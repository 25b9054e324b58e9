/*
 * Butter Knife binding for WrongRecordActivity. It finds the activity's views under a root view
 * and assigns them to its fields. Clicks on the two tab labels and on the back icon are routed to
 * onViewClicked. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears every binding, and calling it a second time throws.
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

public class WrongRecordActivity_ViewBinding implements Unbinder {
  private WrongRecordActivity target;

  private View viewPracticeRecord;

  private View viewSimulationRecord;

  private View viewBack;

  public WrongRecordActivity_ViewBinding(WrongRecordActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WrongRecordActivity_ViewBinding(final WrongRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text argument names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvPracticeRecord, "field 'tvPracticeRecord' and method 'onViewClicked'");
    target.tvPracticeRecord = Utils.castView(view, R.id.tvPracticeRecord, "field 'tvPracticeRecord'", TextView.class);
    viewPracticeRecord = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot switch tabs
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSimulationRecord, "field 'tvSimulationRecord' and method 'onViewClicked'");
    target.tvSimulationRecord = Utils.castView(view, R.id.tvSimulationRecord, "field 'tvSimulationRecord'", TextView.class);
    viewSimulationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar and pager ids come from a different R class than the tab labels; these two views
    // get fields only and no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // The back icon has no field on the activity; this binding keeps it only so that its listener
    // can be removed later.
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WrongRecordActivity target = this.target;
    // Nulling target first makes a second unbind call fail here and not touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPracticeRecord = null;
    target.tvSimulationRecord = null;
    target.toolbar = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewPracticeRecord.setOnClickListener(null);
    viewPracticeRecord = null;
    viewSimulationRecord.setOnClickListener(null);
    viewSimulationRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
