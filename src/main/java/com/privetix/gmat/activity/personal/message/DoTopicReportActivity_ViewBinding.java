/*
 * Binds the five views of DoTopicReportActivity and routes clicks on the back icon to
 * onViewClicked. The one-argument constructor searches the activity window's decor view. The back
 * view is kept in a field so that unbind can detach its click listener. unbind clears every bound
 * field and throws if it is called a second time.
 */
package com.privetix.gmat.activity.personal.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DoTopicReportActivity_ViewBinding implements Unbinder {
  private DoTopicReportActivity target;

  /**
   * Keeps the view that carries the click listener so unbind can remove it.
   */
  private View view7f09033d;

  public DoTopicReportActivity_ViewBinding(DoTopicReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoTopicReportActivity_ViewBinding(final DoTopicReportActivity target, View source) {
    this.target = target;

    View view;
    // The same view is looked up once, then cast to ImageView for the field and reused for the
    // click listener, so both use one lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09033d = view;
    // DebouncingOnClickListener ignores further clicks that arrive too soon after one is handled,
    // so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDoneNub = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_done_nub, "field 'tvDoneNub'", TextView.class);
    target.tvDoneLeidou = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_done_leidou, "field 'tvDoneLeidou'", TextView.class);
    target.tvDoneLeidouAll = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_done_leidou_all, "field 'tvDoneLeidouAll'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoTopicReportActivity target = this.target;
    // Setting target to null first makes any later unbind call throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDoneNub = null;
    target.tvDoneLeidou = null;
    target.tvDoneLeidouAll = null;
    target.llTop = null;

    // The listener is detached before the reference is dropped, so the view stops calling back
    // into this activity.
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
  }
}
