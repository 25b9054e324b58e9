/*
 * Looks up the commentWeb and adView views by id under a root view and assigns them to
 * DealActivity's fields; no click handlers are attached. The one-argument constructor takes the
 * window's decor view as root. unbind nulls both fields and throws if the bindings were already
 * cleared.
 */
package com.privetix.gmat.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

public class DealActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value signals a repeated unbind call.
   */
  private DealActivity target;

  public DealActivity_ViewBinding(DealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealActivity_ViewBinding(DealActivity target, View source) {
    this.target = target;

    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CommenWebView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", ADEnterGroupView.class);
  }

  @Override
  public void unbind() {
    DealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentWeb = null;
    target.adView = null;
  }
}
