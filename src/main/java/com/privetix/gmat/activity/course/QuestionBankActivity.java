/*
 * Shows the summary of one question set fetched by id and lets the user start, continue or redo
 * it, view results, or watch a video. `initData` registers an RxBus callback and calls
 * `freshData`, which loads the server detail into `mParse` and fills the views through
 * `setParseData`. Starting a practice or showing results needs a local `TikuData` record. If none
 * is cached, the presenter is asked for it, `jumpType` remembers the tapped action, and
 * `showSinglePracticeById` finishes the navigation. After a practice has been started, each
 * `onResume` launches `UploadUserDataService`. When the bus event arrives, the loading indicator
 * is hidden and the detail is fetched again.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.difficult.DifficultParse;
import com.privetix.factory.data.course.difficult.TikuBean;
import com.privetix.factory.data.db.KnowsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.presenter.maketest.PracticeContract;
import com.privetix.factory.presenter.maketest.PracticePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.courseplay.LgVideoPlayActivity;
import com.privetix.gmat.service.UploadUserDataService;
import com.privetix.gmat.view.dialog.ResetTiDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class QuestionBankActivity extends BaseActivity<PracticeContract.Presenter> implements PracticeContract.View {

    /**
     * The "id" extra is read back into `mId` in `initWidget`.
     */
    public static void start(Context context, String id) {
        Intent intent=new Intent(context,QuestionBankActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_question_bank_layout;
    }

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName)
    TextView tvName;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvQuestionNum)
    TextView tvQuestionNum;
    @BindView(R.id.tvStudyNum)
    TextView tvStudyNum;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvCorrectRate)
    TextView tvCorrectRate;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.tvDoneNum)
    TextView tvDoneNum;
    @BindView(R.id.tvRightNum)
    TextView tvRightNum;
    @BindView(R.id.tvDoNow)
    TextView tvDoNow;
    @BindView(R.id.tvShowResult)
    TextView tvShowResult;
    @BindView(R.id.tvWatchVideo)
    TextView tvWatchVideo;
    @BindView(com.privetix.common.R.id.ivBack)
    ImageView ivBack;

    /**
     * Local practice record. It is null until the presenter returns one and is cleared again when
     * the reset dialog is dismissed.
     */
    private  TikuData mTikuData;
    /**
     * Latest server detail. While it is null, every click except back is ignored.
     */
    private  DifficultParse mParse;
    private String mId;
    /**
     * `showSinglePracticeById` treats every value other than 1 as a request to show results.
     */
    private  int jumpType=0;//如果用户点击然后才开始进行请求数据,1是做题，2是显示答题结果
    /**
     * Only ever set to true here, so once a practice is started, every later `onResume` starts a
     * sync.
     */
    private  boolean isNeddSync=false;

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mId=getIntent().getStringExtra("id");
    }

    @Override
    protected PracticeContract.Presenter initPresenter() {
        return new PracticePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Fires when the sync reports back. It clears the loading indicator shown in `onResume`
        // and refetches, whatever the boolean says.
        RxBus.getDefault().subscribe(this, "RESUME_SYNC_USER_DATA", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean isSyncOk) {
                hideLoading();
                freshData();
            }
        });
        freshData();
    }

    private void freshData() {
        // With no id, no request is made, so `mParse` stays null and only the back button
        // responds.
        if(mId!=null){
            HttpUtil.difficultDetail(mId).subscribe(new BaseObserver<BaseResult<TikuBean>>(){
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Loading is shown at subscription and hidden in `onSuccess` or `onFail`.
                    showLoading();
                }

                @Override
                protected void onSuccess(BaseResult<TikuBean> o) {
                    hideLoading();
                    // A response without data leaves the previous `mParse` and the views
                    // unchanged.
                    if(o.getData()!=null){
                        mParse=o.getData().getDetails();
                        setParseData();
                    }
                }
                @Override
                public void onFail(ResponseThrowable e) {
                    super.onFail(e);
                    ToastUtils.showShort(e.getMessage());
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading indicator shown here is dismissed by the RxBus callback registered in
        // `initData`.
        if(isNeddSync){
            showLoading();
            startSyncUserData();
        }
    }

    /**
     * 启动用户做题数据同步服务
     */
    private void startSyncUserData() {
        Intent intent = new Intent(QuestionBankActivity.this, UploadUserDataService.class);
        startService(intent);
    }

    private void setParseData() {
        if(mParse!=null){
            tvName.setText(mParse.getName());
            tvQuestionNum.setText("题目数："+mParse.getQuestionNum());
            tvStudyNum.setText(""+mParse.getTotluser());
            tvCorrectRate.setText(mParse.getCorrect()+"%");
            tvDuration.setText(""+mParse.getDuration());
            tvDoneNum.setText(""+mParse.getDonum());
            tvRightNum.setText(mParse.getCorrectnum());
            // Only a completed set (status 1) exposes the result button. Any status other than 0
            // or 1 is treated as in progress.
            if(mParse.getStatus()==1){//已完成
                tvDoNow.setText("重新做题");
                tvShowResult.setVisibility(View.VISIBLE);
            }else if(mParse.getStatus()==0){//立即做题
                tvDoNow.setText("立即做题");
                tvShowResult.setVisibility(View.GONE);
            }else{ //继续做题
                tvDoNow.setText("继续做题");
                tvShowResult.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({com.privetix.common.R.id.ivBack, R.id.tvWatchVideo, R.id.tvDoNow,R.id.tvShowResult})
    public void onViewClicked(View view) {
        // Guards every branch below that reads `mParse`, before the detail has loaded.
        if (mParse == null && view.getId() != com.privetix.common.R.id.ivBack) {
            return;
        }
        switch (view.getId()) {
            case com.privetix.common.R.id.ivBack:
                finish();
                break;
            case R.id.tvWatchVideo:
                LgVideoPlayActivity.show(this,mParse.getLivesdk());
                break;
            case R.id.tvDoNow:
                // Makes the next `onResume` upload the practice data and refresh this screen.
                isNeddSync=true;
                // The first tap has no local record, so it is looked up by the set's id.
                // `Integer.parseInt` throws `NumberFormatException` if that id is not numeric.
                if(mTikuData==null){
                    jumpType=1;
                    mPresenter.getSingleOrderPracticeByTikuId(Integer.parseInt(mParse.getId()));
                }else if(mParse.getStatus()==1){
                    showResetDialog();
                }else{
                    PracticeActivity.show(this,mTikuData,PracticeActivity.FROM_PRACTICE);
                }
                break;
            case R.id.tvShowResult:
                if(mTikuData==null){
                    jumpType=2;
                    mPresenter.getSingleOrderPracticeByTikuId(Integer.parseInt(mParse.getId()));
                }else{
                    PracticeResultActivity.show(this,mTikuData);
                }
                break;
        }
    }


    /**
     * Dismissing the dialog drops the cached record, so the next tap queries the presenter again.
     * Confirming resets it and reopens the practice.
     */
    private void showResetDialog() {
        ResetTiDialog resetTiDialog=new ResetTiDialog();
        resetTiDialog.setCallBack(new IDialogCallBack() {
            @Override
            public void dismiss() {
                mTikuData=null;
            }
            @Override
            public void sure() {
                resetTiku(mTikuData);
            }
        });
        resetTiDialog.showDialog(getSupportFragmentManager());
    }


    private void resetTiku(TikuData data) {
        // `Observable.just(1)` only triggers the chain. The emitter publishes the boolean returned
        // by `updataStatus` for this record, and the chain is composed with `SchedulerTransformer`
        // before subscribing.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Integer integer) throws Exception {
                return Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    emitter.onNext(PracticeManager.getInstance().updataStatus(data.getStid(),data.isXuhao()));
                    emitter.onComplete();
                });
            }
        }).compose(new SchedulerTransformer<>()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // True reopens the practice with the same record. False, like an error, only shows
                // the reset-failed toast.
                if (aBoolean) {
                    PracticeActivity.show(QuestionBankActivity.this,data,PracticeActivity.FROM_PRACTICE);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.reset_test_fail));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort(getResources().getString(R.string.reset_test_fail));
            }
        });
    }

    @Override
    public void showSinglePractice(List<TikuData> data) {

    }

    @Override
    public void showSinglePracticeById(TikuData data) {
        // Caching the record lets later taps on this screen navigate without another presenter
        // query.
        mTikuData=data;
        Log.e("集合中查询到的222"," "+data.toString());
        if(mTikuData!=null) {
            // For example, `jumpType` 1 with status 1 opens the reset dialog, `jumpType` 1 with
            // status 0 opens the practice, and `jumpType` 2 opens the results.
            if (jumpType==1){ //跳转到做题界面
                if (mParse.getStatus() == 1) {
                    showResetDialog();
                } else {
                    PracticeActivity.show(QuestionBankActivity.this, mTikuData, PracticeActivity.FROM_PRACTICE);
                }
            }else { //查看结果
                PracticeResultActivity.show(QuestionBankActivity.this, mTikuData);
            }
        }
    }

    @Override
    public void showKnowPointData(List<KnowsData> data) {

    }

}
