/*
 * Attaches CaseDetailActivity's view fields to the matching views under a root view. It also sends
 * clicks on ly_advisory to onViewClicked. unbind clears each field and removes that listener. The
 * single-argument constructor uses the window's decor view as the root, so the content layout must
 * already be set.
 */
package com.privetix.gmat.activity.community.feelings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.web.CommenWebView;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  private CaseDetailActivity target;

  /**
   * Holds the ly_advisory view so unbind can detach its click listener.
   */
  private View view7f090477;

  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root or the view has another type, and the
    // error message names the field.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserBasic = Utils.findRequiredViewAsType(source, R.id.tv_user_basic, "field 'tvUserBasic'", TextView.class);
    target.tvUserScoreTime = Utils.findRequiredViewAsType(source, R.id.tv_user_score_time, "field 'tvUserScoreTime'", TextView.class);
    target.tvUserClass = Utils.findRequiredViewAsType(source, R.id.tv_user_class, "field 'tvUserClass'", TextView.class);
    target.tvUserExamTimes = Utils.findRequiredViewAsType(source, R.id.tv_user_exam_times, "field 'tvUserExamTimes'", TextView.class);
    target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvUserScore'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommenWebView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", CardView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.imgViewPager = Utils.findRequiredViewAsType(source, R.id.imgViewPager, "field 'imgViewPager'", ViewPager.class);
    target.imgIndicator = Utils.findRequiredViewAsType(source, R.id.imgIndicator, "field 'imgIndicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ly_advisory, "method 'onViewClicked'");
    view7f090477 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.tvUserName = null;
    target.tvUserBasic = null;
    target.tvUserScoreTime = null;
    target.tvUserClass = null;
    target.tvUserExamTimes = null;
    target.tvUserScore = null;
    target.webview = null;
    target.llTop = null;
    target.ivImg = null;
    target.imgViewPager = null;
    target.imgIndicator = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
  }
}
