/*
 * Generated binding for LoginPhoneFragment: the constructor finds the number field, code field,
 * get-code button, login button, agreement toggle and two agreement links by id. Five of these
 * views are routed to the fragment's onViewClicked through debouncing listeners. The area-code
 * label is not handled here. unbind nulls the fragment's seven bound fields and removes the five
 * listeners, and throws if called a second time.
 */
package com.privetix.gmat.activity.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private LoginPhoneFragment target;

  /**
   * Views that got a click listener, kept so unbind can detach each one.
   */
  private View tvGetCodeView;
  private View tvLoginView;
  private View selectedXieyiView;
  private View tvUserProtocolView;
  private View tvPraviteProtocolView;

  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AppCompatEditText.class);
    // findRequiredView throws, naming the quoted field and method, when the id is absent; castView
    // throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debounced so that a fast double tap on get-code reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code field gets no listener; the fragment only needs the reference.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectedXieyi, "field 'selectedXieyi' and method 'onViewClicked'");
    target.selectedXieyi = Utils.castView(view, R.id.selectedXieyi, "field 'selectedXieyi'", ImageView.class);
    selectedXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserProtocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tvUserProtocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPraviteProtocol, "field 'tvPraviteProtocol' and method 'onViewClicked'");
    target.tvPraviteProtocol = Utils.castView(view, R.id.tvPraviteProtocol, "field 'tvPraviteProtocol'", TextView.class);
    tvPraviteProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fragment's fields can still be cleared after this.target is
    // set to null.
    LoginPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvLogin = null;
    target.selectedXieyi = null;
    target.tvUserProtocol = null;
    target.tvPraviteProtocol = null;

    // Detaching listeners drops the anonymous objects that reference the fragment from views that
    // may live longer than it.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    selectedXieyiView.setOnClickListener(null);
    selectedXieyiView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPraviteProtocolView.setOnClickListener(null);
    tvPraviteProtocolView = null;
  }
}
