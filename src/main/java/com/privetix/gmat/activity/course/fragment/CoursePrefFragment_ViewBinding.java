/*
 * Binds CoursePrefFragment's web view and banner fields to the layout. Both views are required and
 * type-checked on lookup. unbind sets them to null and throws if called a second time.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.ad.ADEnterGroupView;
import com.privetix.gmat.view.web.CommenWebView;

public class CoursePrefFragment_ViewBinding implements Unbinder {
  private CoursePrefFragment target;

  public CoursePrefFragment_ViewBinding(CoursePrefFragment target, View source) {
    this.target = target;

    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CommenWebView.class);
    target.adEnterGroupView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adEnterGroupView'", ADEnterGroupView.class);
  }

  @Override
  public void unbind() {
    CoursePrefFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentWeb = null;
    target.adEnterGroupView = null;
  }
}
