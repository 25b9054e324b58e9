/*
 * Connects `PubT2ICourseDetailActivity`'s annotated fields to views looked up in a root view. It
 * routes clicks on `llContact`, `tvSignStatus` and `ivAudition` to the activity's `onViewClicked`
 * through debouncing listeners. `unbind` clears every field and listener and may run only once.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.web.CommenWebView;

public class PubT2ICourseDetailActivity_ViewBinding implements Unbinder {
  private PubT2ICourseDetailActivity target;

  /**
   * These three fields keep the clickable views so `unbind` can detach their listeners.
   */
  private View view7f0903f5;

  private View view7f0908c7;

  private View view7f090301;

  public PubT2ICourseDetailActivity_ViewBinding(PubT2ICourseDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PubT2ICourseDetailActivity_ViewBinding(final PubT2ICourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent from the layout. The description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.llContact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.llContact, "field 'llContact'", LinearLayout.class);
    // Stored so `unbind` can remove this view's listener.
    view7f0903f5 = view;
    // The debouncing listener collapses rapid repeat taps into one call to `onViewClicked`, and
    // the tapped view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignStatus, "field 'tvSignStatus' and method 'onViewClicked'");
    target.tvSignStatus = Utils.castView(view, R.id.tvSignStatus, "field 'tvSignStatus'", TextView.class);
    view7f0908c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudition, "field 'ivAudition' and method 'onViewClicked'");
    target.ivAudition = Utils.castView(view, R.id.ivAudition, "field 'ivAudition'", ImageView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no click handler. `findRequiredViewAsType` both finds and casts each one,
    // and it throws if a view is missing or has the wrong type.
    target.ivPubCourseCover = Utils.findRequiredViewAsType(source, R.id.ivPubCourseCover, "field 'ivPubCourseCover'", ImageView.class);
    target.tvPubCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvPubCourseTitle, "field 'tvPubCourseTitle'", TextView.class);
    // This id comes from a different R class than the other views.
    target.tvTime = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.contentWebView, "field 'contentWebView'", CommenWebView.class);
    target.tv_teacher_name_ori = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name_ori, "field 'tv_teacher_name_ori'", TextView.class);
  }

  @Override
  public void unbind() {
    PubT2ICourseDetailActivity target = this.target;
    // A second `unbind` call throws because `target` was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is nulled first, which marks this binding as used before the fields are cleared.
    this.target = null;

    target.llContact = null;
    target.tvSignStatus = null;
    target.ivAudition = null;
    target.ivPubCourseCover = null;
    target.tvPubCourseTitle = null;
    target.tvTime = null;
    target.tvTeacherName = null;
    target.contentWebView = null;
    target.tv_teacher_name_ori = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0908c7.setOnClickListener(null);
    view7f0908c7 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
  }
}
