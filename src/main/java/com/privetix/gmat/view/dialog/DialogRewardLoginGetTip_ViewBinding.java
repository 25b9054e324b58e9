/*
 * Binds DialogRewardLoginGetTip's close icon and content list and routes taps on the close icon
 * and on the open-WeChat view to the dialog's onClick, which switches on the view id. unbind nulls
 * the fields and detaches both listeners.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DialogRewardLoginGetTip_ViewBinding implements Unbinder {
  private DialogRewardLoginGetTip target;

  private View ivDismissView;

  private View tvOpenWechatView;

  public DialogRewardLoginGetTip_ViewBinding(final DialogRewardLoginGetTip target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onClick'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    ivDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, "field 'tvContent'", LinearLayout.class);
    // The WeChat view has no field in the dialog and is kept only here, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_open_wechat, "method 'onClick'");
    tvOpenWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRewardLoginGetTip target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.tvContent = null;

    // Detaching the listeners stops them from holding the dialog after unbind.
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    tvOpenWechatView.setOnClickListener(null);
    tvOpenWechatView = null;
  }
}
