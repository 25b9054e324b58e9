/*
 * Attaches views from the inflated fragment layout to fields of UpdateCourseFragment and sends
 * clicks on four LinearLayout rows to target.onViewClicked. The constructor looks up each view by
 * id and fails with a message naming the field when a view is missing or has the wrong type. The
 * four clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the target's fields are nulled. unbind may run only once per binding, because a
 * second call throws.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class UpdateCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private UpdateCourseFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's field is nulled; the same
   * holds for the three fields below.
   */
  private View llCourseScoreView;

  private View llCourseSmallView;

  private View llCourseDifficultView;

  private View llCourseVipView;

  public UpdateCourseFragment_ViewBinding(final UpdateCourseFragment target, View source) {
    this.target = target;

    // This id comes from the imported R class, while every other id below is qualified with
    // com.privetix.gmat.R.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.banner, "field 'banner'", Banner.class);
    View view;
    // The description string is only used in the exception message when the view cannot be found.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llCourseScore, "field 'llCourseScore' and method 'onViewClicked'");
    target.llCourseScore = Utils.castView(view, com.privetix.gmat.R.id.llCourseScore, "field 'llCourseScore'", LinearLayout.class);
    llCourseScoreView = view;
    // The debouncing listener drops a tap that arrives right after a previous debounced tap, so
    // quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share one handler, which tells them apart by the clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llCourseSmall, "field 'llCourseSmall' and method 'onViewClicked'");
    target.llCourseSmall = Utils.castView(view, com.privetix.gmat.R.id.llCourseSmall, "field 'llCourseSmall'", LinearLayout.class);
    llCourseSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llCourseDifficult, "field 'llCourseDifficult' and method 'onViewClicked'");
    target.llCourseDifficult = Utils.castView(view, com.privetix.gmat.R.id.llCourseDifficult, "field 'llCourseDifficult'", LinearLayout.class);
    llCourseDifficultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.llCourseVip, "field 'llCourseVip' and method 'onViewClicked'");
    target.llCourseVip = Utils.castView(view, com.privetix.gmat.R.id.llCourseVip, "field 'llCourseVip'", LinearLayout.class);
    llCourseVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerCourseSmall = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.recyclerCourseSmall, "field 'recyclerCourseSmall'", RecyclerView.class);
    target.recyclerCourseDifficult = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.recyclerCourseDifficult, "field 'recyclerCourseDifficult'", RecyclerView.class);
    target.recyclerBackground = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.recyclerBackground, "field 'recyclerBackground'", RecyclerView.class);
    target.layout_background = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.layout_background, "field 'layout_background'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateCourseFragment target = this.target;
    // Throws on a second call, since the first call nulled this.target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's views, so a later call fails at the check above and
    // does not null fields again.
    this.target = null;

    target.recycler = null;
    target.swipeLayout = null;
    target.banner = null;
    target.llCourseScore = null;
    target.llCourseSmall = null;
    target.llCourseDifficult = null;
    target.llCourseVip = null;
    target.recyclerCourseSmall = null;
    target.recyclerCourseDifficult = null;
    target.recyclerBackground = null;
    target.layout_background = null;

    // Uses the saved View references, because target.llCourseScore and the other row fields were
    // already set to null above.
    llCourseScoreView.setOnClickListener(null);
    llCourseScoreView = null;
    llCourseSmallView.setOnClickListener(null);
    llCourseSmallView = null;
    llCourseDifficultView.setOnClickListener(null);
    llCourseDifficultView = null;
    llCourseVipView.setOnClickListener(null);
    llCourseVipView = null;
  }
}
