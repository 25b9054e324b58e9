/*
 * Binds the course detail screen's views into fields of a PubCourseDetailActivity and sends clicks
 * on three of them to its onViewClicked, then undoes all of it in unbind. Both constructors end in
 * the two-argument one, which calls the base binding first, then looks up each view by id under
 * source and assigns it to the matching target field. Three views get debouncing click listeners,
 * and each is also kept in a private field so unbind can detach it. unbind is the counterpart of
 * construction and may run only once: it nulls the target's fields, removes the listeners, and
 * ends by calling the base unbind.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseTabActivity_ViewBinding;

public class PubCourseDetailActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  /**
   * Set in the constructor and set to null by unbind; unbind checks it to detect a second call.
   */
  private PubCourseDetailActivity target;

  /**
   * The click-view fields hold the views that got listeners, so unbind can remove those listeners
   * without looking the views up again.
   */
  private View ivAuditionClickView;

  private View llJoinPubCourseClickView;

  /**
   * llContact has no field on the activity, so this is the binding's only reference to that view.
   */
  private View llContactClickView;

  public PubCourseDetailActivity_ViewBinding(PubCourseDetailActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity window,
    // including views the base class binds.
    this(target, target.getWindow().getDecorView());
  }

  public PubCourseDetailActivity_ViewBinding(final PubCourseDetailActivity target, View source) {
    // The base binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    this.target = target;

    target.ivPubCourseCover = Utils.findRequiredViewAsType(source, R.id.ivPubCourseCover, "field 'ivPubCourseCover'", ImageView.class);
    View view;
    // findRequiredView looks the view up once; the same instance becomes both the typed field and
    // the click source, and a missing id makes the lookup fail.
    view = Utils.findRequiredView(source, R.id.ivAudition, "field 'ivAudition' and method 'onViewClicked'");
    target.ivAudition = Utils.castView(view, R.id.ivAudition, "field 'ivAudition'", ImageView.class);
    ivAuditionClickView = view;
    // Each listener captures the final target, so it keeps the activity reachable until unbind
    // clears it; all three forward the clicked view, and the activity tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPubCourseTitle = Utils.findRequiredViewAsType(source, R.id.tvPubCourseTitle, "field 'tvPubCourseTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tvSignStatus, "field 'tvSignStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llJoinPubCourse, "field 'llJoinPubCourse' and method 'onViewClicked'");
    target.llJoinPubCourse = Utils.castView(view, R.id.llJoinPubCourse, "field 'llJoinPubCourse'", LinearLayout.class);
    llJoinPubCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click and never stored on the activity, so there is no castView step.
    view = Utils.findRequiredView(source, R.id.llContact, "method 'onViewClicked'");
    llContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PubCourseDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPubCourseCover = null;
    target.ivAudition = null;
    target.tvPubCourseTitle = null;
    target.tvTime = null;
    target.tvTeacherName = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvSignStatus = null;
    target.llJoinPubCourse = null;

    // Removing the listeners drops the views' references to the captured activity; the base unbind
    // runs last, after this class has cleared its own bindings.
    ivAuditionClickView.setOnClickListener(null);
    ivAuditionClickView = null;
    llJoinPubCourseClickView.setOnClickListener(null);
    llJoinPubCourseClickView = null;
    llContactClickView.setOnClickListener(null);
    llContactClickView = null;

    super.unbind();
  }
}
