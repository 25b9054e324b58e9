/*
 * Builds a GMAT report from local practice records and shows it as text and bar charts. initData
 * runs buildReport inside Observable.fromCallable. buildReport keeps only graded records, looks up
 * each question once, sorts it into a subject and a difficulty, and adds it to that subject's Stat
 * and to the overall totals. When the build succeeds, showReport fills the summary views and
 * charts and then calls selectSubject, which draws the difficulty breakdown for one subject from
 * the stored report. The tab clicks in onClick call selectSubject again, and a click on the title
 * fetches the server report URL and opens it. onDestroy disposes the build subscription.
 */
package com.privetix.gmat.activity.maketest.report;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.maketest.report.ReportBean;
import com.privetix.factory.data.maketest.report.ReportData;
import com.privetix.factory.data.maketest.report.S_Item;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.PracticeResultDiagnoseHelper;
import com.privetix.gmat.view.chart.ChartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * GMAT 电子报告：按本地做题记录统计总体和各题型（SC、RC、CR、Q）的正确率与平均用时，
 * 选中一个题型后再按难度（1~4 级）细分；点标题可打开服务器生成的完整电子报告。
 */
public class GmatReportActivity extends BaseActivity<BaseContract.Presenter> {

    /**
     * The order here sets the subject index used everywhere: subjectOf returns it, Report.subjects
     * is indexed by it, onClick maps tabs to it, and showReport pairs it with its view arrays.
     * Index 3 (Q) has separate views.
     */
    private static final String[] SUBJECTS = {"SC", "RC", "CR", "Q"};
    /**
     * Sizes every per-difficulty array. levelOf clamps difficulty into 0..LEVELS-1 so Stat.add
     * never indexes past the end.
     */
    private static final int LEVELS = 4;
    private static final int COLOR_BAR = Color.parseColor("#4A90E2");

    ChartView avgChartView;
    ChartView paceChartView;
    ChartView singleChartView;
    ChartView singlePaceChartView;
    TextView sinAvg;
    TextView sinPace;
    TextView qPace;
    TextView qAvg;
    TextView scAvgTv;
    TextView scPaceTv;
    TextView rcAvgTv;
    TextView rcPaceTv;
    TextView crAvgTv;
    TextView crPaceTv;
    LinearLayout kpDetailContainer;
    TextView scLevelOneTv;
    TextView scLevelTwoTv;
    TextView scLevelthrTv;
    TextView scLevelFourTv;
    TextView rcLevelOneTv;
    TextView rcLevelTwoTv;
    TextView rcLevelthrTv;
    TextView rcLevelFourTv;
    TextView crLevelOneTv;
    TextView crLevelTwoTv;
    TextView crLevelthrTv;
    TextView crLevelFourTv;
    TextView wholeOneTv;
    TextView wholeTwoTv;
    TextView wholeThrTv;
    TextView wholeFourTv;
    TextView allDesTv;
    TextView reviewDetailTv;
    TextView modifyTv;
    TextView readTv;
    TextView lTv;
    TextView scTv;
    TextView rcTv;
    TextView crTv;
    TextView qTv;
    LinearLayout sinContainer;
    LinearLayout corNoQContainer;
    TextView kpDesTitle;
    TextView analDes;
    LinearLayout allContainer;
    TextView diffLevelTv;
    LinearLayout diffLevelContainer;
    TextView quantPartTv;
    LinearLayout quantContainer;
    LinearLayout gapContainer;
    TextView titleTv;
    TextView reportPartTv;
    ImageView showPopImg;
    Toolbar toolbar;
    ImageView reviewImg;

    /**
     * Stays null until the background build succeeds. It also stays null if the build fails, and
     * then selectSubject only toggles tab highlighting.
     */
    private Report report;
    /**
     * selectSubject updates this before it checks whether a report exists. showReport then
     * reapplies it, so a tab picked while the report is still building is kept.
     */
    private int selected = 0;
    private Disposable reportDisposable;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gmat_report;
    }

    /**
     * 页面自带 toolbar 和返回键
     */
    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleTv.setText("GMAT电子报告（点击查看完整报告）");
        diffLevelTv.setText("难度分布");
        kpDesTitle.setText("薄弱题型");
        reviewDetailTv.setText("依据本机做题记录统计");
        modifyTv.setText("SC");
        readTv.setText("RC");
        lTv.setText("CR");
        scTv.setText("SC");
        rcTv.setText("RC");
        crTv.setText("CR");
        qTv.setText("Q");
        // Charts are set up before any data arrives, so each one shows its no-data text until
        // setBars fills it.
        for (ChartView chart : new ChartView[]{avgChartView, paceChartView, singleChartView, singlePaceChartView}) {
            initChart(chart);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Any exception thrown in buildReport reaches the error consumer, which hides the loading
        // indicator and shows a toast. In that case report stays null.
        reportDisposable = Observable.fromCallable(this::buildReport)
                .compose(new SchedulerTransformer<Report>())
                .subscribe(result -> {
                    hideLoading();
                    report = result;
                    showReport();
                }, throwable -> {
                    hideLoading();
                    ToastUtils.showShort("报告生成失败");
                });
    }

    void onClick(View view) {
        int id = view.getId();
        // Each subject has two sets of tabs that map to the same index. Q has only the all_q_tv
        // tab.
        if (id == R.id.modify_sc_tv || id == R.id.all_sc_tv) {
            selectSubject(0);
        } else if (id == R.id.read_rc_tv || id == R.id.all_rc_tv) {
            selectSubject(1);
        } else if (id == R.id.l_cr_tv || id == R.id.all_cr_tv) {
            selectSubject(2);
        } else if (id == R.id.all_q_tv) {
            selectSubject(3);
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle || id == R.id.ivArrow) {
            openFullReport();
        }
    }

    void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a report that finishes late from calling showReport on a destroyed
        // activity.
        if (reportDisposable != null) {
            reportDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 服务器按账号生成的完整电子报告
     */
    private void openFullReport() {
        showLoading();
        HttpUtil.getReportData().subscribe(new BaseObserver<BaseResult<ReportData>>() {
            @Override
            protected void onSuccess(BaseResult<ReportData> result) {
                hideLoading();
                // A null payload or an empty URL shows the server message, or a fixed fallback
                // text when that message is empty.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getUrl())) {
                    DealActivity.show(GmatReportActivity.this, "GMAT电子报告", result.getData().getUrl());
                } else {
                    ToastUtils.showShort(TextUtils.isEmpty(result.getMessage()) ? "暂无电子报告" : result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first; the loading indicator is hidden
                // after it.
                super.onError(e);
                hideLoading();
            }
        });
    }

    /* ---------------- 统计 ---------------- */

    /**
     * 一个题型的统计：总数、做对数、总用时（秒），以及各难度的同样三项
     */
    private static class Stat {
        int all;
        int right;
        long time;
        final int[] levelAll = new int[LEVELS];
        final int[] levelRight = new int[LEVELS];
        final long[] levelTime = new long[LEVELS];

        /**
         * A level of -1 counts only toward the subject totals. For example, add(true, 30, 2)
         * raises all, right, levelAll[2] and levelRight[2] by 1, and adds 30 to time and to
         * levelTime[2].
         */
        void add(boolean isRight, long useTime, int level) {
            all++;
            time += useTime;
            if (isRight) right++;
            if (level >= 0) {
                levelAll[level]++;
                levelTime[level] += useTime;
                if (isRight) levelRight[level]++;
            }
        }

        /**
         * The correct rate is a percentage from rate, for example 3 right out of 4 gives 75.0.
         */
        S_Item toItem() {
            return new S_Item(rate(right, all), all, right);
        }

        /**
         * Integer division truncates: 95 seconds over 2 questions gives 47, and no questions gives
         * 0.
         */
        int avgTime() {
            return all == 0 ? 0 : (int) (time / all);
        }
    }

    private static class Report {
        /**
         * Holds only the overall correct rate and average time. The record count and the
         * practice-day count live in total and days.
         */
        final ReportBean whole = new ReportBean();
        final Stat[] subjects = new Stat[SUBJECTS.length];
        int total;
        int days;
    }

    /**
     * A zero count returns 0 instead of the NaN a 0/0 division would give, so subjects with no
     * records still show 0%.
     */
    private static double rate(int right, int all) {
        return all == 0 ? 0 : right * 100.0 / all;
    }

    /**
     * 在后台线程里读全部做题记录，按题目所属题型和难度归类
     */
    private Report buildReport() {
        Report report = new Report();
        for (int i = 0; i < SUBJECTS.length; i++) {
            report.subjects[i] = new Stat();
        }
        List<PracticeRecordData> records = PracticeManager.getInstance().getAllMakeTopic();
        // Cached values may be null. The containsKey check tells a question already found missing
        // from one not yet looked up, so a missing question is queried only once.
        Map<Integer, QuestionsData> questionCache = new HashMap<>();
        // Collects distinct date strings, so days counts calendar days with at least one timed
        // start. Records with no start time still count in the totals.
        Set<String> days = new HashSet<>();
        int right = 0;
        long time = 0;
        for (PracticeRecordData record : records) {
            // 只统计已判分的题：1 对，2 错
            if (record.getTestResult() != 1 && record.getTestResult() != 2) {
                continue;
            }
            boolean isRight = record.getTestResult() == 1;
            report.total++;
            time += record.getUsetime();
            if (isRight) right++;
            if (record.getStartmake() > 0) {
                days.add(TimeUtil.longToString(record.getStartmake(), TimeUtil.YYYY_MM_DD));
            }
            QuestionsData question = questionCache.get(record.getQuestionid());
            if (question == null && !questionCache.containsKey(record.getQuestionid())) {
                question = DBUtil.getInstance().queryQuestionsById(String.valueOf(record.getQuestionid()));
                questionCache.put(record.getQuestionid(), question);
            }
            // A question that cannot be found gives -1. The record then counts only toward the
            // overall totals and in no subject.
            int subject = subjectOf(question);
            if (subject >= 0) {
                report.subjects[subject].add(isRight, record.getUsetime(), levelOf(question));
            }
        }
        report.days = days.size();
        // The overall rate is rounded, for example 7 right out of 9 is 77.78, stored as 78.
        report.whole.setCorrectAll((int) Math.round(rate(right, report.total)));
        // Average seconds per graded record, truncated like Stat.avgTime.
        report.whole.setAverageTime(report.total == 0 ? 0 : (int) (time / report.total));
        return report;
    }

    /**
     * 按题目所属 section 的名称归到 SC / RC / CR，其余（PS、DS 等数学题）归到 Q
     */
    private int subjectOf(QuestionsData question) {
        // The checks run in order, so a name containing both SC and CR goes to SC. Any other name,
        // including an empty or missing one, falls through to Q: "PS" gives 3, and "" gives 3.
        if (question == null) {
            return -1;
        }
        String name = question.getSection();
        if (TextUtils.isEmpty(name)) {
            name = DBUtil.getInstance().getSection(question.getSectionid());
        }
        name = name == null ? "" : name.toUpperCase();
        if (name.contains("SC")) return 0;
        if (name.contains("RC")) return 1;
        if (name.contains("CR")) return 2;
        return 3;
    }

    /**
     * 难度 1~4 对应下标 0~3，没有难度的题只计入题型合计
     */
    private int levelOf(QuestionsData question) {
        if (question == null || TextUtils.isEmpty(question.getDifficult())) {
            return -1;
        }
        try {
            // The value is trimmed, parsed and clamped to 1..4 before being shifted to an index: "
            // 2 " gives 1, "0" gives 0, "7" gives 3. Text that is not a number gives -1.
            int level = Integer.parseInt(question.getDifficult().trim());
            return Math.max(1, Math.min(LEVELS, level)) - 1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /* ---------------- 显示 ---------------- */

    private void showReport() {
        ReportBean whole = report.whole;
        wholeOneTv.setText("累计做题：" + report.total + "题");
        wholeTwoTv.setText("总正确率：" + whole.getCorrectAll() + "%");
        wholeThrTv.setText("平均用时：" + TimeUtil.format(whole.getAverageTime()));
        wholeFourTv.setText("练习天数：" + report.days + "天");
        // With no graded records this shows a prompt; otherwise the helper picks a message based
        // on the overall average time.
        allDesTv.setText(report.total == 0 ? "还没有做题记录，先去练习吧~"
                : PracticeResultDiagnoseHelper.getPace(whole.getAverageTime()).getInfo());

        // Only SC, RC and CR have paired view rows here; Q is written to qAvg and qPace just
        // below.
        TextView[][] subjectTexts = {{scAvgTv, scPaceTv}, {rcAvgTv, rcPaceTv}, {crAvgTv, crPaceTv}};
        for (int i = 0; i < subjectTexts.length; i++) {
            Stat stat = report.subjects[i];
            subjectTexts[i][0].setText(SUBJECTS[i] + " 正确率：" + format(stat.toItem().getCorrect()) + "%");
            subjectTexts[i][1].setText(SUBJECTS[i] + " 平均用时：" + TimeUtil.format(stat.avgTime()));
        }
        Stat q = report.subjects[3];
        qAvg.setText("Q 正确率：" + format(q.toItem().getCorrect()) + "%");
        qPace.setText("Q 平均用时：" + TimeUtil.format(q.avgTime()));

        // The per-difficulty text rows exist only for the first three subjects. Q's difficulty
        // breakdown appears only in the charts drawn by selectSubject.
        TextView[][] levelTexts = {
                {scLevelOneTv, scLevelTwoTv, scLevelthrTv, scLevelFourTv},
                {rcLevelOneTv, rcLevelTwoTv, rcLevelthrTv, rcLevelFourTv},
                {crLevelOneTv, crLevelTwoTv, crLevelthrTv, crLevelFourTv}};
        for (int i = 0; i < levelTexts.length; i++) {
            Stat stat = report.subjects[i];
            for (int level = 0; level < LEVELS; level++) {
                levelTexts[i][level].setText(SUBJECTS[i] + " 难度" + (level + 1) + "：" + stat.levelAll[level] + "题 "
                        + format(rate(stat.levelRight[level], stat.levelAll[level])) + "%");
            }
        }

        float[] rates = new float[SUBJECTS.length];
        float[] paces = new float[SUBJECTS.length];
        // Picks the subject with the lowest rate among those that have records. Because the
        // comparison is strict, ties keep the earlier subject: SC 60, RC 50, CR 50 and an empty Q
        // give RC.
        int weakest = -1;
        for (int i = 0; i < SUBJECTS.length; i++) {
            Stat stat = report.subjects[i];
            rates[i] = (float) stat.toItem().getCorrect();
            paces[i] = stat.avgTime();
            if (stat.all > 0 && (weakest == -1 || rates[i] < rates[weakest])) {
                weakest = i;
            }
        }
        setBars(avgChartView, SUBJECTS, rates, "正确率(%)");
        setBars(paceChartView, SUBJECTS, paces, "平均用时(秒)");
        analDes.setText(weakest == -1 ? "暂无" : SUBJECTS[weakest] + "，正确率" + format(rates[weakest]) + "%，建议多加练习");

        // Redraws the breakdown for the tab that was selected before the report arrived; this is
        // tab 0 by default.
        selectSubject(selected);
    }

    /**
     * Tab highlighting changes even when no report exists yet. The three short tabs have no Q
     * entry, so selecting Q highlights only qTv.
     */
    private void selectSubject(int index) {
        selected = index;
        TextView[] tabs = {scTv, rcTv, crTv, qTv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        modifyTv.setSelected(index == 0);
        readTv.setSelected(index == 1);
        lTv.setSelected(index == 2);
        if (report == null) {
            return;
        }
        Stat stat = report.subjects[index];
        reportPartTv.setText(SUBJECTS[index]);
        // The quantitative label and container are shown only for index 3.
        quantPartTv.setText(index == 3 ? "Q（数学）" : "");
        quantContainer.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        sinAvg.setText(SUBJECTS[index] + " 正确率：" + format(stat.toItem().getCorrect()) + "%（" + stat.right + "/" + stat.all + "）");
        sinPace.setText(SUBJECTS[index] + " 平均用时：" + TimeUtil.format(stat.avgTime()));

        String[] labels = new String[LEVELS];
        float[] rates = new float[LEVELS];
        float[] paces = new float[LEVELS];
        for (int level = 0; level < LEVELS; level++) {
            labels[level] = "难度" + (level + 1);
            rates[level] = (float) rate(stat.levelRight[level], stat.levelAll[level]);
            // Uses float division, so 100 seconds over 3 questions gives about 33.3. A level with
            // no questions gives 0.
            paces[level] = stat.levelAll[level] == 0 ? 0 : (float) stat.levelTime[level] / stat.levelAll[level];
        }
        setBars(singleChartView, labels, rates, SUBJECTS[index] + " 正确率(%)");
        setBars(singlePaceChartView, labels, paces, SUBJECTS[index] + " 平均用时(秒)");
    }

    /**
     * Math.round rounds halves up, so 77.5 becomes "78" and 77.4 becomes "77".
     */
    private static String format(double value) {
        return String.valueOf(Math.round(value));
    }

    /**
     * Touch is off and the left axis starts at 0. Granularity 1 keeps one x label per bar index,
     * and setBars supplies those labels.
     */
    private void initChart(ChartView chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setTouchEnabled(false);
        chart.setNoDataText("暂无做题记录");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
    }

    /**
     * The bar at x = i takes labels[i] as its axis text, so labels must be at least as long as
     * values. invalidate redraws the chart with the new data.
     */
    private void setBars(ChartView chart, String[] labels, float[] values, String label) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            entries.add(new BarEntry(i, values[i]));
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        dataSet.setColor(COLOR_BAR);
        BarData data = new BarData(dataSet);
        data.setBarWidth(0.5f);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.setData(data);
        chart.invalidate();
    }
}
