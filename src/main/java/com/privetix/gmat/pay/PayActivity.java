/*
 * Pays an order through the Alipay SDK and reports the outcome. The caller passes an order ID and,
 * optionally, ready order info; with no order info, the screen fetches it from the server on start
 * and pays at once unless the order is already paid. The payment call runs on a worker thread and
 * sends its result map to mHandler, which sets this activity's result, opens PayResultActivity and
 * posts an RxBus event. orderInfo and order_id are shared by the fetch, the click handler and the
 * handler.
 */
package com.privetix.gmat.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.order.OrderResultBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class PayActivity extends BaseActivity {
    @BindView(R.id.cv_alipy_logo)
    CircleImageView cvAlipyLogo;
    @BindView(R.id.tv_alipay_choose_btn)
    CheckedTextView tv_alipay_choose_btn;

    /**
     * Starts this screen for a result with request code 100, so context must be an Activity, or
     * the cast fails.
     */
    public static void show(Context context, String orderId, String orderInfo) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderInfo", orderInfo);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了支付界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了支付界面");
    }

    private String order_id;
    private String orderInfo;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Either extra may be missing; initData and the pay button then decide whether to fetch
        // the order info.
        order_id = getIntent().getStringExtra("orderId");
        orderInfo = getIntent().getStringExtra("orderInfo");
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        if (TextUtils.isEmpty(orderInfo)) {
            getOrderRSA();
        }
    }

    private void getOrderRSA() {
        showLoading();
        HttpUtil.getOrderRSA(order_id)
                .compose(provider.<BaseResult<OrderResultBean>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<OrderResultBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<OrderResultBean> baseResult) {
                        hideLoading();
                        String content = baseResult.getData().getContent();
                        orderInfo = content;
                        // Status 1 means the order is already paid, so instead of paying it posts
                        // the purchase event and closes. Any other status starts payment at once,
                        // without checking the payment method box.
                        if (baseResult.getData().getOrder_status() == 1) {
                            RxBus.getDefault().post(true, "RXBUS_BUY_DIFFICULT_SUCCESS");
                            ToastUtils.showShort("此订单已经支付");
                            finish();
                        } else {
                            onPay();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Loading is hidden on error as well, after the base observer's onError
                        // has run.
                        hideLoading();
                    }
                });
    }

    /**
     * Created while the activity is built on the main thread, so it uses the main looper and runs
     * the result code on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // PayResultActivity.show finishes this activity, so the result set here
                        // goes back to whoever started this screen.
                        setResult(RESULT_OK);
                        PayResultActivity.show(PayActivity.this, true);
                        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // A null order_id marks a payment without an order ID, and it posts a
                        // different RxBus event from an order purchase.
                        if (order_id == null) {
                            RxBus.getDefault().post(true, "RXBUS_RECRGE_LEIDOU");
                        } else {
                            RxBus.getDefault().post(true, "RXBUS_BUY_DIFFICULT_SUCCESS");
                        }
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        setResult(0);
                        PayResultActivity.show(PayActivity.this, false);
                        Toast.makeText(PayActivity.this, "支付失败" + resultInfo, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };



    private static final int SDK_PAY_FLAG = 1000;

    /**
     * payV2 waits for the user to finish in the SDK, so it runs on a new thread and hands its
     * result map back through mHandler with SDK_PAY_FLAG.
     */
    void onPay() {
        // Copied into a final local, so the worker thread uses the value current at this call.
        final String orderInfo = getOrderInfo();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private String getOrderInfo() {
        return orderInfo;
    }


    @OnClick({R.id.btn_pay_now, R.id.tv_alipay_choose_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay_choose_btn:
                tv_alipay_choose_btn.setChecked(!tv_alipay_choose_btn.isChecked());
                break;
            case R.id.btn_pay_now:
                // The method box must be checked first. With it checked, existing order info pays
                // at once; otherwise the info is fetched if an order ID exists, and with neither
                // the click does nothing.
                if (!tv_alipay_choose_btn.isChecked()) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    if (!TextUtils.isEmpty(orderInfo)) {
                        onPay();
                    } else {
                        if (!TextUtils.isEmpty(order_id)) {
                            getOrderRSA();
                        }
                    }
                }
                break;

        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay;
    }
}
