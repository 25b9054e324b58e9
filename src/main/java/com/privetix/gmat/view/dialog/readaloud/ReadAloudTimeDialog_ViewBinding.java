/*
 * Binds ReadAloudTimeDialog's three time TextViews from the source view into the dialog's fields
 * and sends a tap on any of them to the single onViewClicked, which tells them apart by view id.
 * Each view is also held in its own field so unbind can clear its click listener and drop the
 * reference.
 */
package com.privetix.gmat.view.dialog.readaloud;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ReadAloudTimeDialog_ViewBinding implements Unbinder {
  private ReadAloudTimeDialog target;

  private View time1View;
  private View time2View;
  private View time3View;

  public ReadAloudTimeDialog_ViewBinding(ReadAloudTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time_1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    time1View = view;
    // The debounced listener drops a second tap that arrives before the first has been dispatched,
    // so a fast double tap reports one choice instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    time2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_3, "field 'tvTime3' and method 'onViewClicked'");
    target.tvTime3 = Utils.castView(view, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    time3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadAloudTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above. The dialog's view
    // fields are then nulled, so the dialog must not touch them after unbinding.
    this.target = null;

    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;

    time1View.setOnClickListener(null);
    time1View = null;
    time2View.setOnClickListener(null);
    time2View = null;
    time3View.setOnClickListener(null);
    time3View = null;
  }
}
