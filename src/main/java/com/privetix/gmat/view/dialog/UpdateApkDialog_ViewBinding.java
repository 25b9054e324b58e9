/*
 * Fills UpdateApkDialog's three view fields by id from the inflated layout and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the view is absent or of
 * another type, and the quoted field name appears in that error.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class UpdateApkDialog_ViewBinding implements Unbinder {
  private UpdateApkDialog target;

  public UpdateApkDialog_ViewBinding(UpdateApkDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.dialog_simple_btn_cancel, "field 'cancelTxt'", TextView.class);
    target.confirmTxt = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.dialog_simple_btn_confirm, "field 'confirmTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateApkDialog target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.cancelTxt = null;
    target.confirmTxt = null;
  }
}
