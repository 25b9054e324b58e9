/*
 * Shows the outcome of a finished simulated test: total and average time, accuracy, pace
 * diagnosis, section scores and per-category results. The activity is opened through show() with
 * an id and a SimulationData, and initArgs reads both back. initData asks the presenter for the
 * result, which returns through showSimulationResult into refreshUI. initData also subscribes to a
 * share-refresh bus event and loads an advert banner. A reset request goes through the presenter,
 * and its answer code in dealCode picks the next screen before this one closes. The data and
 * resultData fields are shared by the click handlers, the note dialog and the reset flow, and each
 * stays null until it has been loaded.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.ScreenShotUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.ToastUtils;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.course.BannerData;
import com.privetix.factory.data.maketest.CR;
import com.privetix.factory.data.maketest.DS;
import com.privetix.factory.data.maketest.PS;
import com.privetix.factory.data.maketest.Pace;
import com.privetix.factory.data.maketest.RC;
import com.privetix.factory.data.maketest.SC;
import com.privetix.factory.data.maketest.ScoreData;
import com.privetix.factory.data.maketest.ScoreResultData;
import com.privetix.factory.data.maketest.SimulationData;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.maketest.SimulationResultData;
import com.privetix.factory.data.maketest.report.S_Item;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.presenter.maketest.SimulationResultContract;
import com.privetix.factory.presenter.maketest.SimulationResultPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.TestDetailActivity;
import com.privetix.gmat.base.BasePracticeActivity;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.SimulationNoteDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Result screen for one simulated test, driven by its presenter through the
 * SimulationResultContract.View callbacks.
 */
public class SimulationResultActivity extends BasePracticeActivity<SimulationResultContract.Presenter>
        implements SimulationResultContract.View {

    /**
     * HTML template with four arguments: correct count, question total, questions done and
     * accuracy. The first argument is drawn in blue when HtmlUtil.fromHtml renders the string.
     */
    private String SC_RESULT = "SC: <font color=\"#4D6FCC\">%s</font>/%s题，共做题%s 道，正确率%s";

    private String CR_RESULT = "CR: <font color=\"#4D6FCC\">%s</font>/%s题，共做题%s 道，正确率%s";

    private String RC_RESULT = "RC: <font color=\"#4D6FCC\">%s</font>/%s题，共做题%s 道，正确率%s";

    private String PS_RESULT = "PS: <font color=\"#4D6FCC\">%s</font>/%s题，共做题%s 道，正确率%s";

    private String DS_RESULT = "DS: <font color=\"#4D6FCC\">%s</font>/%s题，共做题%s 道，正确率%s";


    /**
     * 总用时
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_use_time)
    TextView useTimeResultTv;

    /**
     * 平均用时
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_use_time_avg)
    TextView result_use_time_avg;

    /**
     * 语文得分
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.language_result_tv)
    TextView langResultTv;

    /**
     * 数学得分
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.math_result_tv)
    TextView mathResultTv;

    /**
     * 正确率
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_correct_avg)
    TextView corResultTv;

    /**
     * 语文详情
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_verbal_result)
    TextView tv_verbal_result;

    /**
     * 数学详情
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_math_result)
    TextView tv_math_result;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.ll_math_result_container)
    LinearLayout ll_math_result_container;

    @BindView(R.id.ll_verbal_result_container)
    LinearLayout ll_verbal_result_container;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.ll_vervbal_and_quant)
    LinearLayout ll_vervbal_and_quant;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_sc_result)
    TextView tv_sc_result;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_cr_result)
    TextView tv_cr_result;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_rc_result)
    TextView tv_rc_result;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_ds_result)
    TextView tv_ds_result;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_ps_result)
    TextView tv_ps_result;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.progress_diagnosis)
    ProgressBar progress_diagnosis;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_tip_diagnosis)
    TextView tv_tip_diagnosis;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_result_diagnosis)
    TextView tv_result_diagnosis;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.progress_score)
    ProgressBar progress_score;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.progress_compete)
    ProgressBar progress_compete;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_result_compete)
    TextView tv_result_compete;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_tip_compete)
    TextView tv_tip_compete;

    @BindView(R.id.tv_verbal_title)
    LinearLayout tv_verbal_title;

    @BindView(R.id.tv_math_title)
    LinearLayout tv_math_title;

    @BindView(R.id.tv_full_score)
    TextView all_score;

    /**
     * Id read from the "id" intent extra, or -1 when the extra is absent; used only to fetch the
     * result.
     */
    private int simulationId;

    //模考总分
    private String coreResultStr = "模考共做题%s道，正确%s道，正确率%s";
    //语文总得分
    private String langScoreStr = "语文得分<font color=\"#4D6FCC\">%s</font>(满分51分)";
    //数学总得分
    private String mathScoreStr = "数学得分<font color=\"#4D6FCC\">%s</font>(满分51分)";
    /**
     * Has two arguments, the number of users who answered and the share beaten. refreshUI fills
     * the second with the overall accuracy, such as "66.7%".
     */
    private String competeStr = "一共有%s人答题,您打败了%s的人，再接再厉";
    /**
     * Last result from the presenter; null until showSimulationResult runs, and the click handlers
     * and note dialog check it before use.
     */
    private SimulationResultData resultData;
    /**
     * Built on the first note click and then reused, so its content is taken from the result only
     * once.
     */
    private SimulationNoteDialog noteDialog;
    /**
     * The test passed in through show(). refreshUI updates its type and dealCode updates its
     * belong and code before it is handed on to the next screen.
     */
    private SimulationData data;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_all_title)
    TextView tv_all_title;

    /**
     * 全部得分
     */
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.all_result_tv)
    TextView allResultTv;

    @BindView(R.id.ivAd)
    ImageView ivAd;

    /**
     * Banner from the advert request, kept for the ivAd click; it stays null until the request
     * succeeds with a banner.
     */
    private BannerBean bean;

    /**
     * @args context上下文
     */
    public static void show(Context context, SimulationData data, int id) {
        // Extra keys "id" and "data" must match the ones read in initArgs; data travels as a
        // Serializable extra.
        Intent intent = new Intent(context, SimulationResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", data);
        MobclickAgent.onEvent(context, "click7", "查看了模考结果页");//查看了模考结果页
        context.startActivity(intent);
    }

    /**
     * Sets the title and a share icon; a tap on that icon reaches rightClick.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("答题结果");
        setRightBtnIcon(R.mipmap.icon_black_share);
    }

    @Override
    protected SimulationResultContract.Presenter initPresenter() {
        return new SimulationResultPresenter(this);
    }

    /**
     * Reads the launch extras before initData runs, so simulationId is set when getData is called.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        simulationId = getIntent().getIntExtra("id", -1);
        data = (SimulationData) getIntent().getSerializableExtra("data");
        return super.initArgs(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了模考结果界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了模考结果界面");
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
        // The subscriber is this activity, and each "REFRESH_SHARE" message opens the reward popup
        // with the message text.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String msg) {
                showPop(msg);
            }
        });

        //获取广告数据
        getAdData();

    }


    /**
     * Requests the banner for advert slot 7. If the response carries a banner, it is cached in
     * bean and its image path, appended to a fixed host, is loaded into ivAd. Without a banner the
     * image view is left as it is.
     */
    private void getAdData() {
        HttpUtil.getAdJump(7).subscribe(new BaseObserver<BaseResult<BannerData>>() {
            @Override
            protected void onSuccess(BaseResult<BannerData> baseResult) {
                if (baseResult.getData() != null && baseResult.getData().getBanner() != null) {
                    BannerBean bannerBean = baseResult.getData().getBanner();
                    bean = bannerBean;
                    GlideUtil.load("https://images.example" + bannerBean.getImage(),ivAd);
                }
            }
        });
    }

    /**
     * Shows the share-reward popup with the bus message. Closing the popup closes this activity,
     * and the other two callbacks do nothing.
     */
    private void showPop(String msg) {
        AnalysisRewardPop reward = new AnalysisRewardPop(this);
        reward.setTvLeiDou(msg, "分享成功");
        reward.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String content) {

            }

            @Override
            public void onDissmiss() {
                finish();
            }

            @Override
            public void onDeal() {

            }
        });
        reward.showPop();
    }

    /**
     * The presenter answers through showSimulationResult; this call only starts the request.
     */
    private void getData() {
        mPresenter.getSimulationResult(simulationId);
    }

    /**
     * Keeps the whole result for later clicks but draws only its score part.
     */
    @Override
    public void showSimulationResult(SimulationResultData resultData) {
        this.resultData = resultData;
        refreshUI(resultData.getScore());
    }

    @Override
    public void showResetSimulationResult(BaseResult<SimulationDataCode> result) {
        dealCode(result);
    }

    @Override
    public void showIsVip(boolean isVip) {
    }

    @Override
    public void showResetAdaptiveMock(BaseResult baseResult) {

    }

    /**
     * Copies the belong value from the loaded score into data, when both exist, so the next screen
     * receives it. Code 3 opens the tip screen. Codes 4, 5 and 6 are stored on data and open the
     * test detail screen. Any other code shows a reset-failed toast.
     */
    private void dealCode(BaseResult<SimulationDataCode> result) {
        if (data != null && resultData != null && resultData.getScore() != null) {
            data.setBelong(resultData.getScore().getBelong());
        }
        if (result.getCode() == 3) {
            SimulationTipActivity.show(this, data);
        } else if (result.getCode() == 4 || result.getCode() == 6 || result.getCode() == 5) {
            data.setCode(result.getCode());
            SimulationTestDetailActivity.show(this, data);
        } else {
            ToastUtils.showShort("重置失败");
        }

        // Runs for every code, so this screen closes even after a failed reset.
        finish();
    }

    /**
     * Fills every result view from one score object and returns early when it is null. The mktype
     * value then picks which section containers are shown and sets the type on data: 2 for
     * "quant", 3 for "all" and 1 for anything else.
     */
    private void refreshUI(ScoreResultData resultData) {
        if (resultData == null) {
            return;
        }
        useTimeResultTv.setText("总用时:" + resultData.getTotletime());
        result_use_time_avg.setText("平均用时:" + resultData.getMeantime());

        // The template puts doneNum in the first slot, read from getQyesnum, and trueNum in the
        // second, read from getQtruenum.
        String trueNum = resultData.getQtruenum();
        String doneNum = resultData.getQyesnum();
        String all = String.format(coreResultStr, doneNum, trueNum, resultData.getCorrect().getCorrect() + "%");

        corResultTv.setText(all);


        // Rounded to fit the integer progress range: 66.7 becomes 67, while the text below keeps
        // the unrounded 66.7.
        double correctD = resultData.getCorrect().getCorrect();
        int correctInt = (int) Math.round(correctD);

        progress_score.setProgress(correctInt);

        progress_compete.setProgress(correctInt);

        // The user count comes from getTotluser and the beaten share reuses the accuracy value.
        String competeStrx = String.format(competeStr, resultData.getTotluser(), correctD + "%");
        tv_tip_compete.setText(competeStrx);
        tv_result_compete.setText(correctD + "%");


        // Without pace data the diagnosis views keep their layout defaults.
        Pace pace = resultData.getPace();
        String diagnosisResult = "";
        String diagnosisTip = "";
        if (pace != null) {
            diagnosisResult = pace.getPace();
            diagnosisTip = pace.getPace_msg();
            tv_result_diagnosis.setText(diagnosisResult);
            tv_tip_diagnosis.setText(diagnosisTip);
            // Removes the percent sign before parsing, so "75%" sets the bar to 75. A null value
            // sets it to 0.
            int diagnosisScore = pace.getPace_s() == null ? 0 : Integer.valueOf(pace.getPace_s().replace("%", ""));
            progress_diagnosis.setProgress(diagnosisScore);
        }

        // Stay empty when the credit object is null, so the format calls below still get strings.
        String math = "";
        String verbal = "";
        ScoreData scoreData = resultData.getCredit();
        if (scoreData != null) {
            math = scoreData.getQ_score();
            verbal = scoreData.getV_score();
            tv_verbal_result.setText(verbal);
            tv_math_result.setText(math);
            // Sets the total score, which the quant and other-type branches below then overwrite
            // with a single section score.
            allResultTv.setText("" + scoreData.getTotalscore());
        }

        // Each of the five category lines uses the same format: correct count, total twice, then
        // accuracy with a percent sign appended. The result is rendered as HTML.
        if (resultData.getS() != null) {

            S_Item cr = resultData.getS().getCR();
            String cr_result = String.format(CR_RESULT, cr.getNumTrue(), cr.getNumAll(), cr.getNumAll(), cr.getCorrect() + "%");
            tv_cr_result.setText(HtmlUtil.fromHtml(cr_result));

            S_Item rc = resultData.getS().getRC();
            String rc_result = String.format(RC_RESULT, rc.getNumTrue(), rc.getNumAll(), rc.getNumAll(), rc.getCorrect() + "%");
            tv_rc_result.setText(HtmlUtil.fromHtml(rc_result));

            S_Item sc = resultData.getS().getSC();
            String sc_result = String.format(SC_RESULT, sc.getNumTrue(), sc.getNumAll(), sc.getNumAll(), sc.getCorrect() + "%");
            tv_sc_result.setText(HtmlUtil.fromHtml(sc_result));


            S_Item ps = resultData.getS().getPS();
            String ps_result = String.format(PS_RESULT, ps.getNumTrue(), ps.getNumAll(), ps.getNumAll(), ps.getCorrect() + "%");
            tv_ps_result.setText(HtmlUtil.fromHtml(ps_result));

            S_Item ds = resultData.getS().getDS();
            String ds_result = String.format(DS_RESULT, ds.getNumTrue(), ds.getNumAll(), ds.getNumAll(), ds.getCorrect() + "%");
            tv_ds_result.setText(HtmlUtil.fromHtml(ds_result));

        }


        // Quant test: only the math container is shown, and the headline total is the math score.
        if ("quant".equals(resultData.getMktype())) {
            if (data != null) {
                data.setType(2);
            }
            // For a single-section test the headline maximum is 51, and for a full test it is 800.
            all_score.setText("(满分51分)");
            setGone(mathResultTv);
            setGone(langResultTv);
            setGone(ll_verbal_result_container);
            setVisible(ll_math_result_container);
            setGone(tv_math_title);
            String mathResult = String.format(mathScoreStr, math);
            allResultTv.setText(math);
            mathResultTv.setText(HtmlUtil.fromHtml(mathResult));
            tv_math_result.setText(math);

        } else if ("all".equals(resultData.getMktype())) {
            // Full test: both section containers and the headline total are shown, and the
            // per-section score lines are built from the two templates.
            all_score.setText("(满分800分)");
            if (data != null) {
                data.setType(3);
            }
            setVisible(ll_math_result_container);
            setVisible(ll_verbal_result_container);
            tv_verbal_result.setText(verbal);
            setVisible(allResultTv);
            tv_math_result.setText(math);
            // Computed but never read; the headline total set earlier from scoreData stays in
            // place.
            String allResult = scoreData == null ? "" : String.valueOf(scoreData.getTotalscore());
            //拼装语文得分
            String langResult = String.format(langScoreStr, verbal);
            langResultTv.setText(HtmlUtil.fromHtml(langResult));
            //拼装数学得分
            String mathResult = String.format(mathScoreStr, math);
            mathResultTv.setText(HtmlUtil.fromHtml(mathResult));


        } else {
            // Any mktype other than "quant" or "all" is treated as a verbal-only test: only the
            // verbal container is shown, and the headline total is the verbal score.
            all_score.setText("(满分51分)");
            if (data != null) {
                data.setType(1);
            }
            //语文
            setGone(langResultTv);
            setGone(mathResultTv);
            setGone(ll_math_result_container);
            setVisible(ll_verbal_result_container);
            //拼装语文得分
            String langResult = String.format(langScoreStr, verbal);
            langResultTv.setText(HtmlUtil.fromHtml(langResult));
            allResultTv.setText(verbal);
            tv_verbal_result.setText(verbal);
            setGone(tv_verbal_title);
        }
        //截图
        Flowable.just(1)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Flowable.just emits at once on subscribe, so the screenshot is taken on
                        // this thread right after the views are filled.
                        ScreenShotUtil.shoot(SimulationResultActivity.this);
                    }
                });
    }

    /**
     * setGone and setVisible are the only visibility changes refreshUI makes to the section views;
     * GONE also frees the view's space in the layout.
     */
    private void setGone(View tv) {
        tv.setVisibility(View.GONE);
    }

    private void setVisible(View tv) {
        tv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simulation_result;
    }

    /**
     * One handler for the advert image, retake, answer detail and note buttons, dispatched by view
     * id.
     */
    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start, R.id.tvWriteNote, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv, R.id.ivAd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing happens until the banner request has succeeded.
            case R.id.ivAd:
                if (bean != null) {
                    BannerClickHelp.jump(this, bean.getType(), bean.getContent(), BannerClickHelp.FROM_AD_SIMULAITON_RESULT);
                }
                break;
            // Resets only after the user confirms in the dialog; the presenter's answer then
            // arrives in showResetSimulationResult and dealCode.
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start:
                //使用重置弹出提示框
                ResetTiDialog dialog = new ResetTiDialog();
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void sure() {
                        // Uses the id stored in the passed-in SimulationData, not simulationId
                        // from the extras.
                        mPresenter.resetSimulation(data.getId());
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                dialog.showDialog(getSupportFragmentManager());

                break;
            // Opens the answer list only once a result has loaded; the list is passed as a raw
            // ArrayList cast.
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv:
                if (resultData != null) {
                    TestDetailActivity.showSimulation(SimulationResultActivity.this, (ArrayList) resultData.getAnswerInfo());
                }
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvWriteNote:
                showNoteDialog();
                break;
        }
    }

    /**
     * Does nothing before a result has loaded. On first use it builds a dialog that cannot be
     * cancelled, giving it the test id converted with StringUtil and the saved note from
     * resultData.
     */
    private void showNoteDialog() {
        if (resultData == null) {
            return;
        }
        // Later clicks show the same instance, so a note edited in the dialog is not replaced by
        // the loaded log again.
        if (noteDialog == null) {
            noteDialog = new SimulationNoteDialog();
            noteDialog.setCancelable(false);
            noteDialog.setSimulationId(StringUtil.StringToInt(data.getId()));
            noteDialog.setContent(resultData.getLog());
        }
        noteDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void rightClick() {
        super.rightClick();

        //弹出分享框
        ShareBean bean = new ShareBean();
        // Share type 1 and source 101 are passed through to the share dialog, together with a
        // fixed share text.
        bean.setShareType(1);
        bean.setText("您在示范学堂的做题结果");
        bean.setFrom(101);
        NormalShareDialog dialog = new NormalShareDialog();
        dialog.setShareInfo(bean);
        dialog.showDialog(getSupportFragmentManager());
    }

}
