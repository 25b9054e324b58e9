/*
 * Binds DifficultDetailActivity to its layout. The constructor finds nine required views by id,
 * assigns them to the activity's fields and wires buyNow to onViewClicked(View). unbind runs once,
 * clearing the fields and the buyNow listener; calling it again throws IllegalStateException.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DifficultDetailActivity_ViewBinding implements Unbinder {
  private DifficultDetailActivity target;

  /**
   * Held so unbind can detach the buy listener.
   */
  private View buyNowView;

  /**
   * Searches the window decor view, which covers every view in the activity window.
   */
  public DifficultDetailActivity_ViewBinding(DifficultDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DifficultDetailActivity_ViewBinding(final DifficultDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, stops binding with an error naming the quoted
    // field.
    target.courseIv = Utils.findRequiredViewAsType(source, R.id.courseIv, "field 'courseIv'", ImageView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.questionNum = Utils.findRequiredViewAsType(source, R.id.questionNum, "field 'questionNum'", TextView.class);
    target.questionDuration = Utils.findRequiredViewAsType(source, R.id.questionDuration, "field 'questionDuration'", TextView.class);
    target.studyNum = Utils.findRequiredViewAsType(source, R.id.studyNum, "field 'studyNum'", TextView.class);
    target.coursePrice = Utils.findRequiredViewAsType(source, R.id.coursePrice, "field 'coursePrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowView = view;
    // The clicked view is forwarded so the activity's switch on its id can match buyNow. Rapid
    // repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menuTv, "field 'menuTv'", TextView.class);
    // This id is looked up through com.privetix.common.R, so it must be defined in that resource
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.privetix.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DifficultDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseIv = null;
    target.courseName = null;
    target.questionNum = null;
    target.questionDuration = null;
    target.studyNum = null;
    target.coursePrice = null;
    target.buyNow = null;
    target.menuTv = null;
    target.recyclerView = null;

    // Detaching the listener releases its captured reference to the activity.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
