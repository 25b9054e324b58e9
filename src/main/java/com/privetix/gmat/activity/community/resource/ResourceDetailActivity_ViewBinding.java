/*
 * Looks up the detail screen's views in a root view and stores them in the activity's fields. The
 * collect icon, comment area, like row and report button also get click listeners that all call
 * the activity's onViewClicked with the clicked view. Those four views are kept in fields so that
 * unbind can remove their listeners later. unbind clears every field it set and works only once.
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

/**
 * The bound activity must declare each assigned field as non-private and must have an
 * onViewClicked(View) method.
 */
public class ResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker.
   */
  private ResourceDetailActivity target;

  /**
   * The collect icon. It is kept only so unbind can detach its listener; the other three view
   * fields below do the same for the comment area, like row and report button.
   */
  private View view7f090347;

  private View view7f090658;

  private View view7f090456;

  private View view7f0909c8;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ResourceDetailActivity_ViewBinding(ResourceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type throws at once, with a
   * message built from the description string.
   */
  public ResourceDetailActivity_ViewBinding(final ResourceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // The description names both the field and the handler, so an error message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // The click listener below is attached to this saved view, which unbind later detaches.
    view7f090347 = view;
    // The debouncing listener drops a click that arrives right after another debounced click, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, and onViewClicked must tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserNameTime = Utils.findRequiredViewAsType(source, R.id.tv_user_name_time, "field 'tvUserNameTime'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommenWebView.class);
    target.rvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rvDownload'", RecyclerView.class);
    target.tvRelyBtn = Utils.findRequiredViewAsType(source, R.id.tv_reply_btn, "field 'tvRelyBtn'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", DrawableCenterTextView.class);
    view7f0909c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled through it.
    ResourceDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.tvCommentCount = null;
    target.ivCollect = null;
    target.rlCommentArea = null;
    target.tvContentTitle = null;
    target.ivUserHead = null;
    target.tvUserNameTime = null;
    target.webview = null;
    target.rvDownload = null;
    target.tvRelyBtn = null;
    target.tvLike = null;
    target.llLike = null;
    target.tvReport = null;
    target.rvHot = null;
    target.rvComment = null;

    // Listeners are removed before the saved views are released, so a later click cannot reach an
    // activity that is being torn down.
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f0909c8.setOnClickListener(null);
    view7f0909c8 = null;
  }
}
