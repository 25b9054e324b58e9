/*
 * Binds PayActivity's views and click handlers to the layout by ID, and clears them again in
 * unbind(). Both clickable views send their clicks to PayActivity.onViewClicked. The view
 * references are kept so unbind() can remove their listeners.
 */
package com.privetix.gmat.pay;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View tvAlipayChooseBtnView;
  private View btnPayNowView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root for the ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field or method when the layout lacks
    // the ID.
    target.cvAlipyLogo = Utils.findRequiredViewAsType(source, R.id.cv_alipy_logo, "field 'cvAlipyLogo'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_alipay_choose_btn, "field 'tv_alipay_choose_btn' and method 'onViewClicked'");
    target.tv_alipay_choose_btn = Utils.castView(view, R.id.tv_alipay_choose_btn, "field 'tv_alipay_choose_btn'", CheckedTextView.class);
    tvAlipayChooseBtnView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "method 'onViewClicked'");
    btnPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind() throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAlipyLogo = null;
    target.tv_alipay_choose_btn = null;

    tvAlipayChooseBtnView.setOnClickListener(null);
    tvAlipayChooseBtnView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
  }
}
