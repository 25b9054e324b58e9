/*
 * Binds BaseTabActivity's viewPager and tabLayout fields to views with matching ids, and clears
 * them again on unbind.
 */
package com.privetix.gmat.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Without an explicit source, the views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BaseTabActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
