/*
 * Binds ProtocolDialog's content TextView and sends clicks on cancel and submit to onViewClicked
 * through debouncing listeners. Those two ids come from the other R class, which the dialog's
 * handler compares against. unbind clears the field, removes both listeners and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.privetix.gmat.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  private View view2131296514;

  private View view2131298119;

  public ProtocolDialog_ViewBinding(ProtocolDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no TextView with this id, since ProtocolDialog uses content without
    // a null check.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.cancel, "method 'onViewClicked'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.submit, "method 'onViewClicked'");
    view2131298119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the dialog through the captured target.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
  }
}
