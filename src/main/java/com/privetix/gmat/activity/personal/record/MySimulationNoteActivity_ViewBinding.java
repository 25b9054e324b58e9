/*
 * Wires MySimulationNoteActivity's annotated fields and click handler to views. The constructor
 * finds each required view, stores it in the target, and attaches a debouncing listener that
 * forwards to onViewClicked; unbind reverses this. The fields must not be used before
 * construction, and unbind may run only once.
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

public class MySimulationNoteActivity_ViewBinding implements Unbinder {
  private MySimulationNoteActivity target;

  /**
   * These hold the three clickable views. They are used only by unbind, to detach their listeners.
   */
  private View view2131298456;

  private View view2131298504;

  private View view2131297026;

  public MySimulationNoteActivity_ViewBinding(MySimulationNoteActivity target) {
    // With no explicit root, views are searched in the window's decor view, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MySimulationNoteActivity_ViewBinding(final MySimulationNoteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvPracticeRecord, "field 'tvPracticeRecord' and method 'onViewClicked'");
    target.tvPracticeRecord = Utils.castView(view, R.id.tvPracticeRecord, "field 'tvPracticeRecord'", TextView.class);
    view2131298456 = view;
    // The debouncing listener keeps a quick repeated tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSimulationRecord, "field 'tvSimulationRecord' and method 'onViewClicked'");
    target.tvSimulationRecord = Utils.castView(view, R.id.tvSimulationRecord, "field 'tvSimulationRecord'", TextView.class);
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // ivBack gets only a click listener and no field, matching the method-only binding on the
    // activity.
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySimulationNoteActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPracticeRecord = null;
    target.tvSimulationRecord = null;
    target.toolbar = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer point back to the activity after unbinding.
    view2131298456.setOnClickListener(null);
    view2131298456 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
  }
}
