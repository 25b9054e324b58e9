/*
 * Wires ReadAloudSentenceDialog to its inflated layout. The constructor looks up the no and yes
 * TextViews in the source view, stores them in the dialog's fields and routes taps on both to the
 * dialog's single onViewClicked, while unbind reverses all of it. The views are also kept here so
 * their click listeners can be removed later.
 */
package com.privetix.gmat.view.dialog.readaloud;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ReadAloudSentenceDialog_ViewBinding implements Unbinder {
  private ReadAloudSentenceDialog target;

  private View noView;
  private View yesView;

  public ReadAloudSentenceDialog_ViewBinding(ReadAloudSentenceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a renamed or removed view shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_sentence_no, "field 'tvSentenceNo' and method 'onViewClicked'");
    target.tvSentenceNo = Utils.castView(view, R.id.tv_sentence_no, "field 'tvSentenceNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sentence_yes, "field 'tvSentenceYes' and method 'onViewClicked'");
    target.tvSentenceYes = Utils.castView(view, R.id.tv_sentence_yes, "field 'tvSentenceYes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadAloudSentenceDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSentenceNo = null;
    target.tvSentenceYes = null;

    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
