/*
 * Wires the views of an inflated layout into a LoginAccountFragment and sends clicks on six views
 * to that fragment's single onViewClicked handler. The constructor looks up each view by id and
 * casts the ones the fragment keeps as fields. It also stores every view that gets a click
 * listener in a private field, so unbind can detach it later. unbind is meant to run once after
 * construction: it clears the fragment's view fields and the listeners, and a second call throws.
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

public class LoginAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind call is detected.
   */
  private LoginAccountFragment target;

  /**
   * Each of these views received a click listener and is kept so unbind can remove it, including
   * views the fragment itself has no field for.
   */
  private View tvLoginView;
  private View selectedXieyiView;
  private View tvUserProtocolView;
  private View tvPraviteProtocolView;
  private View tvRegisterView;
  private View tvFindPasswordView;

  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view is not of the requested class, so a layout mismatch shows up here rather
    // than as a later null.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etAccount'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run, so a quick double tap reaches onViewClicked once.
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
    // tvRegister and tvFindPassword are looked up only to attach clicks; the fragment gets no
    // field for them, which is why the error text names only the method.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFindPassword, "method 'onViewClicked'");
    tvFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still null the
    // fragment's view fields.
    LoginAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.selectedXieyi = null;
    target.tvUserProtocol = null;
    target.tvPraviteProtocol = null;

    // Removing the listeners releases the anonymous listener objects, which hold the fragment,
    // from views that may outlive this binding.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    selectedXieyiView.setOnClickListener(null);
    selectedXieyiView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvPraviteProtocolView.setOnClickListener(null);
    tvPraviteProtocolView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvFindPasswordView.setOnClickListener(null);
    tvFindPasswordView = null;
  }
}
