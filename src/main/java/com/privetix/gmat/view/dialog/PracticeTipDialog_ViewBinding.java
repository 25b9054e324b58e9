/*
 * Attaches debouncing click listeners to tvCancel and tvSure in a PracticeTipDialog's layout, both
 * forwarding to its onClick; no fields are bound. unbind removes both listeners, drops the stored
 * views and throws IllegalStateException if called a second time.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class PracticeTipDialog_ViewBinding implements Unbinder {
  private PracticeTipDialog target;

  private View view2131298301;

  private View view2131298513;

  public PracticeTipDialog_ViewBinding(PracticeTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names onClick as the
    // member that needs it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view2131298301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is package-private in the dialog, and this class can call it because the two
        // share a package.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tvSure, "method 'onClick'");
    view2131298513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PracticeTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298301.setOnClickListener(null);
    view2131298301 = null;
    view2131298513.setOnClickListener(null);
    view2131298513 = null;
  }
}
