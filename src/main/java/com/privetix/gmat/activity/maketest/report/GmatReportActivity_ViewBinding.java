/*
 * Binds GmatReportActivity's report screen views to the activity's fields and routes clicks back
 * to the activity. The constructor looks up every required view under a root view, assigns it to a
 * target field, and on ten views installs debounced listeners that call target.onClick(view), or
 * target.onViewClicked() for the back button. unbind reverses this: it nulls every field, detaches
 * every listener and drops the target, and it may run only once per binding.
 */
package com.privetix.gmat.activity.maketest.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.chart.ChartView;

public class GmatReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * repeated call.
   */
  private GmatReportActivity target;

  /**
   * Each view that gets a listener is kept here so that unbind can remove the listener. The
   * anonymous listeners hold the final target, so a listener left on a view would keep the
   * activity reachable.
   */
  private View modifyScClick;
  private View readRcClick;
  private View lCrClick;
  private View allScClick;
  private View allRcClick;
  private View allCrClick;
  private View allQClick;
  private View titleClick;
  private View showPopClick;
  private View ivBackClick;

  /**
   * Uses the window's decor view as the root, so the whole activity hierarchy is searched; the
   * content view must already be set, or the required lookups fail.
   */
  public GmatReportActivity_ViewBinding(GmatReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Butter Knife throw,
   * and the quoted field name in each call labels that error.
   */
  public GmatReportActivity_ViewBinding(final GmatReportActivity target, View source) {
    this.target = target;

    View view;
    // Field assignments can run in any order; they only need the views to be present under source.
    target.avgChartView = Utils.findRequiredViewAsType(source, R.id.chart_avg_view, "field 'avgChartView'", ChartView.class);
    target.paceChartView = Utils.findRequiredViewAsType(source, R.id.chart_pace_view, "field 'paceChartView'", ChartView.class);
    target.singleChartView = Utils.findRequiredViewAsType(source, R.id.sin_chart_correct, "field 'singleChartView'", ChartView.class);
    target.singlePaceChartView = Utils.findRequiredViewAsType(source, R.id.sin_chart_pace, "field 'singlePaceChartView'", ChartView.class);
    target.sinAvg = Utils.findRequiredViewAsType(source, R.id.correct_avg, "field 'sinAvg'", TextView.class);
    target.sinPace = Utils.findRequiredViewAsType(source, R.id.pace_min_des, "field 'sinPace'", TextView.class);
    target.qPace = Utils.findRequiredViewAsType(source, R.id.q_pace, "field 'qPace'", TextView.class);
    target.qAvg = Utils.findRequiredViewAsType(source, R.id.q_avg, "field 'qAvg'", TextView.class);
    target.scAvgTv = Utils.findRequiredViewAsType(source, R.id.sc_avg_tv, "field 'scAvgTv'", TextView.class);
    target.scPaceTv = Utils.findRequiredViewAsType(source, R.id.sc_pace_tv, "field 'scPaceTv'", TextView.class);
    target.rcAvgTv = Utils.findRequiredViewAsType(source, R.id.rc_avg_tv, "field 'rcAvgTv'", TextView.class);
    target.rcPaceTv = Utils.findRequiredViewAsType(source, R.id.rc_pace_tv, "field 'rcPaceTv'", TextView.class);
    target.crAvgTv = Utils.findRequiredViewAsType(source, R.id.cr_avg_tv, "field 'crAvgTv'", TextView.class);
    target.crPaceTv = Utils.findRequiredViewAsType(source, R.id.cr_pace_tv, "field 'crPaceTv'", TextView.class);
    target.kpDetailContainer = Utils.findRequiredViewAsType(source, R.id.know_point_detail_container, "field 'kpDetailContainer'", LinearLayout.class);
    target.scLevelOneTv = Utils.findRequiredViewAsType(source, R.id.sc_level_one_tv, "field 'scLevelOneTv'", TextView.class);
    target.scLevelTwoTv = Utils.findRequiredViewAsType(source, R.id.sc_level_two_tv, "field 'scLevelTwoTv'", TextView.class);
    target.scLevelthrTv = Utils.findRequiredViewAsType(source, R.id.sc_level_thr_tv, "field 'scLevelthrTv'", TextView.class);
    target.scLevelFourTv = Utils.findRequiredViewAsType(source, R.id.sc_level_four_tv, "field 'scLevelFourTv'", TextView.class);
    target.rcLevelOneTv = Utils.findRequiredViewAsType(source, R.id.rc_level_one_tv, "field 'rcLevelOneTv'", TextView.class);
    target.rcLevelTwoTv = Utils.findRequiredViewAsType(source, R.id.rc_level_two_tv, "field 'rcLevelTwoTv'", TextView.class);
    target.rcLevelthrTv = Utils.findRequiredViewAsType(source, R.id.rc_level_thr_tv, "field 'rcLevelthrTv'", TextView.class);
    target.rcLevelFourTv = Utils.findRequiredViewAsType(source, R.id.rc_level_four_tv, "field 'rcLevelFourTv'", TextView.class);
    target.crLevelOneTv = Utils.findRequiredViewAsType(source, R.id.cr_level_one_tv, "field 'crLevelOneTv'", TextView.class);
    target.crLevelTwoTv = Utils.findRequiredViewAsType(source, R.id.cr_level_two_tv, "field 'crLevelTwoTv'", TextView.class);
    target.crLevelthrTv = Utils.findRequiredViewAsType(source, R.id.cr_level_thr_tv, "field 'crLevelthrTv'", TextView.class);
    target.crLevelFourTv = Utils.findRequiredViewAsType(source, R.id.cr_level_four_tv, "field 'crLevelFourTv'", TextView.class);
    target.wholeOneTv = Utils.findRequiredViewAsType(source, R.id.whole_one_des, "field 'wholeOneTv'", TextView.class);
    target.wholeTwoTv = Utils.findRequiredViewAsType(source, R.id.whole_two_des, "field 'wholeTwoTv'", TextView.class);
    target.wholeThrTv = Utils.findRequiredViewAsType(source, R.id.whole_thr_des, "field 'wholeThrTv'", TextView.class);
    target.wholeFourTv = Utils.findRequiredViewAsType(source, R.id.whole_four_des, "field 'wholeFourTv'", TextView.class);
    target.allDesTv = Utils.findRequiredViewAsType(source, R.id.all_des_tv, "field 'allDesTv'", TextView.class);
    target.reviewDetailTv = Utils.findRequiredViewAsType(source, R.id.review_detail_tv, "field 'reviewDetailTv'", TextView.class);
    // A view bound both to a field and to a click method is looked up once with findRequiredView,
    // cast for the field, kept for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.modify_sc_tv, "field 'modifyTv' and method 'onClick'");
    target.modifyTv = Utils.castView(view, R.id.modify_sc_tv, "field 'modifyTv'", TextView.class);
    modifyScClick = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task, posted to the
    // main thread, has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the following click bindings all call the same target.onClick, so that method must
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.read_rc_tv, "field 'readTv' and method 'onClick'");
    target.readTv = Utils.castView(view, R.id.read_rc_tv, "field 'readTv'", TextView.class);
    readRcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_cr_tv, "field 'lTv' and method 'onClick'");
    target.lTv = Utils.castView(view, R.id.l_cr_tv, "field 'lTv'", TextView.class);
    lCrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_sc_tv, "field 'scTv' and method 'onClick'");
    target.scTv = Utils.castView(view, R.id.all_sc_tv, "field 'scTv'", TextView.class);
    allScClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_rc_tv, "field 'rcTv' and method 'onClick'");
    target.rcTv = Utils.castView(view, R.id.all_rc_tv, "field 'rcTv'", TextView.class);
    allRcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cr_tv, "field 'crTv' and method 'onClick'");
    target.crTv = Utils.castView(view, R.id.all_cr_tv, "field 'crTv'", TextView.class);
    allCrClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_q_tv, "field 'qTv' and method 'onClick'");
    target.qTv = Utils.castView(view, R.id.all_q_tv, "field 'qTv'", TextView.class);
    allQClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and label bindings that follow need no listeners and so keep no view
    // reference.
    target.sinContainer = Utils.findRequiredViewAsType(source, R.id.single_circle_container, "field 'sinContainer'", LinearLayout.class);
    target.corNoQContainer = Utils.findRequiredViewAsType(source, R.id.correct_no_q_container, "field 'corNoQContainer'", LinearLayout.class);
    target.kpDesTitle = Utils.findRequiredViewAsType(source, R.id.know_point_des_title, "field 'kpDesTitle'", TextView.class);
    target.analDes = Utils.findRequiredViewAsType(source, R.id.know_point_anal_des, "field 'analDes'", TextView.class);
    target.allContainer = Utils.findRequiredViewAsType(source, R.id.modify_read_l_container, "field 'allContainer'", LinearLayout.class);
    target.diffLevelTv = Utils.findRequiredViewAsType(source, R.id.report_diff_level_tv, "field 'diffLevelTv'", TextView.class);
    target.diffLevelContainer = Utils.findRequiredViewAsType(source, R.id.report_diff_level_tab_container, "field 'diffLevelContainer'", LinearLayout.class);
    target.quantPartTv = Utils.findRequiredViewAsType(source, R.id.quant_part_tv, "field 'quantPartTv'", TextView.class);
    target.quantContainer = Utils.findRequiredViewAsType(source, R.id.quant_part_circle_container, "field 'quantContainer'", LinearLayout.class);
    target.gapContainer = Utils.findRequiredViewAsType(source, R.id.report_gat_container, "field 'gapContainer'", LinearLayout.class);
    // The title and toolbar ids come from a different R class than the other views, so they must
    // exist in that package's resources.
    view = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, "field 'titleTv' and method 'onClick'");
    target.titleTv = Utils.castView(view, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle, "field 'titleTv'", TextView.class);
    titleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportPartTv = Utils.findRequiredViewAsType(source, R.id.report_part_tv, "field 'reportPartTv'", TextView.class);
    // The arrow image is both a field and a click target, with the same single-lookup pattern as
    // the text views above.
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'showPopImg' and method 'onClick'");
    target.showPopImg = Utils.castView(view, R.id.ivArrow, "field 'showPopImg'", ImageView.class);
    showPopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reviewImg = Utils.findRequiredViewAsType(source, R.id.review_img, "field 'reviewImg'", ImageView.class);
    // The back button has a click method but no field; onViewClicked takes no arguments, so the
    // clicked view is dropped.
    view = Utils.findRequiredView(source, com.privetix.common.R.id.ivBack, "method 'onViewClicked'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GmatReportActivity target = this.target;
    // A second unbind call throws here instead of failing on the click views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call is rejected even if the code below throws.
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; these
    // fields must not be used after this call.
    target.avgChartView = null;
    target.paceChartView = null;
    target.singleChartView = null;
    target.singlePaceChartView = null;
    target.sinAvg = null;
    target.sinPace = null;
    target.qPace = null;
    target.qAvg = null;
    target.scAvgTv = null;
    target.scPaceTv = null;
    target.rcAvgTv = null;
    target.rcPaceTv = null;
    target.crAvgTv = null;
    target.crPaceTv = null;
    target.kpDetailContainer = null;
    target.scLevelOneTv = null;
    target.scLevelTwoTv = null;
    target.scLevelthrTv = null;
    target.scLevelFourTv = null;
    target.rcLevelOneTv = null;
    target.rcLevelTwoTv = null;
    target.rcLevelthrTv = null;
    target.rcLevelFourTv = null;
    target.crLevelOneTv = null;
    target.crLevelTwoTv = null;
    target.crLevelthrTv = null;
    target.crLevelFourTv = null;
    target.wholeOneTv = null;
    target.wholeTwoTv = null;
    target.wholeThrTv = null;
    target.wholeFourTv = null;
    target.allDesTv = null;
    target.reviewDetailTv = null;
    target.modifyTv = null;
    target.readTv = null;
    target.lTv = null;
    target.scTv = null;
    target.rcTv = null;
    target.crTv = null;
    target.qTv = null;
    target.sinContainer = null;
    target.corNoQContainer = null;
    target.kpDesTitle = null;
    target.analDes = null;
    target.allContainer = null;
    target.diffLevelTv = null;
    target.diffLevelContainer = null;
    target.quantPartTv = null;
    target.quantContainer = null;
    target.gapContainer = null;
    target.titleTv = null;
    target.reportPartTv = null;
    target.showPopImg = null;
    target.toolbar = null;
    target.reviewImg = null;

    // Each listener is removed before its view reference is dropped, because only these fields
    // still point to the views that hold the listeners.
    modifyScClick.setOnClickListener(null);
    modifyScClick = null;
    readRcClick.setOnClickListener(null);
    readRcClick = null;
    lCrClick.setOnClickListener(null);
    lCrClick = null;
    allScClick.setOnClickListener(null);
    allScClick = null;
    allRcClick.setOnClickListener(null);
    allRcClick = null;
    allCrClick.setOnClickListener(null);
    allCrClick = null;
    allQClick.setOnClickListener(null);
    allQClick = null;
    titleClick.setOnClickListener(null);
    titleClick = null;
    showPopClick.setOnClickListener(null);
    showPopClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
