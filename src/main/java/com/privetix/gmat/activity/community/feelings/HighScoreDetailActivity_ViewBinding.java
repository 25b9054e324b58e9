/*
 * Connects HighScoreDetailActivity's annotated fields and click handler to views in a layout, and
 * later undoes that link. The constructor looks up each required id in the source view, casts it
 * to the field's type and assigns it. For iv_collect, rl_comment_area and tv_like it also keeps
 * the view and installs a debouncing listener that forwards to onViewClicked. unbind clears every
 * field and listener and may run only once per binding, since a second call finds target null and
 * throws.
 */
package com.privetix.gmat.activity.community.feelings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.MultiImageView;
import com.privetix.gmat.view.web.CommenWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HighScoreDetailActivity_ViewBinding implements Unbinder {
  private HighScoreDetailActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners it installed.
   */
  private View viewIvCollect;

  private View viewRlCommentArea;

  private View viewTvLike;

  public HighScoreDetailActivity_ViewBinding(HighScoreDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HighScoreDetailActivity_ViewBinding(final HighScoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout change that drops any of these ids stops the screen at bind
    // time.
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // Views with click handlers are found untyped first, so the same view can be cast for the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    viewRlCommentArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvScoreVerbal = Utils.findRequiredViewAsType(source, R.id.tv_score_verbal, "field 'tvScoreVerbal'", TextView.class);
    target.tvScoreQuant = Utils.findRequiredViewAsType(source, R.id.tv_score_quant, "field 'tvScoreQuant'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CommenWebView.class);
    target.mivImage = Utils.findRequiredViewAsType(source, R.id.miv_image, "field 'mivImage'", MultiImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", DrawableCenterTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", DrawableCenterTextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.cvScore = Utils.findRequiredViewAsType(source, R.id.cv_score, "field 'cvScore'", CardView.class);
  }

  @Override
  public void unbind() {
    HighScoreDetailActivity target = this.target;
    // Guards against a second unbind; clearing target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvCommentCount = null;
    target.ivCollect = null;
    target.rlCommentArea = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvContentTitle = null;
    target.tvScoreTotal = null;
    target.tvScoreVerbal = null;
    target.tvScoreQuant = null;
    target.webview = null;
    target.mivImage = null;
    target.tvLabel = null;
    target.tvLike = null;
    target.rvComment = null;
    target.cvScore = null;

    // Listeners are removed from the kept views, not from the fields just nulled, which is why
    // those views were stored.
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewRlCommentArea.setOnClickListener(null);
    viewRlCommentArea = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
  }
}
