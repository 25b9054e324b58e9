/*
 * Connects a CourseDetailActivity to its inflated layout. The constructor looks up each required
 * view by id under a root view, casts it and stores it in the activity's fields, and wires five
 * views to the activity's onViewClicked(View). It keeps references to those five views so that
 * unbind can detach their listeners later. unbind may run at most once after construction. It
 * clears the activity fields and the listeners, so the views no longer reach the activity through
 * a listener.
 */
package com.privetix.gmat.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.privetix.gmat.R;
import com.privetix.gmat.view.ObservableScrollView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind and null afterwards; unbind uses that null to detect a
   * second call.
   */
  private CourseDetailActivity target;

  /**
   * These five View fields exist only so unbind can remove the click listeners set on them. Two of
   * them, the contact and buy buttons, have no matching activity field.
   */
  private View ivAuditionView;

  private View backIvView;

  private View shareIvView;

  private View contactBtnView;

  private View courseBuyBtnView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain every id used here.
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvPriceSymbol = Utils.findRequiredViewAsType(source, R.id.tv_price_symbol, "field 'tvPriceSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // Each clickable view is looked up once, cast into the activity field, remembered for unbind
    // and then given a listener. The description names both the field and the method, so an error
    // names both.
    view = Utils.findRequiredView(source, R.id.ivAudition, "field 'ivAudition' and method 'onViewClicked'");
    target.ivAudition = Utils.castView(view, R.id.ivAudition, "field 'ivAudition'", ImageView.class);
    ivAuditionView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap reaches onViewClicked once. The clicked view is passed on so the activity
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomContent = Utils.findRequiredViewAsType(source, R.id.layout_bottom_content, "field 'layoutBottomContent'", RelativeLayout.class);
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvCourseTitlePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_title_price, "field 'tvCourseTitlePrice'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
    // tabLayout, nestedScrollView and backIv take their ids from
    // org.zywx.wbpalmstar.widgetone.uex11597450.R instead of com.privetix.gmat.R, so those ids
    // must exist in that resource class.
    target.tabLayout = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.forPeopleRv = Utils.findRequiredViewAsType(source, R.id.forPeopleRv, "field 'forPeopleRv'", RecyclerView.class);
    target.forPeopleLL = Utils.findRequiredViewAsType(source, R.id.forPeopleLL, "field 'forPeopleLL'", LinearLayout.class);
    target.structureRv = Utils.findRequiredViewAsType(source, R.id.structureRv, "field 'structureRv'", RecyclerView.class);
    target.structureLL = Utils.findRequiredViewAsType(source, R.id.structureLL, "field 'structureLL'", LinearLayout.class);
    target.teacherRv = Utils.findRequiredViewAsType(source, R.id.teacherRv, "field 'teacherRv'", RecyclerView.class);
    target.teacherLL = Utils.findRequiredViewAsType(source, R.id.teacherLL, "field 'teacherLL'", LinearLayout.class);
    target.classFlowRv = Utils.findRequiredViewAsType(source, R.id.classFlowRv, "field 'classFlowRv'", RecyclerView.class);
    target.classFlowLL = Utils.findRequiredViewAsType(source, R.id.classFlowLL, "field 'classFlowLL'", LinearLayout.class);
    target.evaluationRv = Utils.findRequiredViewAsType(source, R.id.evaluationRv, "field 'evaluationRv'", RecyclerView.class);
    target.evaluationLL = Utils.findRequiredViewAsType(source, R.id.evaluationLL, "field 'evaluationLL'", LinearLayout.class);
    target.buyClasRv = Utils.findRequiredViewAsType(source, R.id.buyClasRv, "field 'buyClasRv'", RecyclerView.class);
    target.buyClassLL = Utils.findRequiredViewAsType(source, R.id.buyClassLL, "field 'buyClassLL'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.nestScrollView, "field 'nestedScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.backIv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact and buy buttons get only a listener and no field. The activity can reach them
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_contact_btn, "method 'onViewClicked'");
    contactBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_buy, "method 'onViewClicked'");
    courseBuyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call already set target to
   * null.
   */
  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceTitle = null;
    target.tvPriceSymbol = null;
    target.tvPrice = null;
    target.ivAudition = null;
    target.layoutBottomContent = null;
    target.ivCourseCover = null;
    target.tvCourseTitle = null;
    target.tvCourseTime = null;
    target.tvBuyNum = null;
    target.tvCourseTitlePrice = null;
    target.flexLayout = null;
    target.tabLayout = null;
    target.forPeopleRv = null;
    target.forPeopleLL = null;
    target.structureRv = null;
    target.structureLL = null;
    target.teacherRv = null;
    target.teacherLL = null;
    target.classFlowRv = null;
    target.classFlowLL = null;
    target.evaluationRv = null;
    target.evaluationLL = null;
    target.buyClasRv = null;
    target.buyClassLL = null;
    target.nestedScrollView = null;
    target.backIv = null;
    target.shareIv = null;

    // Listeners are removed after the fields are cleared. Each listener captures the activity, so
    // a listener left attached would keep the activity reachable from its view.
    ivAuditionView.setOnClickListener(null);
    ivAuditionView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    contactBtnView.setOnClickListener(null);
    contactBtnView = null;
    courseBuyBtnView.setOnClickListener(null);
    courseBuyBtnView = null;
  }
}
