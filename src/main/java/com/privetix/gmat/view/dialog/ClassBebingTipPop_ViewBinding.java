/*
 * Fills ClassBebingTipPop's two image fields from a view tree and clears them again on unbind. The
 * one-argument constructor uses the popup itself as the view source.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class ClassBebingTipPop_ViewBinding implements Unbinder {
  private ClassBebingTipPop target;

  public ClassBebingTipPop_ViewBinding(ClassBebingTipPop target) {
    this(target, target);
  }

  public ClassBebingTipPop_ViewBinding(ClassBebingTipPop target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView, and the message
    // names the field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivAdv = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.iv_adv, "field 'ivAdv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassBebingTipPop target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivAdv = null;
  }
}
