package com.privetix.gmat.activity.maketest;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalNoteData;
import com.privetix.factory.data.maketest.MakeTestSimpleData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.maketest.MakePracticeContract;
import com.privetix.factory.presenter.maketest.MakePracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.note.AddPracticeNoteActivity;
import com.privetix.gmat.activity.maketest.note.PracticeDiscussActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.EvaluationProxy;
import com.privetix.gmat.view.dialog.EvaluationDialog;
import com.privetix.gmat.view.practice.PracticeView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The answering screen of the local bank: the questions of a set, or the ones handed over, one at
 * a time in a PracticeView, each answer recorded in record.db. PracticeActivityBak is the same
 * screen over web views; the entry and the first modes are its.
 */
public class PracticeActivity extends BaseActivity<MakePracticeContract.Presenter>
        implements MakePracticeContract.View {
    public static final String EXTRA_DATA = PracticeActivityBak.EXTRA_DATA;
    public static final String EXTRA_FROM = PracticeActivityBak.EXTRA_FROM;
    public static final String EXTRA_QUESTION = "EXTRA_QUESTION";
    /** the last set, continued where it was left */
    public static final int FROM_CONTINUE = PracticeActivityBak.FROM_CONTINUE;
    /** the questions of the list handed over (search, records, collection, notes, messages) */
    public static final int FROM_SEARCH = PracticeActivityBak.FROM_SEARCH;
    /** a set, from its first question not answered in the current round */
    public static final int FROM_PRACTICE = PracticeActivityBak.FROM_PRACTICE;
    /** a question of a mock record, shown with its answers */
    public static final int FROM_SIMULATION_RECORD = 103;
    /** the wrong questions of a mock, answered again */
    public static final int FROM_SIMULATION_REDO = 104;
    /** the wrong questions of a set, answered again */
    public static final int FROM_WRONG_REDO = 105;
    /** an OG question, shown with its explanation */
    public static final int FROM_OG_ANALYSIS = 106;
    /** the type of the answer statistics of a local question */
    private static final int SIMPLE_DATA_LOCAL = 2;
    private static final int SIMPLE_DATA_SIMULATION = 1;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvProgress)
    TextView tvProgress;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime)
    TextView tvTime;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain)
    TextView tvExplain;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote)
    TextView tvNote;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llBottomContainer)
    LinearLayout llBottomContainer;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.practiceView)
    PracticeView practiceView;
    @BindView(R.id.practice_group)
    LinearLayout practice_group;

    private int from;
    private TikuData data;
    /** the question of FROM_SIMULATION_RECORD */
    private QuestionsData question;
    private List<Integer> ids;
    private int totalSize;
    /** questions of the set answered before this visit */
    private int last;
    private int curPos;
    private QuestionsData questionsData;
    private String userAns;
    private long showDataTime;
    private boolean isCollect;
    private MenuItem collectItem;

    public static void show(Context context, TikuData data, int from) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    /**
     * One question with its own answers, e.g. of a mock record (FROM_SIMULATION_RECORD).
     */
    public static void show(Context context, QuestionsData question, int from) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra(EXTRA_QUESTION, question);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected MakePracticeContract.Presenter initPresenter() {
        return new MakePracticePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_practice;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        data = (TikuData) getIntent().getSerializableExtra(EXTRA_DATA);
        question = (QuestionsData) getIntent().getSerializableExtra(EXTRA_QUESTION);
        from = getIntent().getIntExtra(EXTRA_FROM, -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTitleBar();
        practiceView.setOnAnsChooseListener(ans -> {
            userAns = ans;
            setNextStat(true);
        });
        practiceView.setOnFormListener((ans, isFinished) -> {
            userAns = ans;
            setNextStat(isFinished);
        });
        practiceView.setOnLoadFinishListener(() -> {
            practiceView.show();
            hideLoading();
        });
        practiceView.setOnShowBuyExplainDialog(dialog -> dialog.showDialog(getSupportFragmentManager()));
        // The questions shown with their answers are only read, not answered.
        if (isShowResult()) {
            tvNext.setVisibility(View.GONE);
        }
        setTime();
    }

    @Override
    protected void initData() {
        super.initData();
        if (from == FROM_SIMULATION_RECORD) {
            totalSize = 1;
            setCurrentPos(0);
            showData(question);
        } else if (from == FROM_PRACTICE || from == FROM_CONTINUE) {
            totalSize = data.getQuestionList().size();
            setNextStat(false);
            mPresenter.filterIds(data.getStid(), data.getQuestionList(), data.isXuhao());
        } else {
            totalSize = data.getQuestionList().size();
            showIds(new ArrayList<>(data.getQuestionList()));
        }
    }

    private void initTitleBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        MyStatusBarUtil.setPaddingSmart(this, toolbar);
        MyStatusBarUtil.darkMode(this, false);
    }

    private void setTime() {
        // The timer is bound to the lifecycle, so its updates stop with the activity.
        RxHelper.time().compose(provider.bindToLifecycle()).subscribe(aLong -> tvTime.setText(TimeUtil.getHM(aLong.intValue())));
    }

    private boolean isShowResult() {
        return from == FROM_SIMULATION_RECORD || from == FROM_OG_ANALYSIS;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.practice_menu, menu);
        collectItem = menu.findItem(R.id.collection_menu);
        setCollect(isCollect);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.collection_menu && questionsData != null) {
            mPresenter.collectQuestionById(questionsData.getQuestionid());
        }
        return super.onOptionsItemSelected(item);
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        // The menu may not exist yet; onCreateOptionsMenu applies the flag then.
        if (collectItem == null) return;
        if (isCollect) {
            collectItem.setIcon(R.drawable.ic_practice_collected);
        } else {
            collectItem.setIcon(R.mipmap.zt_star_a);
        }
    }

    @OnClick({com.privetix.common.R.id.ivBack, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNext, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote,
            R.id.ivGetAudio, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDiscuss})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.privetix.common.R.id.ivBack) {
            onBackPressed();
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain) {
            setExplain(!tvExplain.isSelected());
        } else if (id == R.id.ivGetAudio) {
            // The audio explanation sits in the explanation.
            setExplain(true);
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote && questionsData != null) {
            AddPracticeNoteActivity.show(this, questionsData.getQuestionid());
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDiscuss && questionsData != null) {
            PracticeDiscussActivity.show(this, questionsData.getQuestionid());
        } else if (id == org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNext) {
            // Next is enabled only once the shown question was answered.
            if (clickNextBefore()) {
                EvaluationDialog evaluationDialog = new EvaluationDialog();
                evaluationDialog.showDialog(getSupportFragmentManager());
                return;
            }
            doRecord();
            // With 5 ids and curPos 4 the set is done.
            if (curPos + 1 >= ids.size()) {
                finishPractice();
            } else {
                toNext();
            }
        }
    }

    /**
     * Whether the evaluation dialog comes before moving on: the larger of the answered questions
     * and the stored count, plus the one about to be recorded, as in PracticeActivityBak.
     */
    private boolean clickNextBefore() {
        int i1 = PracticeManager.getInstance().getMakeQuestId().size();
        int i = StringUtil.StringToInt(IdentSPUtil.getMakeNum());
        if (i < i1) i = i1;
        i++;
        return EvaluationProxy.topicShowEvalu(String.valueOf(i));
    }

    /**
     * The selected state of tvExplain is the open or closed state of the explanation.
     */
    private void setExplain(boolean open) {
        tvExplain.setSelected(open);
        if (open) {
            tvExplain.setText(R.string.close_explain);
            practiceView.showExplain();
        } else {
            tvExplain.setText(R.string.explain);
            practiceView.hideExplain();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A note may have been written or changed.
        setNoteUI();
    }

    private void setNoteUI() {
        if (questionsData == null) return;
        LocalNoteData note = PracticeManager.getInstance().getPracticeNote(questionsData.getQuestionid());
        boolean hasNote = note != null && !TextUtils.isEmpty(note.getContent());
        tvNote.setText(hasNote ? "看笔记" : "笔记");
        tvNote.setSelected(hasNote);
    }

    /**
     * ids may be empty when every question of the set was answered in the current round: then the
     * result is shown at once.
     */
    @Override
    public void showIds(List<Integer> ids) {
        this.ids = ids;
        if (ids.isEmpty()) {
            finishPractice();
            return;
        }
        last = totalSize - ids.size();
        if (ids.size() == 1 && isPractice()) {
            tvNext.setText(R.string.check_result);
        }
        curPos = 0;
        setCurrentPos(curPos);
        getQuestionById(curPos);
    }

    private boolean isPractice() {
        return from == FROM_PRACTICE || from == FROM_CONTINUE;
    }

    private void getQuestionById(int pos) {
        showLoading();
        practiceView.hide();
        mPresenter.getQuestionDataById(ids.get(pos));
    }

    @Override
    public void showData(QuestionsData data) {
        LogUtil.logI(getClass().getSimpleName(), "showData " + data.getQuestionid());
        questionsData = data;
        // The time recorded covers the current question only.
        showDataTime = System.currentTimeMillis();
        userAns = null;
        setNextStat(false);
        setCollect(data.isCollect());
        setNoteUI();
        if (isShowResult()) {
            practiceView.setContentResult(data);
            setExplain(true);
            if (from == FROM_OG_ANALYSIS && !TextUtils.isEmpty(this.data.getOgPageName())) {
                tvProgress.setText(this.data.getOgPageName());
            }
        } else {
            practiceView.setContentData(data);
            setExplain(false);
        }
        mPresenter.getQuestionSimpleData(data.getQuestionid(),
                from == FROM_SIMULATION_RECORD ? SIMPLE_DATA_SIMULATION : SIMPLE_DATA_LOCAL);
    }

    @Override
    public void showSimpleDoData(MakeTestSimpleData data) {
        practiceView.setSimpleDoData(data);
    }

    @Override
    public void collectResult(boolean flag) {
        setCollect(flag);
    }

    private void toNext() {
        curPos++;
        if (curPos + 1 == ids.size() && isPractice()) {
            tvNext.setText(R.string.check_result);
        }
        setCurrentPos(curPos);
        setNextStat(false);
        getQuestionById(curPos);
    }

    private void setCurrentPos(int pos) {
        // The counter is offset by the questions answered before, e.g. last 3, pos 0 and 10
        // questions show "4/10 |".
        tvProgress.setText((last + pos + 1) + "/" + totalSize + " |");
    }

    private void setNextStat(boolean enable) {
        tvNext.setEnabled(enable);
    }

    private void doRecord() {
        if (from == FROM_SIMULATION_REDO) {
            setSimulationRedoRecord();
        } else {
            setMakeRecord();
        }
        if (isPractice()) {
            setLastRecord();
        }
    }

    /**
     * The answer goes to the redo records when the wrong questions of a set are redone, to the
     * practice records otherwise. A serial set is kept under SERIALTID, any other under STID.
     */
    private void setMakeRecord() {
        int stid = data.getStid();
        ContentValues values = new ContentValues();
        values.put(PracticeTable.SERIALTID, data.isXuhao() ? stid : 0);
        values.put(PracticeTable.STID, data.isXuhao() ? 0 : stid);
        values.put(PracticeTable.EXERCISESTATE, 1);
        values.put(PracticeTable.NEWSTATUS, 1);
        values.put(PracticeTable.USETIME, getUserTime());
        values.put(PracticeTable.STARTMAKE, showDataTime);
        values.put(PracticeTable.USERID, Account.getUserIdStr());
        values.put(PracticeTable.QUESTIONID, questionsData.getQuestionid());
        // 1 right, 2 wrong; no answer counts as wrong.
        values.put(PracticeTable.TESTRESULT, TextUtils.equals(userAns, questionsData.getQuestionanswer()) ? 1 : 2);
        values.put(PracticeTable.YOUANSWER, userAns);
        boolean isRedo = from == FROM_WRONG_REDO;
        // The insert runs on the schedulers of SchedulerTransformer; the click does not wait for it.
        Observable.just(1)
                .map(integer -> {
                    if (isRedo) {
                        PracticeManager.getInstance().insertRedoData(values);
                    } else {
                        PracticeManager.getInstance().insertData(values);
                    }
                    return integer;
                })
                .compose(new SchedulerTransformer<Integer>())
                .subscribe();
    }

    /**
     * The redone answer of a mock question goes to the mock record on the server.
     */
    private void setSimulationRedoRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("mkid", data.getMkid());
        map.put("mkscoreid", data.getMkscoreid());
        map.put("questionid", String.valueOf(questionsData.getQuestionid()));
        map.put("useranswer", userAns == null ? "" : userAns);
        map.put("duration", String.valueOf(getUserTime() / 1000));
        mPresenter.setRecordRedoSimulation(map);
    }

    /**
     * The set and the way it was entered are stored, so it can be continued later.
     */
    private void setLastRecord() {
        IdentSPUtil.setLastRecord(Factory.getGson().toJson(data));
        IdentSPUtil.setLastRecordType(from);
    }

    /**
     * A practised set ends on its result (its count as a finished set goes up by one); the other
     * lists just close.
     */
    private void finishPractice() {
        if (isPractice()) {
            data.setHasMakeTest(2);
            setLastRecord();
            if (!data.isXuhao()) {
                int stid = data.getStid();
                Observable.just(1)
                        .map(integer -> {
                            PracticeManager.getInstance().addNumber("know_point_type_item_" + stid, 8);
                            return integer;
                        })
                        .compose(new SchedulerTransformer<Integer>())
                        .subscribe();
            }
            PracticeResultActivity.show(this, data);
        }
        finish();
    }

    /**
     * Milliseconds since the question was shown.
     */
    private int getUserTime() {
        return (int) (System.currentTimeMillis() - showDataTime);
    }
}
