/*
 * Looks up the grid, tab layout and pager from the inflated view and clears them again on unbind.
 */
package com.privetix.gmat.activity.community.resource.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, so the
    // layout must provide all three.
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    // A second unbind throws; unlike the list fragment binding there is no base binding to release
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTop = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
