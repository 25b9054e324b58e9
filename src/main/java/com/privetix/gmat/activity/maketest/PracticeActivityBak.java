/*
 * Runs a practice session over a question bank. The intent supplies a TikuData and an origin code,
 * the presenter filters the question ids and calls back showIds, and each id is then fetched and
 * delivered to showData. showUI fills a title web view, a question web view and one OptionView per
 * option, and onLoadPageFinished keeps the content hidden behind a loading indicator until every
 * awaited view has finished loading. Choosing an option enables Next and stores its letter. Next
 * records the answer in the practice table and in the last-record preferences, then either
 * advances curPos or opens the result screen after the final id.
 */
package com.privetix.gmat.activity.maketest;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.SelectedUtils;
import com.privetix.common.utils.SizeUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.ToastUtils;
import com.privetix.factory.Factory;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.MakeTestSimpleData;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.maketest.MakePracticeContract;
import com.privetix.factory.presenter.maketest.MakePracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.EvaluationProxy;
import com.privetix.gmat.view.NetParView;
import com.privetix.gmat.view.dialog.EvaluationDialog;
import com.privetix.gmat.view.web.CommenWebView;
import com.privetix.gmat.view.web.CustomWebView;
import com.privetix.gmat.view.web.OptionView;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

//模拟联系页面
public class PracticeActivityBak extends BaseActivity<MakePracticeContract.Presenter>
        implements MakePracticeContract.View,  OnWebViewLoadFinishedListener {
    /**
     * Question ids returned by the presenter's filter. This is null until showIds runs, so collect
     * checks it, and curPos indexes into it.
     */
    private List<Integer> ids;
    /**
     * Number of OptionViews built for the current question; onLoadPageFinished compares its load
     * count against this.
     */
    private int realSize;
    /**
     * Wall-clock milliseconds at which the current question was shown; getUserTime subtracts it,
     * and it is also stored as the start time of the answer record.
     */
    private long showDataTime;

    /**
     * Last known collect state, kept so the menu icon can still be set when the state arrives
     * before the menu exists.
     */
    private boolean isCollect;
    private MenuItem collectItem;
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_FROM = "EXTRA_FROM";
    public static final int FROM_CONTINUE = 100;

    public static final int FROM_SEARCH = 101;
    public static final int FROM_PRACTICE = 102;
    /**
     * Read from EXTRA_FROM, with -1 when absent. Only FROM_PRACTICE starts loading in initUI, and
     * the value is also saved as the last-record type.
     */
    private int from;//100，从上次继续开始 101，从搜索开始 102，从模拟开始
    private TikuData data;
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
    @BindView(R.id.webTitle)
    CustomWebView webTitle;
    @BindView(R.id.webTest)
    CommenWebView webTest;
    @BindView(R.id.llOptionContainer)
    LinearLayout llOptionContainer;
    @BindView(R.id.ivGetAudio)
    ImageView ivGetAudio;
    @BindView(R.id.rlAudioExplain)
    RelativeLayout rlAudioExplain;
    @BindView(R.id.tvCorrectAns)
    TextView tvCorrectAns;
    @BindView(R.id.llDetailExplain)
    LinearLayout llDetailExplain;
    @BindView(R.id.llExplainContainer)
    LinearLayout llExplainContainer;

    @BindView(R.id.llContentContainer)
    LinearLayout llContentContainer;
    /**
     * Tag letter of the chosen option, such as "A", which is compared with the question's answer
     * text when the record is written.
     */
    private String userAns;

    /**
     * Size of the bank's question list before filtering, used as the denominator of the progress
     * text.
     */
    private int totalSize;
    private int last;/*上次做了的题目个数*/
    /**
     * Index into ids of the question on screen; it starts at 0 and only toNext increases it.
     */
    private int curPos;
    private QuestionsData questionsData;
    /**
     * Load-completion flags for the title web view, the option views and the question web view.
     * onLoadPageFinished sets them and clears all three together once the content is revealed.
     */
    private boolean isCustumFinished;
    private boolean isOptionFinished;
    private boolean isTestFinished;
    /**
     * Number of OptionView load callbacks seen so far for the current question.
     */
    private int count;

    /**
     * Starts this screen with the bank data and an origin code, which initArgs reads back from the
     * same extras.
     */
    public static void show(Context context, TikuData data, int from) {
        Intent intent = new Intent(context, PracticeActivityBak.class);
        intent.putExtra(PracticeActivityBak.EXTRA_DATA, data);
        intent.putExtra(PracticeActivityBak.EXTRA_FROM, from);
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
        // The bank data must be Serializable to travel through the intent. from falls back to -1,
        // in which case initUI loads nothing.
        data = (TikuData) getIntent().getSerializableExtra(EXTRA_DATA);
        from = getIntent().getIntExtra(EXTRA_FROM, -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTitleBar();
        initUI();
        setTime();
    }

    private void setTime() {
        // Each emitted value is formatted as hours and minutes into tvTime; binding to the
        // lifecycle stops the updates along with the activity.
        RxHelper.time().compose(provider.bindToLifecycle()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                tvTime.setText(TimeUtil.getHM(aLong.intValue()));
            }
        });
    }

    private void initUI() {
        if (from == FROM_PRACTICE) {
            initPracticeUI();
        }
    }

    private void initPracticeUI() {
        // totalSize counts the unfiltered list, while navigation uses the filtered ids that arrive
        // in showIds.
        totalSize = data.getQuestionList().size();
        // Next stays disabled until an option is chosen.
        setNextStat(false);
        List<Integer> questionList = data.getQuestionList();
        // The result arrives asynchronously in showIds, which starts the first fetch.
        mPresenter.filterIds(data.getStid(), questionList, data.isXuhao());
    }

    private void getQuestionById(int pos) {
        showLoading();
        // The content is hidden while it loads; delayToShow makes it visible again once all its
        // web views report they are loaded.
        llContentContainer.setVisibility(View.INVISIBLE);
        mPresenter.getQuestionDataById(ids.get(pos));
    }

    private void initTitleBar() {
        setSupportActionBar(toolbar);
        // Hides the default title text so the toolbar shows only its own views.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        MyStatusBarUtil.setPaddingSmart(this, toolbar);

        MyStatusBarUtil.darkMode(this, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.practice_menu, menu);
        // Keeps the item so setCollect can change its icon later, and reapplies any collect state
        // that arrived before the menu was created.
        collectItem = menu.findItem(R.id.collection_menu);
        setCollect(isCollect);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.collection_menu) {
            collect();
        }
        return super.onOptionsItemSelected(item);
    }

    private void collect() {
        // ids is null until the presenter delivers them, so taps before then do nothing; the
        // presenter's answer comes back through collectResult.
        if (ids == null) return;
        mPresenter.collectQuestionById(ids.get(curPos));
    }

    /**
     * The state is stored before the null check so that onCreateOptionsMenu can apply it if the
     * menu does not exist yet.
     */
    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        if (collectItem == null) return;
        if (isCollect) {
            collectItem.setIcon(R.drawable.ic_practice_collected);
        } else {
            collectItem.setIcon(R.mipmap.zt_star_a);
        }
    }

    @Override
    public void showSimpleDoData(MakeTestSimpleData data) {

    }

    @OnClick({com.privetix.video.R.id.ivBack, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNext,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNote, R.id.ivGetAudio,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvDiscuss})
    public void onViewClicked(View view) {
        // Only back, explain and next have cases here; taps on note, audio and discuss fall
        // through to default and do nothing.
        switch (view.getId()) {
            case com.privetix.video.R.id.ivBack:
                onBackPressed();
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvExplain:
                // The selected state doubles as the open flag: selected shows the explanation and
                // switches the label to the close text. setExplainUI resets it for each question.
                tvExplain.setSelected(!tvExplain.isSelected());
                if (tvExplain.isSelected()) {
                    llExplainContainer.setVisibility(View.VISIBLE);
                    tvExplain.setText(R.string.close_explain);
                } else {
                    tvExplain.setText(R.string.explain);
                    llExplainContainer.setVisibility(View.GONE);
                }
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvNext:
                //点击下一题的次数
                if (clickNextBefore()) {
                    EvaluationDialog evaluationDialog = new EvaluationDialog();
                    evaluationDialog.showDialog(getSupportFragmentManager());
                    return;
                }
                // The answer is recorded before moving on, so the last question is also saved
                // before the result screen opens.
                doRecord();
                // Example: with three ids, a tap at curPos 2 gives 3 >= 3 and opens the result
                // screen.
                if (curPos + 1 >= ids.size()) {
                    //代表做完了
                    PracticeResultActivity.show(this, data);
                } else {
                    toNext();
                }
                break;
            default:
                break;
        }
    }

    private void doRecord() {
        setMakeRecord();//做答记录
        setLastRecord();//设置最后一次的记录
    }

    private void setLastRecord() {
        if (null == data) {
            return;
        }
        // The whole bank data is stored as JSON together with the origin code.
        IdentSPUtil.setLastRecord(Factory.getGson().toJson(data));
        IdentSPUtil.setLastRecordType(from);
    }

    private void toNext() {
        curPos++;
        // Example: with three ids, moving to curPos 2 makes 2 + 1 == 3, so the last question shows
        // the result label instead of next.
        if (curPos + 1 == ids.size()) {
            tvNext.setText(R.string.check_result);
        }
        setCurrentPos(curPos);
        // Next is disabled for the new question until an option is picked, and then the question
        // is fetched.
        setNextStat(false);
        getQuestionById(curPos);
    }

    /**
     * Works out the ordinal of the answer about to be made and asks EvaluationProxy whether that
     * count should bring up the evaluation dialog.
     */
    private boolean clickNextBefore() {
        int i1 = PracticeManager.getInstance().getMakeQuestId().size();
        int i = StringUtil.StringToInt(IdentSPUtil.getMakeNum());
        // Takes the larger of the stored count and the number of answered ids in the practice
        // manager, then adds one for this answer; for example, a stored 5 with 7 answered gives 8.
        if (i < i1) i = i1;
        i++;
        boolean isGoEvaluation = EvaluationProxy.topicShowEvalu(String.valueOf(i));
       return isGoEvaluation;
    }

    /**
     * 做答记录
     */
    private void setMakeRecord() {
        // The elapsed time is read before the write, while showDataTime still belongs to this
        // question.
        int userTime = getUserTime();
        PracticeManager instance = PracticeManager.getInstance();
        ContentValues values = new ContentValues();
        // SERIALTID is 0 and both state columns are 1 for each record written here.
        values.put(PracticeTable.SERIALTID, 0);
        values.put(PracticeTable.STID, data.getStid());
        values.put(PracticeTable.EXERCISESTATE, 1);
        values.put(PracticeTable.NEWSTATUS, 1);
        values.put(PracticeTable.USETIME, userTime);
        values.put(PracticeTable.STARTMAKE, showDataTime);
        values.put(PracticeTable.USERID, "" + Account.getUser().getUserid());
        values.put(PracticeTable.QUESTIONID, questionsData.getQuestionid());
        // TESTRESULT is 1 when the chosen letter exactly equals the question's answer text and 2
        // otherwise; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(userAns, questionsData.getQuestionanswer())) {
            values.put(PracticeTable.TESTRESULT, 1);
        } else {
            values.put(PracticeTable.TESTRESULT, 2);
        }
        values.put(PracticeTable.YOUANSWER, userAns);
        // Wrapping the insert in an Observable lets SchedulerTransformer pick the threads it runs
        // on; the empty subscribe starts it and ignores the result.
        Observable.just(1)
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        instance.insertData(values);
                        return integer;
                    }
                })
                .compose(new SchedulerTransformer<Integer>())
                .subscribe();

    }

    private int getUserTime() {
        // The result is in milliseconds, narrowed to int; for example, shown at 1,000,000 and read
        // at 1,045,000 gives 45000.
        return (int) (System.currentTimeMillis() - showDataTime);
    }

    private void setCurrentPos(int pos) {
        // Example: last 0, pos 2 and totalSize 10 give "3/10 |"; last shifts the count by
        // questions done earlier.
        tvProgress.setText((last + pos + 1) + "/" + totalSize + " |");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showData(QuestionsData data) {
        // Kept because setMakeRecord reads the question id and answer from it when Next is tapped.
        questionsData = data;
        showUI(data);
    }

    @Override
    public void collectResult(boolean flag) {
        setCollect(flag);
    }

    @Override
    public void showIds(List<Integer> ids) {
        this.ids = ids;
        // With a single id toNext never runs, so the result label has to be set here.
        if (ids.size() == 1) {
            tvNext.setText(R.string.check_result);
        }
        getQuestionById(0);
        // curPos is still 0 at this point, so the progress starts at the first question.
        setCurrentPos(curPos);
    }

    private void showUI(QuestionsData data) {
        LogUtil.logI(getClass().getSimpleName(), "load showUI()");
        // Start time for this question, later turned into the answer's use time.
        showDataTime = System.currentTimeMillis();

        // Closes any explanation left open from the previous question.
        setExplainUI();
        if (!TextUtils.isEmpty(data.getQuestionarticle())) {
            //不为空
            initTitleWebViewHeight();
            webTitle.setVisibility(View.VISIBLE);
            setWebTitle(data.getQuestionarticle());
        } else {

            webTitle.setVisibility(View.GONE);
            // Clearing the listener is how onLoadPageFinished knows not to wait for the title
            // view.
            webTitle.setOnWebViewLoadFinshedListener(null);

        }
        setWebTest(data.getQuestion());
        setCollect(data.isCollect());
        tvCorrectAns.setText(getString(R.string.str_test_correct_answer, data.getQuestionanswer()));
        // Explanation entries are rebuilt for each question, one NetParView per entry.
        llDetailExplain.removeAllViews();
        List<NetParData> netParDatas = data.getNetParDatas();
        if (null != netParDatas && !netParDatas.isEmpty()) {
            for (NetParData netParData : netParDatas) {
                NetParView netParView = new NetParView(this);
                netParView.setNetParContent(netParData.getP_time(), netParData.getUserid(), netParData.getP_content());
                llDetailExplain.addView(netParView);
            }
        }
        String questionselect = data.getQuestionselect();
        // With no option text, a toast is shown, the option list is cleared and no options are awaited.
        if (TextUtils.isEmpty(questionselect)) {
            llOptionContainer.removeAllViews();
            count = 0;
            isOptionFinished = true;
            ToastUtils.showShort("此题还没有选项的问题id = " + data.getQuestionid());
            LogUtil.logE(getClass().getSimpleName(), "没有选项的问题的id");
            return;
        } else {
            initOption(questionselect, data.getQuestionselectnumber());
        }
    }

    private void setExplainUI() {
        tvExplain.setSelected(false);
        tvExplain.setText(R.string.explain);
        llExplainContainer.setVisibility(View.GONE);
    }

    private void initOption(String questionselect, int questionselectnumber) {
        //数据做转义
        String source = HtmlUtil.fromHtml(questionselect).toString();
        //选择ABCDE
        List<String> list = SelectedUtils.selectedArray(source, questionselectnumber);
        // realSize is set before the views are added, so each load callback can be counted against
        // it.
        llOptionContainer.removeAllViews();
        realSize = questionselectnumber;
        // list must hold at least questionselectnumber entries, or list.get fails.
        for (int i = 0; i < questionselectnumber; i++) {
            char temp = (char) ('a' + i); //A-Z
            OptionView optionView = new OptionView(this);
            // Example: i = 2 gives 'c', which is shown and tagged as "C".
            String string = String.valueOf(temp).toUpperCase();
            optionView.setTag(string);
            optionView.setSimulationText(String.valueOf(temp).toUpperCase(), list.get(i).trim());
            optionView.setOnWebViewLoadFinshedListener(this);
            optionView.setSelected(false);
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click clears the highlight on every sibling option, highlights this one
                    // and stores its tag letter as the answer.
                    setNextStat(true);
                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        OptionView child = (OptionView) viewGroup.getChildAt(i);
                        child.setSelectedBg(false);
                    }
                    OptionView view1 = (OptionView) view;
                    view1.setSelectedBg(true);
                    userAns = (String) view.getTag();
                }
            });
            llOptionContainer.addView(optionView);
        }


    }

    private void setNextStat(boolean enable) {
        tvNext.setEnabled(enable);
    }


    private void setWebTest(String question) {
        // Registers this activity so that the question view's finish callback sets isTestFinished.
        webTest.setOnLoadChangeListener(this);
        webTest.setText(question);
    }


    private void setWebTitle( String title) {
        webTitle.setOnWebViewLoadFinshedListener(this);
        webTitle.setText(title);
    }


    private void initTitleWebViewHeight() {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) webTitle.getLayoutParams();
        // The title area is fixed at 180 dp, and setIntercept(true) is applied before the
        // relayout.
        param.height = SizeUtils.dp2px(180);
        webTitle.setIntercept(true);
        webTitle.requestLayout();
    }

    @Override
    public void onLoadPageFinished(View view) {
        // Each source sets its own flag. OptionView loads are counted, and the options are marked
        // finished only when count reaches realSize, for example on the fifth load of five.
        if (view instanceof CustomWebView){
            isCustumFinished = true;
        }
        if (view instanceof CommenWebView){
            isTestFinished = true;
        }

        if (view instanceof OptionView) {
            ++count;

            if (count == realSize) {
                count = 0;
                isOptionFinished = true;
            }
        }
        // A null title listener means showUI found no article, so only the question and the
        // options are awaited; otherwise the title must finish too.
        if (webTitle.getOnWebViewLoadFinishedListener() == null){
            if (isTestFinished &&
                    isOptionFinished ) {
                // The flags are cleared before revealing, so the next question's loads start from
                // scratch.
                isCustumFinished = false;
                isOptionFinished = false;
                isTestFinished = false;
                delayToShow(200);
            }
        }else {

         if (isTestFinished && isOptionFinished && isCustumFinished){
             isCustumFinished = false;
             isOptionFinished = false;
             isTestFinished = false;
             delayToShow(200);
         }
        }

    }


    private void delayToShow(int delayTime) {
        // The short delay lets the web views lay out before the container becomes visible and the
        // loading indicator is hidden.
        llContentContainer.postDelayed(() -> {
            llContentContainer.setVisibility(View.VISIBLE);
            hideLoading();
        }, delayTime);
    }
}
