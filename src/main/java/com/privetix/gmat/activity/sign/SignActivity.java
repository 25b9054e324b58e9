/*
 * Daily check-in screen. It loads sign-in info through the presenter, shows a quote, question
 * counts, days to the exam and an image, and marks signed days in a calendar. Tapping the sign
 * icon compares today's practiced question count with the plan number saved by the survey screen
 * before asking the presenter to sign. signSuccess marks today and briefly shows the reward, and
 * the share button opens a dialog built from the loaded data.
 */
package com.privetix.gmat.activity.sign;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jeek.calendar.widget.calendar.month.MonthCalendarView;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.week.WeekCalendarView;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.DateUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.maketest.MakeTestRecord;
import com.privetix.factory.data.sign.SignInfoData;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.maketest.sign.SignContract;
import com.privetix.factory.presenter.maketest.sign.SignPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.DialogCommonTip;
import com.privetix.gmat.view.dialog.SignShareDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SignActivity extends BaseActivity<SignContract.Presenter> implements SignContract.View {

  @BindView(R.id.iv_sign)
  ImageView ivSign;
  @BindView(R.id.rciv_ad)
  RoundImageView rciv_ad;
  @BindView(R.id.tv_say_eng)
  TextView tvSayEng;
  @BindView(R.id.tv_say_chinese)
  TextView tvSayChinese;
  @BindView(R.id.tv_word_total_num)
  TextView tvWordTotalNum;
  @BindView(R.id.tv_today_num)
  TextView tvTodayNum;
  @BindView(R.id.tv_sign_days)
  TextView tvSignDays;
  @BindView(R.id.mcvCalendar)
  MonthCalendarView mcvCalendar;
  @BindView(R.id.wcvCalendar)
  WeekCalendarView wcvCalendar;
  @BindView(R.id.rlMonthCalendar)
  RelativeLayout rlMonthCalendar;
  @BindView(R.id.slSchedule)
  ScheduleLayout slSchedule;
  @BindView(R.id.rlScheduleList)
  RelativeLayout rlScheduleList;

  @BindView(R.id.iv_arrow)
  ImageView iv_arrow;
  @BindView(R.id.ll_arrow)
  LinearLayout llArrow;

  @BindView(R.id.tvBeanReward)
  TextView tvBeanReward;
  @BindView(R.id.tv_reward_explain)
  TextView tvRewardExplain;
  @BindView(R.id.tv_share_btn)
  TextView tvShareBtn;
  @BindView(R.id.rl_sign_head)
  RelativeLayout rlSignHead;
  @BindView(R.id.rl_arrow)
  RelativeLayout rlArrow;

  /**
   * Set when any returned sign timestamp falls on today's day value.
   */
  private boolean isSign;

  /**
   * Latest info from showSignInfoData; showShareDialog passes it to the share dialog.
   */
  private SignInfoData data;
  SignShareDialog signShareDialog;

  @Override
  protected SignContract.Presenter initPresenter() {
    return new SignPresenter(this, provider);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_sign;
  }

  @Override
  protected void initToolbar() {
    super.initToolbar();
    tv_title.setText("打卡签到");
  }

  @Override
  protected void initWidget() {
    super.initWidget();

  }

  @Override
  protected void initData() {
    super.initData();
    getSignInfo();
  }

  private void getSignInfo() {
    mPresenter.getSignInfo();
  }

  /**
   * Requires data to carry a non-null signInset and record. Days of 0 leave the exam label empty,
   * while for example 30 shows 30 followed by the suffix text.
   */
  private void setUI(SignInfoData data) {
    setCalendar(data.getSignTime());

    tvSayEng.setText(data.getSignInset().getEnglish());
    tvSayChinese.setText(data.getSignInset().getChinese());
    MakeTestRecord record = data.getRecord();
    tvTodayNum.setText(record.getTodayAllNum() + "");
    tvWordTotalNum.setText(record.getAllNum() + "");
    tvSignDays.setText(data.getDays() != 0 ? (data.getDays() + "天后考试") : "");
    GlideUtil.load("https://app.example" + data.getSignInset().getImage(), rciv_ad);
  }

  /**
   * Turns each sign timestamp into a day value with TimeUtil.getDay and compares it with today's
   * value, computed from the current time in seconds passed as a string. The day values go to the
   * schedule layout for marking, and a null or empty list returns before anything is marked.
   */
  private void setCalendar(List<String> signList) {
    if (signList == null || signList.isEmpty()) return;
    List<Integer> intList = new ArrayList<>();
    int day = TimeUtil.getDay(System.currentTimeMillis() / 1000 + "");
    for (String val : signList) {
      int timePoint = TimeUtil.getDay(val);
      intList.add(timePoint);
      if (timePoint == day) {
        isSign = true;
        ivSign.setSelected(true);
      }
    }
    slSchedule.setSignData(intList);
  }

  @OnClick({2131298781, 2131298763, 2131297135, 2131297332})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_sign://签到
        // The sign icon's selected state records that today is already signed, so a second tap
        // does nothing.
        if (ivSign.isSelected()) {
          return;
        }
        sign();
        break;
      case R.id.tv_share_btn://分享
        showShareDialog();
        break;
      // The arrow's selection is set from the schedule's state before the toggle, so after the tap
      // a selected arrow means the schedule is open.
      case R.id.ll_arrow:
        if (slSchedule.isOpen()) {
          iv_arrow.setSelected(false);
        } else {
          iv_arrow.setSelected(true);
        }
        slSchedule.setOpen(!slSchedule.isOpen());
        break;
    }
  }

  private void showShareDialog() {
    // The dialog is created, and given data, only on the first tap. Later taps reuse it with the
    // data from that first tap.
    if (signShareDialog == null) {
      signShareDialog = new SignShareDialog();
      signShareDialog.setData(data);
    }
    signShareDialog.showDialog(getSupportFragmentManager());
  }

  /**
   * The plan is the saved daily count, defaulting to 20 and raised to 20 if lower: a saved "15"
   * gives 20 and a saved "30" gives 30. If today's practiced topics are fewer than the plan, or
   * the list is null, a tip dialog names the plan count instead of signing.
   */
  private void sign() {
    List<PracticeRecordData> list = PracticeManager.getInstance().getTodayTopic();
    String planNumber = IdentSPUtil.getPlanNumber();
    int planNum = 20;
    if (!TextUtils.isEmpty(planNumber)) {
      planNum = StringUtil.StringToInt(planNumber);
      if (planNum < 20) planNum = 20;
    }
    if (list == null || list.size() < planNum) {
      showTipDialog(planNum);
    } else {
      goSign();
    }
  }

  private void goSign() {
    mPresenter.setSign();
  }

  /**
   * Both callbacks are empty, so the dialog only informs and changes no state.
   */
  private void showTipDialog(int planNum) {
    new DialogCommonTip().setDialogTitle("你还没有完成" + planNum + "道题哟")
            .setIvHeader(R.mipmap.icon_top_note)
            .setBtnText("知道了")
            .setCallBack(new IDialogCallBack() {
              @Override
              public void sure() {

              }

              @Override
              public void dismiss() {

              }
            }).showDialog(getSupportFragmentManager());
  }

  @Override
  public void showSignInfoData(SignInfoData data) {
    this.data = data;
    setUI(data);
  }

  @Override
  public void signSuccess(SignInfoData signInfoData) {
    ToastUtils.showShort("签到成功");
    slSchedule.setSign(DateUtil.getToday());
    ivSign.setSelected(true);
    tvSayChinese.setVisibility(View.GONE);
    tvSayEng.setVisibility(View.GONE);
    tvBeanReward.setVisibility(View.VISIBLE);
    tvBeanReward.setText("+ " + signInfoData.getIntegral() + "雷豆");
    RxHelper.delay(2).subscribe(new Consumer<Integer>() {
      @Override
      public void accept(Integer integer) throws Exception {
        tvBeanReward.setVisibility(View.GONE);
        tvSayChinese.setVisibility(View.VISIBLE);
        tvSayEng.setVisibility(View.VISIBLE);
      }
    });
  }

}
