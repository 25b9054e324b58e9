/*
 * Wires ResetTiDialog to its inflated layout. The constructor looks up the message view and both
 * buttons in source and routes each button's clicks to onViewClicked, which tells them apart by
 * id. unbind reverses all of this, once.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ResetTiDialog_ViewBinding implements Unbinder {
  private ResetTiDialog target;

  private View view7f09062b;

  private View view7f09062a;

  public ResetTiDialog_ViewBinding(ResetTiDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView, so a layout change fails here
    // rather than at first use.
    target.simple_dialog_content = Utils.findRequiredViewAsType(source, R.id.simple_dialog_content, "field 'simple_dialog_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_dialog_simple_btn_confirm, "method 'onViewClicked'");
    view7f09062b = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_dialog_simple_btn_cancel, "method 'onViewClicked'");
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetTiDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simple_dialog_content = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
  }
}
