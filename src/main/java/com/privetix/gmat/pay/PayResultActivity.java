/*
 * Shows a success or failure screen after a payment and closes it after a two-second countdown or
 * on any button. The result flag is read in initArgs, and initToolbar and initWidget then use it
 * to pick the title and the visible layout. The buttons, the back key, the toolbar back action and
 * the countdown all close through onBackPressed, which posts a refresh event on RxBus before
 * finishing.
 */
package com.privetix.gmat.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Activity;
import com.privetix.common.rx.RxHelper;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.functions.Consumer;

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.layoutSuccess)
    View successView;
    @BindView(R.id.layoutFail)
    View failView;
    @BindView(R.id.btnBackF)
    Button btnBackF;
    @BindView(R.id.btn_pay_fail_and_repay)
    Button btnPayFailAndRepay;

    private boolean isSuccess;

    /**
     * Opens this screen and finishes the calling activity, so context must be an Activity.
     */
    public static void show(Context context,boolean isSuccess){
        Intent intent = new Intent(context,PayResultActivity.class);
        intent.putExtra("result",isSuccess);
        context.startActivity(intent);
        ((Activity)context).finish();
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Uses isSuccess, so the title is right only once initArgs has run.
        if(isSuccess){
            tv_title.setText("支付成功");
        }else{
            tv_title.setText("支付失败");
        }
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra gives false, so the failure screen is shown.
        isSuccess = getIntent().getBooleanExtra("result",false);
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了支付结果界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了支付结果界面");
    }

    @Override
    protected void backClick() {
        onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        if(isSuccess){
            successView.setVisibility(View.VISIBLE);
            failView.setVisibility(View.GONE);
        }else{
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.VISIBLE);
        }

        // Each countdown value is written to the back buttons of both layouts, and at 0 the screen
        // closes the same way as a back press; the subscription is bound to the lifecycle.
        RxHelper.countDown(2).compose(provider.<Integer>bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer secondRemains) throws Exception {
                        btnBack.setText(secondRemains + "s");
                        btnBackF.setText(secondRemains + "s");
                        if (secondRemains == 0) {
                            onBackPressed();
                        }
                    }
                });
    }

    /**
     * All three buttons, the retry button included, only close the screen.
     */
    @OnClick({R.id.btnBack, R.id.btnBackF, R.id.btn_pay_fail_and_repay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnBackF:
                onBackPressed();
                break;
            case R.id.btn_pay_fail_and_repay:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Posted on each exit, whether by a button, the back key, the toolbar back action or the
        // end of the countdown.
        RxBus.getDefault().post("刷新课程列表","REFRESH_PUBCOURSE");
        finish();
    }



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay_result;
    }
}
