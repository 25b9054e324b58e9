/*
 * Connects PostDetailActivity to its layout. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it in the activity's field. The six
 * clickable views also get debounced click listeners: the like, collect and comment-area views
 * forward to onViewClicked, and the back, feedback and share icons forward to onClick. References
 * to those six views are kept so unbind can detach their listeners after it clears every field.
 */
package com.privetix.gmat.activity.community.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.gmat.R;
import com.privetix.gmat.view.MultiImageView;
import com.privetix.gmat.view.shiro.questionView.QuestionView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private PostDetailActivity target;

  /**
   * These six views are held only so unbind can remove the listeners it attached.
   */
  private View likeView;
  private View collectView;
  private View commentAreaView;
  private View backView;
  private View errorView;
  private View shareView;

  public PostDetailActivity_ViewBinding(PostDetailActivity activity) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDiscussTitle = Utils.findRequiredViewAsType(source, R.id.tv_discuss_title, "field 'tvDiscussTitle'", TextView.class);
    target.tvDiscussContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_content, "field 'tvDiscussContent'", TextView.class);
    target.ivMulti = Utils.findRequiredViewAsType(source, R.id.iv_multi, "field 'ivMulti'", MultiImageView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    // One local variable is reused for each clickable lookup: find the view, cast it into the
    // field, remember it, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", DrawableCenterTextView.class);
    likeView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still being handled, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment-area layout takes the third onViewClicked route, which checks login and opens a
    // reply pop.
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", RelativeLayout.class);
    commentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three icons in the top bar share onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.postBack, "field 'postBack' and method 'onClick'");
    target.postBack = Utils.castView(view, R.id.postBack, "field 'postBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postError, "field 'postError' and method 'onClick'");
    target.postError = Utils.castView(view, R.id.postError, "field 'postError'", ImageView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postShare, "field 'postShare' and method 'onClick'");
    target.postShare = Utils.castView(view, R.id.postShare, "field 'postShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionView = Utils.findRequiredViewAsType(source, R.id.questionView, "field 'questionView'", QuestionView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvFollow = null;
    target.tvTime = null;
    target.tvDiscussTitle = null;
    target.tvDiscussContent = null;
    target.ivMulti = null;
    target.tvReadNum = null;
    target.tvLike = null;
    target.tvCommentNum = null;
    target.rvReply = null;
    target.tvCommentCount = null;
    target.ivCollect = null;
    target.rlCommentArea = null;
    target.postBack = null;
    target.postError = null;
    target.postShare = null;
    target.questionView = null;

    // Removing each listener releases the anonymous listeners that capture the activity, then the
    // stored view is dropped.
    likeView.setOnClickListener(null);
    likeView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    commentAreaView.setOnClickListener(null);
    commentAreaView = null;
    backView.setOnClickListener(null);
    backView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
