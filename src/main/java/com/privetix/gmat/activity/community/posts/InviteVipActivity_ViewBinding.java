/*
 * Connects InviteVipActivity's three bound fields to views under a root view and releases them on
 * unbind. The one-argument constructor uses the activity's window decor view as that root. Each
 * lookup fails if its id is missing or the view has the wrong type, and unbind nulls the fields
 * and throws on a second call.
 */
package com.privetix.gmat.activity.community.posts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class InviteVipActivity_ViewBinding implements Unbinder {
  private InviteVipActivity target;

  public InviteVipActivity_ViewBinding(InviteVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteVipActivity_ViewBinding(InviteVipActivity target, View source) {
    this.target = target;

    target.tvLdAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_ld_all_number, "field 'tvLdAllNumber'", TextView.class);
    target.etLdNumber = Utils.findRequiredViewAsType(source, R.id.et_ld_number, "field 'etLdNumber'", EditText.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above.
    this.target = null;

    target.tvLdAllNumber = null;
    target.etLdNumber = null;
    target.recycle = null;
  }
}
