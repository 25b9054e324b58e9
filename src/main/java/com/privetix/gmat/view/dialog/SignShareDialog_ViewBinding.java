/*
 * Binds SignShareDialog's seven display views and three click targets from the inflated layout.
 * Each click target forwards to onViewClicked, which branches on the view id. The close target's
 * id comes from a different R class than the two share buttons. The layout must therefore contain
 * ids from both, or the lookup throws. unbind clears the views and listeners once.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class SignShareDialog_ViewBinding implements Unbinder {
  private SignShareDialog target;

  private View view7f0909df;

  private View view7f0909e0;

  private View view7f0909cc;

  public SignShareDialog_ViewBinding(SignShareDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so all seven must exist
    // before any click wiring happens.
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.tvTodayDoNum = Utils.findRequiredViewAsType(source, R.id.tvTodayDoNum, "field 'tvTodayDoNum'", TextView.class);
    target.tvTotalDoNum = Utils.findRequiredViewAsType(source, R.id.tvTotalDoNum, "field 'tvTotalDoNum'", TextView.class);
    target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
    target.tvSayEng = Utils.findRequiredViewAsType(source, R.id.tv_say_eng, "field 'tvSayEng'", TextView.class);
    target.tvSayChinese = Utils.findRequiredViewAsType(source, R.id.tv_say_chinese, "field 'tvSayChinese'", TextView.class);
    target.rlSharePic = Utils.findRequiredViewAsType(source, R.id.rl_share_pic, "field 'rlSharePic'", RelativeLayout.class);
    // The three view fields keep the click targets so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClicked'");
    view7f0909df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wxf, "method 'onViewClicked'");
    view7f0909e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same R class as the matching case label in onViewClicked. With a different id the
    // click would match no case and only run toShare.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, "method 'onViewClicked'");
    view7f0909cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignShareDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignDays = null;
    target.tvTodayDoNum = null;
    target.tvTotalDoNum = null;
    target.ivSharePic = null;
    target.tvSayEng = null;
    target.tvSayChinese = null;
    target.rlSharePic = null;

    // Detaching each listener releases the dialog reference its anonymous class holds.
    view7f0909df.setOnClickListener(null);
    view7f0909df = null;
    view7f0909e0.setOnClickListener(null);
    view7f0909e0 = null;
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
  }
}
