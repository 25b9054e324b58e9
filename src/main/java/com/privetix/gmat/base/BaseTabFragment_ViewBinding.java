/*
 * Binds a BaseTabFragment's viewPager and tabLayout fields from a root view, and clears both on
 * unbind. A second unbind finds target already null and throws IllegalStateException.
 */
package com.privetix.gmat.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class BaseTabFragment_ViewBinding implements Unbinder {
  private BaseTabFragment target;

  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must contain these ids with these view types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
