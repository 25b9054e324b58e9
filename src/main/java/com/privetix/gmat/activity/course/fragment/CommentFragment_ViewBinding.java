/*
 * Connects CommentFragment's fields and click handler to the inflated layout. The constructor
 * looks up the comment bar and the recycler, both required. It routes debounced clicks on the bar
 * to onViewClicked. unbind later clears the fields and removes the listener.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View llCommentContainerClickView;

  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // The comment bar is found once and used both as the bound field and as the click target.
    view = Utils.findRequiredView(source, R.id.llCommentContainer, "field 'llCommentContainer' and method 'onViewClicked'");
    target.llCommentContainer = Utils.castView(view, R.id.llCommentContainer, "field 'llCommentContainer'", LinearLayout.class);
    llCommentContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommentContainer = null;
    target.recycler = null;

    llCommentContainerClickView.setOnClickListener(null);
    llCommentContainerClickView = null;
  }
}
