/*
 * Binds an AddressListActivity's add-address text view and recycler list from a view hierarchy,
 * and routes the text view's clicks to the activity's onViewClicked. The constructor fills the
 * activity's fields and installs the listener. Unbind then clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.privetix.gmat.bookstore.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View tvAddAddressView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // Kept only so that unbind can remove the click listener later.
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.recycler,
        "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddress = null;
    target.recycler = null;

    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
