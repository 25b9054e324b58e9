/*
 * Binds DialogCommon's five view fields and sends taps on the cancel and sure views to the same
 * onViewClicked, which tells them apart by view id. The clicked views are also kept in their own
 * fields so unbind can detach their listeners after the dialog's fields are nulled.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DialogCommon_ViewBinding implements Unbinder {
  private DialogCommon target;

  private View tvCancelView;

  private View tvSureView;

  public DialogCommon_ViewBinding(final DialogCommon target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tvDialogTip, "field 'tvDialogTip'", TextView.class);
    // The cancel id comes from a different R class than the others; onViewClicked switches on that
    // same id, so the two must match.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debouncing means a quick double tap calls the callback and dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogCommon target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvDialogTitle = null;
    target.tvDialogTip = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Detaching both listeners releases the dialog they capture.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
