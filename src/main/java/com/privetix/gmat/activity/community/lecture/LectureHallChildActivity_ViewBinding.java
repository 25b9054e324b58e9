/*
 * Binds LectureHallChildActivity's tab layout and view pager from the given root view into the
 * activity's @BindView fields, and unbind sets both back to null. Both lookups are required, so a
 * layout that lacks either id fails at bind time.
 */
package com.privetix.gmat.activity.community.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LectureHallChildActivity_ViewBinding implements Unbinder {
  private LectureHallChildActivity target;

  @UiThread
  public LectureHallChildActivity_ViewBinding(LectureHallChildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallChildActivity_ViewBinding(LectureHallChildActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallChildActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
