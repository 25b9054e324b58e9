/*
 * Connects ForgetPassEmailFragment's view fields to the inflated layout and sends taps on the code
 * and submit buttons to its onViewClicked. The constructor looks up each required view by id and
 * assigns it to the target. unbind clears those fields and listeners and can run only once.
 */
package com.privetix.gmat.activity.login.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ForgetPassEmailFragment_ViewBinding implements Unbinder {
  private ForgetPassEmailFragment target;

  private View tvGetCodeView;
  private View btnRegisterView;

  public ForgetPassEmailFragment_ViewBinding(final ForgetPassEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, when the id is missing or
    // holds a different view type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    // The clickable views are kept so unbind can detach their listeners after the target's fields
    // are nulled.
    tvGetCodeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordSure = Utils.findRequiredViewAsType(source, R.id.etPasswordSure, "field 'etPasswordSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassEmailFragment target = this.target;
    // A second call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding views after unbinding.
    target.etEmail = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.etPasswordSure = null;
    target.btnRegister = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
