/*
 * Connects TeacherIntroFragment's four view fields, the round photo, two text views and the
 * CommenWebView, to views in its layout and releases them. Each lookup fails if the view is
 * missing or of another type. unbind nulls the target and every field; the fragment's loadData
 * relies on commentWeb becoming null to skip work after this.
 */
package com.privetix.gmat.activity.course.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.web.CommenWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherIntroFragment_ViewBinding implements Unbinder {
  private TeacherIntroFragment target;

  public TeacherIntroFragment_ViewBinding(TeacherIntroFragment target, View source) {
    this.target = target;

    target.circleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'circleIv'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.commentWeb = Utils.findRequiredViewAsType(source, R.id.commentWeb, "field 'commentWeb'", CommenWebView.class);
  }

  @Override
  public void unbind() {
    TeacherIntroFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleIv = null;
    target.tvTeacherName = null;
    target.tvIntro = null;
    target.commentWeb = null;
  }
}
