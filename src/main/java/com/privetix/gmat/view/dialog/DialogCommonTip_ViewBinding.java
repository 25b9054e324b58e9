/*
 * Binds DialogCommonTip's header, title, tip and button fields from a view tree and routes button
 * clicks to onViewClicked. unbind clears those fields and removes the click listener.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DialogCommonTip_ViewBinding implements Unbinder {
  private DialogCommonTip target;

  private View btnSureView;

  public DialogCommonTip_ViewBinding(final DialogCommonTip target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tvDialogTip, "field 'tvDialogTip'", TextView.class);
    // The button view is kept in btnSureView so unbind can remove the listener from that same view
    // after the dialog's field has been nulled.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // The debouncing listener makes a quick double tap reach onViewClicked only once, so the
    // callback is not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogCommonTip target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvDialogTitle = null;
    target.tvDialogTip = null;
    target.btnSure = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
