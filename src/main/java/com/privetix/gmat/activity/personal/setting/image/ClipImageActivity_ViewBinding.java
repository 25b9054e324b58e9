/*
 * Connects ClipImageActivity's layout to its code: it looks up the clip view and wires both
 * buttons to onViewClicked through debouncing listeners, and unbind undoes all of it, only once.
 */
package com.privetix.gmat.activity.personal.setting.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

/**
 * Binds the clip view and routes the cancel and confirm buttons to onViewClicked.
 */
public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  private View btnCancelView;

  private View btnSureView;

  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    // Searches the whole window, so the views must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClipImageActivity_ViewBinding(final ClipImageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or has another type, naming the field in
    // the message.
    target.clipView = Utils.findRequiredViewAsType(source, R.id.clip_view, "field 'clipView'", ClipView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClipImageActivity target = this.target;
    // A second unbind fails loudly instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipView = null;

    // The listeners are removed so the buttons no longer hold the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
