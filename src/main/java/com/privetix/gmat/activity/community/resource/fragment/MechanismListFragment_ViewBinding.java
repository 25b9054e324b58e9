/*
 * Wires the fragment's prompt views and add button after the base list bindings, and undoes that
 * wiring on unbind before releasing the base bindings.
 */
package com.privetix.gmat.activity.community.resource.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment_ViewBinding;

public class MechanismListFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private MechanismListFragment target;

  private View tvAddWechatView;

  /**
   * Each lookup throws if the view is absent from source, naming the field or method in the
   * message; taps reach the fragment's onClick through a debouncing listener.
   */
  public MechanismListFragment_ViewBinding(final MechanismListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rlWechatInfo = Utils.findRequiredViewAsType(source, R.id.rlWechatInfo, "field 'rlWechatInfo'", RelativeLayout.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tvWechat, "field 'tvWechat'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvAddWechat, "method 'onClick'");
    tvAddWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MechanismListFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared first, then its fields and the
    // stored button listener, and the base bindings are released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWechatInfo = null;
    target.tvWechat = null;
    target.ivQRCode = null;

    tvAddWechatView.setOnClickListener(null);
    tvAddWechatView = null;

    super.unbind();
  }
}
