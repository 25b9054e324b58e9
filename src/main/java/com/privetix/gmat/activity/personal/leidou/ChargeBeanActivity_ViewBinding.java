/*
 * Connects ChargeBeanActivity's annotated fields to views in its layout and sends pay-button
 * clicks to its onClick; unbind reverses all of it. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root.
 */
package com.privetix.gmat.activity.personal.leidou;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ChargeBeanActivity_ViewBinding implements Unbinder {
  private ChargeBeanActivity target;

  private View btnPayNowView;

  public ChargeBeanActivity_ViewBinding(ChargeBeanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeBeanActivity_ViewBinding(final ChargeBeanActivity target, View source) {
    this.target = target;

    target.tvBeanTotal = Utils.findRequiredViewAsType(source, R.id.tvBeanTotal, "field 'tvBeanTotal'", TextView.class);
    target.etTextBeanNum = Utils.findRequiredViewAsType(source, R.id.etTextBeanNum, "field 'etTextBeanNum'", EditText.class);
    target.tvBeanNum = Utils.findRequiredViewAsType(source, R.id.tvBeanNum, "field 'tvBeanNum'", TextView.class);
    // The button view is kept so unbind can remove its listener; the description string names both
    // the field and the method for the error raised if the view is missing.
    View view = Utils.findRequiredView(source, R.id.btnPayNow, "field 'btnPayNow' and method 'onClick'");
    target.btnPayNow = Utils.castView(view, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
    btnPayNowView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeBeanActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeanTotal = null;
    target.etTextBeanNum = null;
    target.tvBeanNum = null;
    target.btnPayNow = null;

    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
  }
}
