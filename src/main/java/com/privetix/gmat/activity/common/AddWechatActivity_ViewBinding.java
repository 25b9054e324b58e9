/*
 * Connects AddWechatActivity's btnSure and ivContent fields to views found by id under a root
 * view, and routes debounced clicks on the button to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the fields and the listener, and it may
 * run only once: a second call throws.
 */
package com.privetix.gmat.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AddWechatActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; it is set to null there, which is what the
   * repeated-call check tests.
   */
  private AddWechatActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View btnSureView;

  public AddWechatActivity_ViewBinding(AddWechatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWechatActivity_ViewBinding(final AddWechatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.ivContent = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
