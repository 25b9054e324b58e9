/*
 * Connects LGWUserFeedBackActivity's layout to its fields: the question container, the empty text
 * and the commit button, with commit clicks sent to onViewClicked through a debouncing listener;
 * unbind clears them, only once.
 */
package com.privetix.gmat.activity.personal.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

/**
 * Binds the question list, its empty text and the commit button, whose clicks go to onViewClicked.
 */
public class LGWUserFeedBackActivity_ViewBinding implements Unbinder {
  private LGWUserFeedBackActivity target;

  private View btnCommitView;

  public LGWUserFeedBackActivity_ViewBinding(LGWUserFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LGWUserFeedBackActivity_ViewBinding(final LGWUserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_question_container, "field 'container'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that it really
    // is a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LGWUserFeedBackActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvEmpty = null;
    target.btnCommit = null;

    // Removing the listener drops the button's reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
