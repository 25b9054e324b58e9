/*
 * Binds DifficultCourseCatalogActivity to its layout. The constructor finds nine required views by
 * id under a root view and stores them in the activity's fields. It also gives the buy button a
 * click listener that calls onViewClicked(). unbind reverses this once by nulling those fields and
 * detaching the listener; a second call throws.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DifficultCourseCatalogActivity_ViewBinding implements Unbinder {
  private DifficultCourseCatalogActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the buy button.
   */
  private View tvCourseBuyView;

  /**
   * Uses the window decor view as the search root for every id.
   */
  public DifficultCourseCatalogActivity_ViewBinding(DifficultCourseCatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DifficultCourseCatalogActivity_ViewBinding(final DifficultCourseCatalogActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the requested type.
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivCourseImg'", ImageView.class);
    target.tvSixCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_six_course_title, "field 'tvSixCourseTitle'", TextView.class);
    target.tvSixCourseQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_six_course_question_num, "field 'tvSixCourseQuestionNum'", TextView.class);
    target.tvSixCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_six_course_time, "field 'tvSixCourseTime'", TextView.class);
    target.tvSixCourseStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_six_course_study_num, "field 'tvSixCourseStudyNum'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_course_buy, "field 'tvCourseBuy' and method 'onViewClicked'");
    target.tvCourseBuy = Utils.castView(view, R.id.tv_course_buy, "field 'tvCourseBuy'", TextView.class);
    tvCourseBuyView = view;
    // Repeat clicks that arrive before the previous one is handled are dropped. The handler passes
    // no view because the activity method takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", LinearLayout.class);
    // This id is resolved through com.privetix.common.R, not the app's R.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.privetix.common.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DifficultCourseCatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ivCourseImg = null;
    target.tvSixCourseTitle = null;
    target.tvSixCourseQuestionNum = null;
    target.tvSixCourseTime = null;
    target.tvSixCourseStudyNum = null;
    target.tvCoursePrice = null;
    target.tvCourseBuy = null;
    target.rlPrice = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the activity.
    tvCourseBuyView.setOnClickListener(null);
    tvCourseBuyView = null;
  }
}
