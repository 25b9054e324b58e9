/*
 * Finds the twelve course and order views in the given root, the window's decor view by default,
 * and stores them in the activity's fields. Each lookup is required, so a layout missing any of
 * these ids fails when binding. unbind sets all twelve fields back to null and drops the activity
 * reference.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class CourseOrderDetailActivity_ViewBinding implements Unbinder {
  private CourseOrderDetailActivity target;

  public CourseOrderDetailActivity_ViewBinding(CourseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderDetailActivity_ViewBinding(CourseOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the text passed along, so a failure points to the missing
    // view.
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tvCourseStartTime'", TextView.class);
    target.tvMainTeacher = Utils.findRequiredViewAsType(source, R.id.tv_main_teacher, "field 'tvMainTeacher'", TextView.class);
    target.tvCanUseTime = Utils.findRequiredViewAsType(source, R.id.tv_can_use_time, "field 'tvCanUseTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvLeibeanPrice = Utils.findRequiredViewAsType(source, R.id.tv_leibean_price, "field 'tvLeibeanPrice'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseOrderDetailActivity target = this.target;
    // A second unbind call throws, because the reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no views after unbinding.
    target.ivCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCourseStartTime = null;
    target.tvMainTeacher = null;
    target.tvCanUseTime = null;
    target.tvTotalPrice = null;
    target.tvLeibeanPrice = null;
    target.tvOrderPrice = null;
    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvFinishTime = null;
    target.tvCouponPrice = null;
  }
}
