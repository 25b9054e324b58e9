/*
 * Attaches TipOpenWechatDialog's title view and two buttons from the inflated layout, sending both
 * clicks to onViewClicked, which branches on the view id. unbind undoes the wiring once.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class TipOpenWechatDialog_ViewBinding implements Unbinder {
  private TipOpenWechatDialog target;

  private View view7f0909f3;

  private View view7f0909a7;

  public TipOpenWechatDialog_ViewBinding(TipOpenWechatDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the title view is missing or is not a TextView.
    target.tvTitleWechat = Utils.findRequiredViewAsType(source, R.id.tvTitleWechat, "field 'tvTitleWechat'", TextView.class);
    // The button views are kept in fields so unbind can later detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f0909f3 = view;
    // Debounced, so a quick double tap does not launch the chat app twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_wechat, "method 'onViewClicked'");
    view7f0909a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipOpenWechatDialog target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleWechat = null;

    // Dropping the listeners stops them referencing the dialog.
    view7f0909f3.setOnClickListener(null);
    view7f0909f3 = null;
    view7f0909a7.setOnClickListener(null);
    view7f0909a7 = null;
  }
}
