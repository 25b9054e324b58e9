/*
 * Binds the resource-center fragment's tab RecyclerView and ViewPager by id when constructed, and
 * unbind nulls both fields. A second unbind throws instead of clearing the fields again.
 */
package com.privetix.gmat.fragmant.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class ResourceCenterFragment_ViewBinding implements Unbinder {
  private ResourceCenterFragment target;

  public ResourceCenterFragment_ViewBinding(ResourceCenterFragment target, View source) {
    this.target = target;

    // These ids come from the org.zywx R class, the same one the fragment's @BindView annotations
    // use.
    target.tabRv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'tabRv'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResourceCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRv = null;
    target.viewPager = null;
  }
}
