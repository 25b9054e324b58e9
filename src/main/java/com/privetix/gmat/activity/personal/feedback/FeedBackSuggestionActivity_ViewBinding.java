/*
 * Binds FeedBackSuggestionActivity's annotated view fields by id and routes commit-button clicks
 * to onViewClicked through a debouncing listener. Each lookup throws if the view is missing or has
 * the wrong type, naming the field in the message. unbind clears the fields and the click
 * listener.
 */
package com.privetix.gmat.activity.personal.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class FeedBackSuggestionActivity_ViewBinding implements Unbinder {
  private FeedBackSuggestionActivity target;

  private View tvCommitView;

  public FeedBackSuggestionActivity_ViewBinding(FeedBackSuggestionActivity target) {
    // This constructor binds against the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackSuggestionActivity_ViewBinding(final FeedBackSuggestionActivity target,
      View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The raw view is kept so unbind can detach its click listener after the field is nulled.
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackSuggestionActivity target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etContact = null;
    target.rvChoose = null;
    target.rvPic = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
