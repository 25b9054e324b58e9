/*
 * Runs a timed verbal practice session for the question bank given by tikuId. initData asks the
 * presenter for the current question, and showSimulationData then either shows it and restarts the
 * countdown (code 1) or opens the result screen and closes (code 2). Choosing an answer in
 * practiceView stores it and enables the next button. Pressing next commits the answer, after
 * which showSimulationRecordResult fetches again, so the screen loops through presenter round
 * trips until code 2 arrives. Favourite state is kept in isCollect and mirrored onto the toolbar
 * menu icon whenever the menu exists.
 */
package com.privetix.gmat.activity.verbal;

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
import com.privetix.factory.data.mock.VerbalQuestionData;
import com.privetix.factory.presenter.mock.VerbalQuestionContract;
import com.privetix.factory.presenter.mock.VerbalQuestionPresenter;
import com.privetix.gmat.base.BasePracticeActivity;
import com.privetix.gmat.view.practice.PracticeView;

import io.reactivex.disposables.Disposable;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class VerbalPracticeActivity extends BasePracticeActivity<VerbalQuestionContract.Presenter> implements VerbalQuestionContract.View {
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.privetix.gmat.R.id.restContainer)
    RelativeLayout resetContainer;
    @BindView(com.privetix.gmat.R.id.rlTestContainer)
    RelativeLayout rlTestContainer;
    @BindView(com.privetix.gmat.R.id.simulation_jump_rest_btn)
    TextView tvFinishRest;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.practiceView)
    PracticeView practiceView;

    @BindView(com.privetix.gmat.R.id.rest_time_min_shi)
    TextView restTimeMinShi;
    @BindView(com.privetix.gmat.R.id.rest_time_min_ge)
    TextView restTimeMinGe;
    @BindView(com.privetix.gmat.R.id.rest_time_sec_shi)
    TextView restTimeSecShi;
    @BindView(com.privetix.gmat.R.id.rest_time_sec_ge)
    TextView restTimeSecGe;

    /**
     * The question currently on screen. It is null until the first code 1 response, which is why
     * collect checks it.
     */
    private QuestionsData data;
    private boolean isFirst = true;
    private long startTime;
    private int tikuId;
    /**
     * Handle to the running countdown. It is replaced on each code 1 response and disposed in
     * onDestroy so it stops writing to tvTime.
     */
    Disposable subscribe;
    /**
     * Stays null until onCreateOptionsMenu runs, so setCollect may arrive before the icon exists.
     */
    private MenuItem collectItem;
    private boolean isCollect;
    /**
     * Answer last chosen in practiceView, which makeRecord sends to the presenter.
     */
    private String ans;

    /**
     * Starts the screen for one bank. initArgs reads the same "tikuId" key back.
     */
    public static void show(Context context,int tikuId) {
        Intent intent = new Intent(context, VerbalPracticeActivity.class);
        intent.putExtra("tikuId", tikuId);
        context.startActivity(intent);
    }

    @Override
    protected VerbalQuestionContract.Presenter initPresenter() {
        return new VerbalQuestionPresenter(this);
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_simulation_test_detail;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Falls back to 0 when the extra is missing.
        tikuId = getIntent().getIntExtra("tikuId",0);
        return super.initArgs(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了模考答题界面");

    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了模考答题界面");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTitleBar();

        // Next becomes enabled only after a choice is made. dealQuestion disables it again for
        // each new question.
        practiceView.setOnAnsChooseListener(ans -> {
            this.ans = ans;
            tvNext.setEnabled(true);
        });
        // The loading indicator shown in showSimulationData is hidden only when practiceView
        // reports that its content has loaded.
        practiceView.setOnLoadFinishListener(() -> {
            hideLoading();
            LogUtil.logI(getClass().getSimpleName(),"loadfinish");
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // First fetch. The reply comes back through showSimulationData.
        getQuestion();
    }

    private void getQuestion() {
        mPresenter.getSimulationData(tikuId);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         getMenuInflater().inflate(com.privetix.gmat.R.menu.simulation_menu, menu);
        collectItem = menu.findItem(com.privetix.gmat.R.id.collection_menu);
        // Applies any favourite state that arrived before the menu was created.
        setCollect(isCollect);
        return true;
    }

    private void collect() {
        if (data == null) {
            return;
        }
        mPresenter.collectQuestionById(data.getQuestionid());
    }

    public  void setCollect(boolean collect) {
        // The state is stored before the null check, so a result delivered before the menu is
        // inflated is not lost.
        isCollect = collect;
        if (collectItem == null) {
            return;
        }
        if (collect) {
            collectItem.setIcon(com.privetix.gmat.R.drawable.ic_practice_collected);
        } else {
            collectItem.setIcon(com.privetix.gmat.R.mipmap.zt_star_a);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.privetix.gmat.R.id.collection_menu) {
            collect();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void collectResult(boolean result) {
        setCollect(result);
    }

    @OnClick({R.id.simulation_jump_rest_btn, R.id.tvNext, R.id.ivBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.privetix.common.R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvNext) {
            toNext();
        }
    }

    /**
     * Disables next right after submitting so the same answer is not committed twice while the
     * following question loads.
     */
    private void toNext() {
        makeRecord();
        tvNext.setEnabled(false);
    }

    private void makeRecord() {
        // The time sent is TimeUtil.getUseTime(startTime) divided by 1000, plus one. For example,
        // an integral value of 4500 gives 4 under integer division and then 5. startTime is reset
        // on every code 1 response.
        mPresenter.commitAnswer(data.getQuestionid(),tikuId,ans, TimeUtil.getUseTime(startTime) / 1000 +1);
    }

    private void dealQuestion(VerbalQuestionData data) {
        // The parameter is the whole response. this.data keeps only the question inside it.
        this.data = data.getQuestion();
        tvNext.setEnabled(false);
        // Favourite state is requested for each question and arrives in isCollectResult.
        mPresenter.isCollectById(data.getQuestion().getQuestionid());
        practiceView.setContentData(data.getQuestion());
    }

    private void dealProgress(VerbalQuestionData data) {
        int testTime = data.getTestTime();
        String hm = TimeUtil.getHM(testTime);
        isFirst = false;
        tvTime.setText(hm);
        // The previous countdown is disposed before a new one starts, so only one subscription
        // held here updates tvTime.
        if (subscribe != null) {
            subscribe.dispose();
        }
        subscribe = RxHelper.countDown(testTime)
                .subscribe(number -> {
                    LogUtil.logI(getClass().getSimpleName(),"时间是 " + TimeUtil.getHM(number));
                    tvTime.setText(TimeUtil.getHM(number.intValue()));
                    // When the countdown reaches zero the screen fetches again, so the presenter
                    // decides what comes next even if no answer was committed.
                    if (number.intValue() == 0) {
                        getQuestion();
                    }
                });
        LogUtil.logI(getClass().getSimpleName(),"subscribe =" + (subscribe == null ? " null" : (subscribe.isDisposed() ? "true" : "false")));
        // getDoX() + 1 is added as integers before the string is joined, so a doX of 2 with an all
        // of 10 shows "3/10 | ".
        tvProgress.setText(data.getDoX() + 1 + "/" + data.getAll() + " | ");
    }

    @Override
    public void showSimulationRecordResult() {
        getQuestion();
    }

    @Override
    public void isCollectResult(boolean result) {
        setCollect(result);
    }

    @Override
    public void onBackPressed() {
        showQuitPop();

    }

    private void showQuitPop() {
        VerbalQuitPop pop = new VerbalQuitPop(this);
        // Both dialog buttons finish the activity.
        pop.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pop.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pop.showPop();
    }

    @Override
    public void showQuit() {
        finish();
    }

    @Override
    public void showSimulationData(VerbalQuestionData data) {
        // Codes other than 1 and 2 are ignored, which leaves the current screen unchanged.
        if (data.getCode() == 1) {
            showLoading();
            showTest();
            // Recorded before dealQuestion so the time sent for this question counts from when it
            // is shown.
            startTime = System.currentTimeMillis();
            dealProgress(data);
            dealQuestion(data);
        } else if (data.getCode() == 2) {
            VerbalResultActivity.Companion.show(this, tikuId);
            finish();
        }
    }
}
