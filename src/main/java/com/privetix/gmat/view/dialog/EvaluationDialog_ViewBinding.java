/*
 * Binds three TextViews of an EvaluationDialog from its layout, with no click listeners, and
 * clears them again in unbind. Each lookup throws if its id is missing or is not a TextView.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class EvaluationDialog_ViewBinding implements Unbinder {
  private EvaluationDialog target;

  public EvaluationDialog_ViewBinding(EvaluationDialog target, View source) {
    this.target = target;

    target.goPlay = Utils.findRequiredViewAsType(source, R.id.go_app_play_btn, "field 'goPlay'", TextView.class);
    target.gofeedBack = Utils.findRequiredViewAsType(source, R.id.go_feed_back, "field 'gofeedBack'", TextView.class);
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.close_evaluation_dialog, "field 'closeDialog'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // twice.
    this.target = null;

    target.goPlay = null;
    target.gofeedBack = null;
    target.closeDialog = null;
  }
}
