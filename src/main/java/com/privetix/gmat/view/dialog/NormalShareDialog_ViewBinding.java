/*
 * Connects a NormalShareDialog to its layout. tv_right is stored as tvCancel, and it and the two
 * share views each get a debouncing listener that forwards to onViewClicked. The three view fields
 * remember those views so unbind can remove the listeners and release them. A second unbind throws
 * IllegalStateException.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class NormalShareDialog_ViewBinding implements Unbinder {
  private NormalShareDialog target;

  private View view2131298764;

  private View view2131298783;

  private View view2131298784;

  public NormalShareDialog_ViewBinding(NormalShareDialog target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the tvCancel field and the click listener, so the error message names
    // both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_right, "field 'tvCancel'", TextView.class);
    view2131298764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share views have no fields in the dialog; only their views are kept here, for unbind.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_share_wx, "method 'onViewClicked'");
    view2131298783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_share_wxf, "method 'onViewClicked'");
    view2131298784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target before nulling the dialog's field, so a
    // repeated call fails on the check below.
    NormalShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;

    view2131298764.setOnClickListener(null);
    view2131298764 = null;
    view2131298783.setOnClickListener(null);
    view2131298783 = null;
    view2131298784.setOnClickListener(null);
    view2131298784 = null;
  }
}
