/*
 * Binds the seven form views of AddressDetailActivity from a root view. The area row and the save
 * button also get click handlers that forward to onViewClicked. Unbind nulls every bound field,
 * detaches both click listeners and throws if called a second time.
 */
package com.privetix.gmat.bookstore.address;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  private AddressDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvSureAddView;

  private View rlSelectAreaView;

  public AddressDetailActivity_ViewBinding(AddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looking up and casting in two steps lets one view reference serve as the typed field, the
    // stored view and the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_sure_add, "field 'tvSureAdd' and method 'onViewClicked'");
    target.tvSureAdd = Utils.castView(view, R.id.tv_sure_add, "field 'tvSureAdd'", TextView.class);
    tvSureAddView = view;
    // ButterKnife's debouncing listener ignores a click that follows another within the same frame
    // before forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyName = Utils.findRequiredViewAsType(source, R.id.et_buy_name, "field 'etBuyName'", EditText.class);
    target.etBuyPhone = Utils.findRequiredViewAsType(source, R.id.et_buy_phone, "field 'etBuyPhone'", EditText.class);
    target.tvNameArea = Utils.findRequiredViewAsType(source, R.id.tv_name_area, "field 'tvNameArea'", TextView.class);
    target.tvBuyArea = Utils.findRequiredViewAsType(source, R.id.tv_buy_area, "field 'tvBuyArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_area, "field 'rlSelectArea' and method 'onViewClicked'");
    target.rlSelectArea = Utils.castView(view, R.id.rl_select_area, "field 'rlSelectArea'", RelativeLayout.class);
    rlSelectAreaView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyAddress = Utils.findRequiredViewAsType(source, R.id.et_buy_address, "field 'etBuyAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    AddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSureAdd = null;
    target.etBuyName = null;
    target.etBuyPhone = null;
    target.tvNameArea = null;
    target.tvBuyArea = null;
    target.rlSelectArea = null;
    target.etBuyAddress = null;

    // The saved view references, not the target fields, are used here, since those fields were
    // already nulled above.
    tvSureAddView.setOnClickListener(null);
    tvSureAddView = null;
    rlSelectAreaView.setOnClickListener(null);
    rlSelectAreaView = null;
  }
}
