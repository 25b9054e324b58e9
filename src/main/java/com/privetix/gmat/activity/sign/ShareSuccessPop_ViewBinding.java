/*
 * Binds the popup's stroke text view into tvShareJifen, using the popup itself as the search root,
 * and clears it in unbind, which throws if called a second time.
 */
package com.privetix.gmat.activity.sign;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.font.StrokeTextView;

public class ShareSuccessPop_ViewBinding implements Unbinder {
  private ShareSuccessPop target;

  public ShareSuccessPop_ViewBinding(ShareSuccessPop target) {
    this(target, target);
  }

  public ShareSuccessPop_ViewBinding(ShareSuccessPop target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a StrokeTextView.
    target.tvShareJifen = Utils.findRequiredViewAsType(source, R.id.tv_share_jifen, "field 'tvShareJifen'", StrokeTextView.class);
  }

  @Override
  public void unbind() {
    ShareSuccessPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareJifen = null;
  }
}
