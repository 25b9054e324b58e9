/*
 * Binds the activity's four views by id and routes clicks on the picture button and the comment
 * area to onViewClicked; unbind undoes both.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.StrongRecyclerView;

public class IntelligentRoomActivity_ViewBinding implements Unbinder {
  private IntelligentRoomActivity target;

  private View ivChooseImgClickView;

  private View rlCommentAreaClickView;

  public IntelligentRoomActivity_ViewBinding(IntelligentRoomActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IntelligentRoomActivity_ViewBinding(final IntelligentRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so layout
    // changes must keep these ids and classes.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", StrongRecyclerView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose_img, "field 'ivChooseImg' and method 'onViewClicked'");
    target.ivChooseImg = Utils.castView(view, R.id.iv_choose_img, "field 'ivChooseImg'", ImageView.class);
    ivChooseImgClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rlCommentArea' and method 'onViewClicked'");
    target.rlCommentArea = Utils.castView(view, R.id.rl_comment_area, "field 'rlCommentArea'", LinearLayout.class);
    rlCommentAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligentRoomActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvComment = null;
    target.ivChooseImg = null;
    target.rlCommentArea = null;

    // Listeners are removed so the views no longer hold the activity.
    ivChooseImgClickView.setOnClickListener(null);
    ivChooseImgClickView = null;
    rlCommentAreaClickView.setOnClickListener(null);
    rlCommentAreaClickView = null;
  }
}
