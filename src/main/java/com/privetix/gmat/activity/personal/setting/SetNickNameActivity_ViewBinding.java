/*
 * Binds the nickname input field of `SetNickNameActivity` from the window's decor view and clears
 * it on `unbind`, which throws if called a second time.
 */
package com.privetix.gmat.activity.personal.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNickNameActivity_ViewBinding(SetNickNameActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
  }
}
