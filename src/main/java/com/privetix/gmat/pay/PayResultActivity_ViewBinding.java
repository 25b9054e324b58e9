/*
 * Wires PayResultActivity's views to its fields and its click handling. The constructor looks up
 * the three buttons and the fail and success layouts by ID in the given root view and stores them
 * on the target. Clicks on all three buttons go to the one target.onViewClicked(View) method
 * through debouncing listeners. The button views are also kept here so unbind() can detach their
 * listeners, and unbind() may run only once after construction.
 */
package com.privetix.gmat.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means the bindings are already gone, so a second unbind()
   * throws.
   */
  private PayResultActivity target;

  private View payFailAndRepayClickView;

  private View btnBackClickView;

  private View btnBackFClickView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Binds against the window's decor view, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_pay_fail_and_repay, "field 'btnPayFailAndRepay' and method 'onViewClicked'");
    target.btnPayFailAndRepay = Utils.castView(view, R.id.btn_pay_fail_and_repay, "field 'btnPayFailAndRepay'", Button.class);
    payFailAndRepayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackF, "field 'btnBackF' and method 'onViewClicked'");
    target.btnBackF = Utils.castView(view, R.id.btnBackF, "field 'btnBackF'", Button.class);
    btnBackFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.failView = Utils.findRequiredView(source, R.id.layoutFail, "field 'failView'");
    target.successView = Utils.findRequiredView(source, R.id.layoutSuccess, "field 'successView'");
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayFailAndRepay = null;
    target.btnBack = null;
    target.btnBackF = null;
    target.failView = null;
    target.successView = null;

    // Listeners are removed from the saved views so the detached views no longer reference the
    // activity.
    payFailAndRepayClickView.setOnClickListener(null);
    payFailAndRepayClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnBackFClickView.setOnClickListener(null);
    btnBackFClickView = null;
  }
}
