/*
 * Connects ExamInformationActivity's annotated fields to the views in a given root by id. Clicks
 * on the five clickable views (collect, comment area, follow, like, report) are sent to its
 * onViewClicked. Those five views are kept in fields so unbind can remove their listeners later.
 * The constructor fills the activity's fields, and unbind clears them and may run only once.
 */
package com.privetix.gmat.activity.community.resource;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.web.CommenWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExamInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses its null state to detect a repeated
   * call.
   */
  private ExamInformationActivity target;

  private View collectClickView;

  private View commentAreaClickView;

  private View followClickView;

  private View likeClickView;

  private View reportClickView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched in the whole
   * window.
   */
  public ExamInformationActivity_ViewBinding(ExamInformationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ExamInformationActivity_ViewBinding(final ExamInformationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or the view
    // has another type, so layout changes must keep these ids and types.
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // Views that are both fields and click targets are fetched once, cast for the field, and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectClickView = view;
    // The debouncing listener drops a click that comes right after another, before the main thread
    // has run again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    commentAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvUserNameTime = Utils.findRequiredViewAsType(source, R.id.tv_user_name_time, "field 'tvUserNameTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommenWebView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", DrawableCenterTextView.class);
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ExamInformationActivity target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.tvCommentCount = null;
    target.ivCollect = null;
    target.rlCommentArea = null;
    target.tvContentTitle = null;
    target.tvUserNameTime = null;
    target.tvFollow = null;
    target.webview = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvReport = null;
    target.rvHot = null;
    target.rvComment = null;
    target.ivUserHead = null;

    // Listeners are removed because each one holds the activity as target; leaving them would keep
    // the activity reachable from these views.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    commentAreaClickView.setOnClickListener(null);
    commentAreaClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
  }
}
