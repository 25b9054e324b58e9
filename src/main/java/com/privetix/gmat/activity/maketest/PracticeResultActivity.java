/*
 * Shows the result of a local practice run. The TikuData from the launch intent selects question
 * ids through PracticeManager, and the matching records whose exercise state is 1 are loaded
 * through SchedulerTransformer. dealLocalData turns those records into the correct rate, the total
 * and mean time and a pace diagnosis. initWidget starts that load and listens for a share event,
 * while initData fetches an ad banner and starts the upload service. The fields data, bean,
 * didList and dialog carry state from these steps into the click handlers, where buttons open
 * details, reset the practice, follow the ad or edit a note.
 */
package com.privetix.gmat.activity.maketest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.ScreenShotUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.course.BannerData;
import com.privetix.factory.data.db.PracticeRecordData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.db.localdb.LocalNoteData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BasePracticeActivity;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.helper.DiagnoseBean;
import com.privetix.gmat.helper.PracticeResultDiagnoseHelper;
import com.privetix.gmat.service.UploadUserDataService;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.SimulationNoteDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷题结果
 */
public class PracticeResultActivity extends BasePracticeActivity {
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCorrectRate)
    TextView tvCorrectRate;
    @BindView(R.id.tvCorrectDetail)
    TextView tvCorrectDetail;
    @BindView(R.id.progressRate)
    ProgressBar progressRate;
    @BindView(R.id.tv_result_diagnosis)
    TextView tvResultDiagnosis;
    @BindView(R.id.progress_diagnosis)
    ProgressBar progressDiagnosis;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.tvMeanTime)
    TextView tvMeanTime;
    @BindView(R.id.tv_tip_diagnosis)
    TextView tvTipDiagnosis;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv)
    TextView resultDetailTv;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start)
    TextView simulationAgainStart;
    @BindView(R.id.ivAd)
    ImageView ivAd;
    /**
     * Read from the "data" extra in initArgs; every database query and the note key use its
     * getStid and isXuhao values.
     */
    private TikuData data;
    /**
     * Set only when the ad request returns a banner, so an ivAd click before that, or after an
     * empty reply, does nothing.
     */
    private BannerBean bean;
    /**
     * Question ids in record order, rebuilt on each dealLocalData call and handed to
     * TestDetailActivity; null until the records have loaded.
     */
    private ArrayList<Integer> didList;
    /**
     * Created on the first note click and then reused, so its content and save listener keep the
     * noteData, qid and isReal values captured by that first call.
     */
    private SimulationNoteDialog dialog;

    /**
     * Stores the TikuData as a Serializable extra under "data", the key initArgs reads back, and
     * logs an analytics event before starting the screen.
     */
    public static void show(Context context, TikuData data) {
        Intent intent = new Intent(context, PracticeResultActivity.class);
        intent.putExtra("data", data);
        MobclickAgent.onEvent(context, "click6", "查看了练习结果页");
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // If the extra is absent this is null, and dealLocalData then returns without filling any
        // view.
        data = (TikuData) getIntent().getSerializableExtra("data");
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_practice_result;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setRightBtnIcon(R.mipmap.icon_black_share);
        tv_title.setText(R.string.test_result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了练习结果界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了练习结果界面");
    }

    /**
     * Runs updataStatus inside Observable.create, so the database call happens on whatever
     * scheduler SchedulerTransformer picks. A true result reopens PracticeActivity with the same
     * data in FROM_PRACTICE mode and closes this screen. A false result or an error shows the
     * reset-failed toast, and both paths hide the loading view.
     */
    private void resetTiku() {
        showLoading();
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(PracticeManager.getInstance().updataStatus(
                                        data.getStid(), data.isXuhao()
                                ));
                                // A single value followed by completion, so the subscriber sees
                                // exactly one Boolean.
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        hideLoading();
                        if (aBoolean) {
                            PracticeActivity.show(PracticeResultActivity.this, data, PracticeActivity.FROM_PRACTICE);
                            finish();
                        } else {
                            ToastUtils.showShort(getString(R.string.reset_test_fail));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        ToastUtils.showShort(getString(R.string.reset_test_fail));
                    }
                });
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Fills the share payload with a fixed type, source code and text before handing it to the
        // share dialog.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareType(1);
        shareBean.setFrom(101);
        shareBean.setText("您在示例题库的做题结果");
        NormalShareDialog dialog = new NormalShareDialog();
        dialog.setShareInfo(shareBean);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Starts the record load that fills every result view.
        getLocalData();
        // The subscription is keyed on this activity and the "REFRESH_SHARE" tag; the String
        // payload is shown in the reward pop.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String integralSum) {
                showPop(integralSum);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        getAdData();
        startSyncUserData();
    }

    /**
     * Starts UploadUserDataService each time initData runs.
     */
    private void startSyncUserData() {
        Intent intent = new Intent(this, UploadUserDataService.class);
        startService(intent);
    }

    private void getAdData() {
        // Requests the ad for slot 6. onSuccess ignores a reply with no data or no banner;
        // otherwise it stores the banner in bean for the ivAd click and loads its image path under
        // a fixed base address.
        HttpUtil.getAdJump(6)
                .subscribe(new BaseObserver<BaseResult<BannerData>>() {
                    @Override
                    protected void onSuccess(BaseResult<BannerData> t) {
                        if (t.getData() == null || t.getData().getBanner() == null) return;
                        BannerBean banner = t.getData().getBanner();
                        bean = banner;
                        GlideUtil.load("https://practice.example" + banner.getImage(), ivAd);
                    }
                });
    }

    private void showPop(String s) {

        AnalysisRewardPop pop = new AnalysisRewardPop(PracticeResultActivity.this);
        pop.setTvLeiDou(s, "分享成功");
        pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onDissmiss() {
                // Closing the reward pop closes this screen too; the other two callbacks do
                // nothing.
                finish();
            }

            @Override
            public void onAnalysis(String s) {

            }

            @Override
            public void onDeal() {

            }
        });
        pop.showPop();
    }


    /**
     * The first flatMap fetches question ids for the stid, questionsid and xuhao flag. The second
     * queries the records for each id and keeps only those whose getExerciseState() is 1, so the
     * output follows the order of the id list. On success loading is hidden and the list goes to
     * dealLocalData; on error loading is hidden after the base handling.
     */
    private void getLocalData() {
        showLoading();
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<List<Integer>>>() {
                    @Override
                    public ObservableSource<List<Integer>> apply(Integer integer) throws Exception {
                        List<Integer> idList = PracticeManager.getInstance().getQuestId(data.getStid(), data.getQuestionsid(), data.isXuhao());
                        return Observable.just(idList);
                    }
                })
                .flatMap(new Function<List<Integer>, ObservableSource<List<PracticeRecordData>>>() {
                    @Override
                    public ObservableSource<List<PracticeRecordData>> apply(List<Integer> integers) throws Exception {
                        List<PracticeRecordData> list = new ArrayList<>();
                        for (Integer id : integers) {
                            List<PracticeRecordData> queryList = PracticeManager.getInstance()
                                    .queryPracticeDataByQId("" + id, String.valueOf(data.getStid()), data.isXuhao(), false);
                            for (PracticeRecordData record : queryList) {
                                if (record.getExerciseState() == 1) {
                                    list.add(record);
                                }
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new BaseObserver<List<PracticeRecordData>>() {
                    @Override
                    protected void onSuccess(List<PracticeRecordData> t) {
                        hideLoading();
                        dealLocalData(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    /**
     * One pass over the records collects the ids, the summed time and the correct count, and every
     * view is then filled from those three values.
     */
    private void dealLocalData(List<PracticeRecordData> dataList) {
        if (data == null || dataList == null) return;
        int size = dataList.size();
        int correctCount = 0;
        int totalTime = 0;
        didList = new ArrayList<>();
        for (PracticeRecordData record : dataList) {
            didList.add(record.getQuestionid());
            // Each record's time is divided by 1000 and truncated before summing, so 1999 and 1500
            // add 1 + 1 = 2, not 3.
            totalTime += (int) (record.getUsetime() / 1000);
            if (record.getTestResult() == 1) {
                correctCount++;
            }
        }
        // Float division before rounding, e.g. 3 correct of 4 gives 0.75 * 100 = 75. An empty list
        // gives 0/0 = NaN, which Math.round turns into 0.
        int rate = Math.round((correctCount * 1.0f / size) * 100);
        String result = String.format("单选练习共做题%s道，正确%s道，正确率%s", size+"", correctCount+"", rate+"%");
        tvCorrectDetail.setText(result);
        tvTotalTime.setText("总用时:" + TimeUtil.format(totalTime));
        // Integer division happens before Math.round, so 125 over 4 records gives 31; size 0 is
        // guarded to 0.
        int mean = size == 0 ? 0 : Math.round(totalTime / size);
        tvMeanTime.setText("平均用时:" + TimeUtil.format(mean));
        tvCorrectRate.setText(rate+"%");
        progressRate.setProgress(rate);
        // The mean from above is the only input to the diagnosis, which supplies the tip text, the
        // pace label and the progress value.
        DiagnoseBean bean = PracticeResultDiagnoseHelper.getPace(mean);
        tvTipDiagnosis.setText(bean.getInfo());
        tvResultDiagnosis.setText(bean.getPace());
        progressDiagnosis.setProgress(bean.getProgress());
        // Flowable.just with no scheduler runs the consumer at once on this thread, after all the
        // views above have been filled.
        Flowable.just(1).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ScreenShotUtil.shoot(PracticeResultActivity.this);
            }
        });
    }

    @OnClick({org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start, R.id.ivAd,
            org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvWriteNote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.result_detail_tv:
                // Passes didList, which stays null until the records have loaded, along with the
                // stid and the xuhao flag.
                TestDetailActivity.showLocal(PracticeResultActivity.this,
                        didList, data.getStid(), data.isXuhao(), false, 0);
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.simulation_again_start:
                ResetTiDialog dialog = new ResetTiDialog();
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void sure() {
                        // finish is called before resetTiku; the reset still runs, and its
                        // callback opens PracticeActivity or shows the failure toast.
                        finish();
                        resetTiku();
                    }

                    @Override
                    public void dismiss() {
                    }
                });
                dialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.ivAd:
                if (bean != null) {
                    BannerClickHelp.jump(PracticeResultActivity.this, bean.getType(), bean.getContent(), BannerClickHelp.FROM_AD_PRACTICE_RESULT);
                }
                break;
            case org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvWriteNote:
                showNoteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The note is keyed by stid plus isReal, which is true only when the data is not tiku and is
     * xuhao, e.g. isTiku false with isXuhao true gives true. The stored note is looked up on every
     * click, but only the first click uses it to set up the dialog.
     */
    private void showNoteDialog() {
        int qid = data.getStid();
        boolean isReal = !data.isTiku() && data.isXuhao();
        LocalNoteData noteData = PracticeManager.getInstance().getPracticeResultNote(qid, isReal);
        if (dialog == null) {
            dialog = new SimulationNoteDialog();
            dialog.setIsLocal(true);
            if (noteData != null) {
                dialog.setContent(noteData.getContent());
            }
            dialog.setOnContentInputListener((content) -> {
                saveNote(content, qid, isReal, noteData != null);
            });

        }
        dialog.showDialog(getSupportFragmentManager());
    }


    /**
     * Writes the content under qid and isReal, confirms with a toast and closes the shared note
     * dialog.
     */
    private void saveNote(String content, int qid, boolean isReal, boolean update) {
        PracticeManager.getInstance().setPracticeResultNote(qid, content, isReal);
        ToastUtils.showShort("保存成功");
        dialog.dismiss();
    }
    
}
