/*
 * Wires a DialogWordCommonTip to its inflated layout. The constructor looks up each required view,
 * stores it in the dialog's fields, and attaches debouncing click listeners that forward to
 * onViewClicked. The view2131... fields keep the clicked views so unbind can detach those
 * listeners and drop every reference. A second unbind throws IllegalStateException.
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

public class DialogWordCommonTip_ViewBinding implements Unbinder {
  private DialogWordCommonTip target;

  private View view2131296469;

  private View view2131296465;

  private View view2131297031;

  public DialogWordCommonTip_ViewBinding(DialogWordCommonTip target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so layout and fields must stay in step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogTip = Utils.findRequiredViewAsType(source, R.id.tvDialogTip, "field 'tvDialogTip'", TextView.class);
    // The same view serves both the btnSure field and the click handler, hence one lookup followed
    // by castView.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnRest is looked up through the other R class, the same one the dialog's @OnClick and
    // switch use, so the ids compared in onViewClicked match.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.btnRest, "field 'btnRest' and method 'onViewClicked'");
    target.btnRest = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.btnRest, "field 'btnRest'", Button.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivClose has no field in the dialog, so only its listener view is kept.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogWordCommonTip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvDialogTitle = null;
    target.tvDialogTip = null;
    target.btnSure = null;
    target.btnRest = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
  }
}
