package com.privetix.gmat.activity.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class LoginByEmailFragment_ViewBinding implements Unbinder {
  private LoginByEmailFragment target;

  private View tvLoginView;
  private View selectedXieyiView;
  private View tvUserProtocolView;
  private View tvPraviteProtocolView;
  private View tvRegisterView;
  private View tvFindPasswordView;

  public LoginByEmailFragment_ViewBinding(final LoginByEmailFragment target, View source) {
    this.target = target;

    View view;
    // This throws when the layout lacks the id or the view is not an AppCompatEditText, so a
    // layout change that drops a view fails at bind time.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etAccount'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin, "field 'tvLogin'", TextView.class);
    // The view is stored for unbind(), which detaches the listener after the target's fields are
    // gone.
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
    // tvRegister and tvFindPassword have no field on the target, so this holder is their only
    // reference.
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
    // A repeated unbind() throws, because target is set to null before the fields are cleared.
    LoginByEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.selectedXieyi = null;
    target.tvUserProtocol = null;
    target.tvPraviteProtocol = null;

    // Detaching the listeners breaks the link from each view back to the fragment.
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
