/*
 * Runs one simulated-test session screen: it reads a SimulationData from the intent and, by its
 * code, opens the result screen, asks the presenter for a question of part 0 or 1, or shows a rest
 * countdown. The presenter answers through the View callbacks. showSimulationData shows a question
 * when the code is 1 and otherwise dispatches again through dealCode. Pressing next submits the
 * answer with its elapsed seconds, and showSimulationRecordResult then fetches the next question,
 * so the session runs as a request–reply loop. The rest countdown ends in jumpRest, whose reply
 * picks the part and restarts the loop. Two Disposables hold the part timer and the rest timer.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.MkInfoBean;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.SimulationTestData;
import com.privetix.factory.presenter.maketest.SimulationTestDetailContract;
import com.privetix.factory.presenter.maketest.SimulationTestDetailPresenter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.PracticeView;

import io.reactivex.disposables.Disposable;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 模拟考记录详情
 */

public class SimulationTestDetailActivity extends BaseActivity<SimulationTestDetailContract.Presenter>
    implements SimulationTestDetailContract.View {
  @BindView(R.id.tvProgress) TextView tvProgress;
  @BindView(R.id.tvTime) TextView tvTime;
  private MenuItem collectItem;
  /**
   * Part index sent with every question request: 0 for code 4, 1 for code 6, and after rest 1 only
   * when the rest type is 1.
   */
  private int order;
  /**
   * Last choice reported by practiceView; sent with the record when next is pressed.
   */
  private String ans;
  /**
   * Current question; null until the first question is shown, and collect() does nothing while it
   * is null.
   */
  private QuestionsData data;
  private long startTime;
  /**
   * Kept so onCreateOptionsMenu can apply the star state when the collect answer arrives before
   * the menu exists.
   */
  private boolean isCollect;
  /**
   * Starts at -1, which never equals order (0 or 1), so the first question shown always starts the
   * part countdown.
   */
  private int lastOrder = -1;
  private int start = 0;
  private boolean isFirst = true;
  /**
   * Countdown for the current part; disposed and replaced when the part changes, when rest is
   * skipped, and on destroy.
   */
  Disposable subscribe;

  @BindView(R.id.toolbar) Toolbar toolbar;
  /**
   * 休息
   */
  @BindView(com.privetix.gmat.R.id.restContainer) RelativeLayout resetContainer;
  /**
   * 题容器
   */
  @BindView(com.privetix.gmat.R.id.rlTestContainer) RelativeLayout rlTestContainer;

  /**
   * 跳过休息
   */
  @BindView(com.privetix.gmat.R.id.simulation_jump_rest_btn) TextView tvFinishRest;
  //分钟 十位
  @BindView(com.privetix.gmat.R.id.rest_time_min_shi) TextView restTimeMinShi;
  //分钟 个位
  @BindView(com.privetix.gmat.R.id.rest_time_min_ge) TextView restTimeMinGe;
  //秒 十位
  @BindView(com.privetix.gmat.R.id.rest_time_sec_shi) TextView restTimeSecShi;
  //秒 个位
  @BindView(com.privetix.gmat.R.id.rest_time_sec_ge) TextView restTimeSecGe;
  @BindView(R.id.tvNext) TextView tvNext;
  @BindView(R.id.practiceView) PracticeView practiceView;
  /**
   * Countdown shown during rest; disposed when rest ends and on destroy.
   */
  private Disposable restSubscribe;
  /**
   * Session state from the intent; its code decides the first screen shown.
   */
  private SimulationData simulationData;

  /**
   * The SimulationData is put under the key "data", which initArgs reads back with
   * getSerializableExtra.
   */
  public static void show(Context context, SimulationData data) {
    Intent intent = new Intent(context, SimulationTestDetailActivity.class);
    intent.putExtra("data", data);
    context.startActivity(intent);
  }

  @Override protected SimulationTestDetailContract.Presenter initPresenter() {
    return new SimulationTestDetailPresenter(this);
  }

  @Override protected int getContentLayoutId() {
    return com.privetix.gmat.R.layout.activity_simulation_test_detail;
  }

  @Override protected int getToolBarLayoutId() {
    return 0;
  }

  @Override protected boolean initArgs(Bundle bundle) {
    // Read before the base class continues; if the extra is absent it stays null and
    // dealSimulationCode issues no request.
    simulationData = (SimulationData) getIntent().getSerializableExtra("data");
    return super.initArgs(bundle);
  }

  @Override public void onResume() {
    super.onResume();
    emptyMethod("进入了模考答题界面");
  }

  @Override protected void onPause() {
    super.onPause();
    emptyMethod("离开了模考答题界面");
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stopping both timers keeps their tick callbacks from updating views or requesting questions
    // after the screen is destroyed.
    if (restSubscribe != null) restSubscribe.dispose();
    if (subscribe != null) subscribe.dispose();
  }

  @Override protected void initWidget() {
    super.initWidget();
    initTitleBar();
    // Next becomes usable only once an answer is chosen; toNext disables it again until the next
    // choice.
    practiceView.setOnAnsChooseListener(s -> {
      ans = s;
      tvNext.setEnabled(true);
    });
    practiceView.setOnLoadFinishListener(() -> {
      // Hides the loading shown by toNext once the next question has been drawn.
      hideLoading();
      LogUtil.logI(getClass().getSimpleName(), "loadfinish");
    });
  }

  @Override protected void initData() {
    super.initData();
    dealSimulationCode();
  }

  /**
   * Maps codes as 2 to the result screen, 4 to part 0, 5 to rest and 6 to part 1; any other code
   * leaves the screen without a request. dealCode repeats this mapping for presenter replies.
   */
  private void dealSimulationCode() {
    if (simulationData != null)
      switch (simulationData.getCode()) {
        case 2:
          SimulationResultActivity.show(SimulationTestDetailActivity.this, simulationData,
              simulationData.getMkscoreid());
          // Closing this screen keeps back navigation from returning to a finished test.
          finish();
          break;
        //答题显示
        case 4:
          order = 0;
          getQuestion();
          break;
        //休息显示
        case 5:
          showRest();
          break;
        //答题显示
        case 6:
          order = 1;
          getQuestion();
          break;

      }
  }

  //获取一条数据
  private void getQuestion() {
    mPresenter.getSimulationData(order);
  }

  private void showRest() {
    resetContainer.setVisibility(View.VISIBLE);
    rlTestContainer.setVisibility(View.GONE);
    tvTime.setVisibility(View.GONE);
    // The menu may not exist yet on first entry, so the star is hidden only when the item is
    // already known.
    if (collectItem != null) collectItem.setVisible(false);
    requestRestTime();
  }

  //获取剩余时间
  private void requestRestTime() {
    mPresenter.getSimulationRest();
  }

  private void showTest() {
    resetContainer.setVisibility(View.GONE);
    rlTestContainer.setVisibility(View.VISIBLE);
  }

  private void initTitleBar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    MyStatusBarUtil.setPaddingSmart(this, toolbar);
    MyStatusBarUtil.darkMode(this, false);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(com.privetix.gmat.R.menu.simulation_menu, menu);
    collectItem = menu.findItem(com.privetix.gmat.R.id.collection_menu);
    // Applies whatever collect state arrived before the menu was created.
    setCollect(isCollect);
    return true;
  }

  //收藏
  private void collect() {
    if (data == null) return;
    mPresenter.collectQuestionById(data.getQuestionid());
  }

  public void setCollect(boolean collect) {
    isCollect = collect;
    // Before the menu exists, only isCollect is updated, and onCreateOptionsMenu applies it later.
    if (collectItem == null) return;
    if (isCollect) {
      collectItem.setIcon(com.privetix.gmat.R.drawable.ic_practice_collected);
    } else {
      collectItem.setIcon(com.privetix.gmat.R.mipmap.zt_star_a);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == com.privetix.gmat.R.id.collection_menu) {
      collect();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void collectResult(boolean isSuccess) {
    // The star follows the success flag, so a failed request shows the question as not collected.
    setCollect(isSuccess);
  }

  @OnClick({ R.id.ivBack, R.id.simulation_jump_rest_btn, R.id.tvNext }) public void onViewClicked(
      View view) {
    int id = view.getId();
    // ivBack is checked through com.privetix.video.R, the same class its binding uses, so the ids
    // match.
    if (id == com.privetix.video.R.id.ivBack) {
      finish();
    } else if (id == com.privetix.gmat.R.id.simulation_jump_rest_btn) {
      jumpRest();
    } else if (id == R.id.tvNext) {
      toNext();
    }
  }

  //跳过休息，去测试
  private void jumpRest() {
    mPresenter.setJumpRest();
  }

  //提交成绩
  private void toNext() {
    // The loading shown here is hidden either when practiceView finishes loading the next question
    // or when the reply's code is not 1.
    showLoading();
    makeRecord();
    tvNext.setEnabled(false);
  }

  //提交成绩
  private void makeRecord() {
    // Seconds sent are getUseTime(startTime) / 1000 + 1; for a result of 12400 this is 12 + 1 =
    // 13, and any result under 1000 counts as 1.
    mPresenter.setSimulationRecord(data.getQuestionid(), ans, TimeUtil.getUseTime(startTime) / 1000 + 1);
  }

  //获取一条数据
  @Override public void showSimulationData(SimulationTestData data) {
    LogUtil.logI(getClass().getSimpleName(), "get data finish");
    // Code 1 means a question is ready; every other code is routed through dealCode instead.
    if (data.getCode() == 1) {
      showTest();
      // Restarts the per-question clock that makeRecord measures against.
      startTime = System.currentTimeMillis();
      dealProgress(data);
      dealQuestion(data);
    } else {
      hideLoading();
      dealCode(data);
    }
  }

  //do休息、跳转结果界面
  private void dealCode(SimulationTestData data) {
    if (data.getCode() == 2) {
      // Unlike the entry path, the result id comes from this reply's mkscore.
      SimulationResultActivity.show(this, this.simulationData, data.getMkscore().getId());
      this.finish();
    } else if (data.getCode() == 5) showRest();
    else if (data.getCode() == 4) {
      order = 0;
      getQuestion();
    } else if (data.getCode() == 6) {
      order = 1;
      getQuestion();
    }
  }

  //设置题目
  private void dealQuestion(SimulationTestData data) {
    //保存当前的题目
    this.data = data.getQuestion();
    //判断是否收藏
    mPresenter.isCollectById(data.getQuestion().getQuestionid());
    practiceView.setContentData(data.getQuestion());
  }

  //index当前数目；all总数目
  private void dealProgress(SimulationTestData testData) {
    // showtime is the countdown length in seconds, formatted for display by getHM.
    int time = testData.getMk().getShowtime();
    String timeMinute = TimeUtil.getHM(time);
    //切换部分时重新开始倒计时
    if (order != lastOrder) {
      lastOrder = order;
      isFirst = false;
      tvTime.setText(timeMinute);
      //开启倒计时
      if (subscribe != null) subscribe.dispose();
      subscribe = RxHelper.countDown(time).subscribe(i -> {
        LogUtil.logI(getClass().getSimpleName(), "时间是 " + TimeUtil.getHM(i));
        tvTime.setText(TimeUtil.getHM(i));
        // When the part timer reaches zero, the same order is requested again, and the presenter's
        // reply code decides what follows, such as rest or the result screen.
        if (i == 0) getQuestion();
      });
    }
    LogUtil.logI(getClass().getSimpleName(), "subscribe =" + (subscribe == null ? " null"
        : subscribe.isDisposed() ? "true" : "false"));
    // doX counts from zero, so doX 4 with all 37 shows "5/37 | ".
    tvProgress.setText((testData.getMk().getDoX() + 1) + "/" + testData.getMk().getAll() + " | ");
  }

  //获取剩余时间
  @Override public void showSimulationRest(MkInfoBean data) {
    // Counts down from the rest showtime, and each tick updates the four digit views through
    // setRestTime.
    restSubscribe = RxHelper.countDown(data.getShowtime()).subscribe(this::setRestTime);
  }

  //设置剩余时间
  private void setRestTime(Integer i) {
    // Splits seconds into two minute digits and two second digits; 605 gives min 10 and sec 5,
    // shown as 1, 0, 0, 5.
    int min = i / 60;
    int sec = i % 60;
    int minF = min / 10;
    int minS = min % 10;
    int secF = sec / 10;
    int secS = sec % 10;
    restTimeMinShi.setText(minF + "");
    restTimeMinGe.setText(minS + "");
    restTimeSecShi.setText(secF + "");
    restTimeSecGe.setText(secS + "");
    // Reaching zero ends rest the same way as the skip button.
    if (i == 0) jumpRest();
  }

  //保存成绩
  @Override public void showSimulationRecordResult() {
    // Once the record is saved, the next question of the same part is requested.
    getQuestion();
  }

  //跳过休息，去测试
  @Override public void showJumpRestResult(MkInfoBean rest) {
    tvTime.setVisibility(View.VISIBLE);
    collectItem.setVisible(true);
    if (restSubscribe != null) restSubscribe.dispose();
    if (subscribe != null) subscribe.dispose();
    // Rest type 1 resumes part 1; any other type resumes part 0.
    order = rest.getType() == 1 ? 1 : 0;
    getQuestion();
  }

  //本题是否是收藏
  @Override public void isCollectResult(boolean isCollect) {
    setCollect(isCollect);
  }
}
