/*
 * Wires SignActivity to its layout. The constructor looks up each view by id and assigns it to the
 * activity's matching field. It also hooks four clickable views (the arrow row, the sign icon, the
 * share button and the reward explanation) to the activity's single onViewClicked handler. unbind
 * reverses this by clearing the activity's fields and detaching those listeners, and it can be
 * called only once per binding.
 */
package com.privetix.gmat.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.gmat.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. It is null afterwards, which is how a second unbind
   * call is detected.
   */
  private SignActivity target;

  /**
   * The four *View fields keep the raw clickable views so unbind can still remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View llArrowView;

  private View ivSignView;

  private View tvShareBtnView;

  private View tvRewardExplainView;

  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content hierarchy. findRequiredView throws if one is absent, so a layout missing
    // any of these views fails here.
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the activity field, kept for
    // unbind, and then given a listener.
    View view;
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    target.rlMonthCalendar = Utils.findRequiredViewAsType(source, R.id.rlMonthCalendar, "field 'rlMonthCalendar'", RelativeLayout.class);
    target.wcvCalendar = Utils.findRequiredViewAsType(source, R.id.wcvCalendar, "field 'wcvCalendar'", WeekCalendarView.class);
    target.rlArrow = Utils.findRequiredViewAsType(source, R.id.rl_arrow, "field 'rlArrow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'llArrow' and method 'onViewClicked'");
    target.llArrow = Utils.castView(view, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    llArrowView = view;
    // A debouncing listener drops a tap that follows another too closely, so a quick double tap on
    // the arrow row reaches onViewClicked once. The clicked view is passed on so the handler can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
    // The sign icon shares the arrow row's handler, and onViewClicked tells the two apart only by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWordTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_word_total_num, "field 'tvWordTotalNum'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.rlSignHead = Utils.findRequiredViewAsType(source, R.id.rl_sign_head, "field 'rlSignHead'", RelativeLayout.class);
    target.tvSayEng = Utils.findRequiredViewAsType(source, R.id.tv_say_eng, "field 'tvSayEng'", TextView.class);
    target.tvSayChinese = Utils.findRequiredViewAsType(source, R.id.tv_say_chinese, "field 'tvSayChinese'", TextView.class);
    target.rlScheduleList = Utils.findRequiredViewAsType(source, R.id.rlScheduleList, "field 'rlScheduleList'", RelativeLayout.class);
    target.slSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'slSchedule'", ScheduleLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_btn, "field 'tvShareBtn' and method 'onViewClicked'");
    target.tvShareBtn = Utils.castView(view, R.id.tv_share_btn, "field 'tvShareBtn'", TextView.class);
    tvShareBtnView = view;
    // The share button also routes into the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_explain, "field 'tvRewardExplain' and method 'onViewClicked'");
    target.tvRewardExplain = Utils.castView(view, R.id.tv_reward_explain, "field 'tvRewardExplain'", TextView.class);
    tvRewardExplainView = view;
    // The reward explanation is the fourth and last view routed into onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are bound for display only and get no listener.
    target.rciv_ad = Utils.findRequiredViewAsType(source, R.id.rciv_ad, "field 'rciv_ad'", RoundImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tvBeanReward = Utils.findRequiredViewAsType(source, R.id.tvBeanReward, "field 'tvBeanReward'", TextView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Throws on a second call because the first call set target to null. Nulling it before
    // clearing anything makes a repeated call fail before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references means the views are no longer held through these fields
    // after unbind.
    target.mcvCalendar = null;
    target.rlMonthCalendar = null;
    target.wcvCalendar = null;
    target.rlArrow = null;
    target.llArrow = null;
    target.tvTodayNum = null;
    target.ivSign = null;
    target.tvWordTotalNum = null;
    target.tvSignDays = null;
    target.rlSignHead = null;
    target.tvSayEng = null;
    target.tvSayChinese = null;
    target.rlScheduleList = null;
    target.slSchedule = null;
    target.tvShareBtn = null;
    target.tvRewardExplain = null;
    target.rciv_ad = null;
    target.iv_arrow = null;
    target.tvBeanReward = null;

    // Listeners are removed through the stored views, not the activity's fields, because those
    // were nulled just above. Each anonymous listener also holds the activity, so leaving one
    // attached would keep the activity reachable from its view.
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    ivSignView.setOnClickListener(null);
    ivSignView = null;
    tvShareBtnView.setOnClickListener(null);
    tvShareBtnView = null;
    tvRewardExplainView.setOnClickListener(null);
    tvRewardExplainView = null;
  }
}
