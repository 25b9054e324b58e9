/*
 * Finds the OnlineWebView by id under a root view and assigns it to OnlineActivity's online field;
 * the one-argument constructor uses the window's decor view as root. unbind nulls that field and
 * the stored target, and throws IllegalStateException on a second call.
 */
package com.privetix.gmat.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.web.OnlineWebView;

public class OnlineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what the repeated-call check relies on.
   */
  private OnlineActivity target;

  public OnlineActivity_ViewBinding(OnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineActivity_ViewBinding(OnlineActivity target, View source) {
    this.target = target;

    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", OnlineWebView.class);
  }

  @Override
  public void unbind() {
    OnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.online = null;
  }
}
