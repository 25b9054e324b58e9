/*
 * Binds the fragment's recyclerView and swipeLayout fields to the views with the matching ids
 * under the given source view. unbind nulls both fields again.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class UserCommentFragment_ViewBinding implements Unbinder {
  private UserCommentFragment target;

  public UserCommentFragment_ViewBinding(UserCommentFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is missing, and the quoted field name
    // appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCommentFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
