/*
 * Binds a BaseTabPracticeActivity's viewPager and tabLayout from a root view and clears them on
 * unbind. Binding needs a root view that already holds both ids. Unbind can run only once; a
 * second call throws IllegalStateException.
 */
package com.privetix.gmat.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class BaseTabPracticeActivity_ViewBinding implements Unbinder {
  private BaseTabPracticeActivity target;

  public BaseTabPracticeActivity_ViewBinding(BaseTabPracticeActivity target) {
    // The activity's window decor view is used as the root, so the content layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTabPracticeActivity_ViewBinding(BaseTabPracticeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BaseTabPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
