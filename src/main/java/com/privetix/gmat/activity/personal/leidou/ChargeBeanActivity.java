/*
 * Lets the user buy 雷豆: it shows the current balance fetched from the server, previews how many
 * beans the typed amount buys, and on pay creates an order, requests payment content for it, and
 * opens PayActivity with that content. The network calls run as a fixed chain: getOrder's success
 * calls payOrder, and payOrder's success launches payment. A later onActivityResult with request
 * code 100 refetches the balance.
 */
package com.privetix.gmat.activity.personal.leidou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.leidou.OrderResult;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.pay.PayActivity;

public class ChargeBeanActivity extends BaseActivity {

    @BindView(R.id.tvBeanTotal)
    TextView tvBeanTotal;
    @BindView(R.id.etTextBeanNum)
    EditText etTextBeanNum;
    @BindView(R.id.tvBeanNum)
    TextView tvBeanNum;
    @BindView(R.id.btnPayNow)
    Button btnPayNow;
    private   int beanTotal;
    /**
     * Puts the caller's balance in the "bean" extra, which initArgs reads back into beanTotal.
     */
    public static void show(Context context,int beanTotal){
        Intent intent = new Intent(context,ChargeBeanActivity.class);
        intent.putExtra("bean",beanTotal);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Falls back to -1 when the extra is absent, for example when the screen is started
        // without show.
        beanTotal = getIntent().getIntExtra("bean",-1);
        return super.initArgs(bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了充值雷豆界面");
    }
    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我充值雷豆界面");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_charge_bean;
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        getUserMoney();
        etTextBeanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberStr = s.toString();
                // Empty input clears the preview instead of showing a zero count.
                if (TextUtils.isEmpty(s)){
                    tvBeanNum.setText("");
                }else {
                    // Input containing a dot shows a toast and leaves the previous preview text as
                    // it was.
                    if (numberStr.contains(".")){
                        ToastUtils.showShort("购买雷豆的金额必须为正整数");
                    }else {
                        // Each unit of amount buys 100 beans: typing 12 shows "1200雷豆".
                        tvBeanNum.setText(StringUtil.StringToInt(numberStr)*100+"雷豆");
                    }

                }
            }
        });
    }

    private void getUserMoney() {
        // The response's data string is shown as-is with the 雷豆 suffix, and no number parsing
        // happens here.
        HttpUtil.getUserBeanTotal().subscribe(new BaseObserver<BaseResult<String>>() {
            @Override
            protected void onSuccess(BaseResult<String> stringBaseResult) {
                tvBeanTotal.setText(stringBaseResult.getData()+"雷豆");
            }
        });
    }


    @OnClick(R.id.btnPayNow)
    void onClick(View view){
        String s = etTextBeanNum.getText().toString();
        // Only text that StringToInt parses to more than zero starts an order; the raw text s, not
        // the parsed value, is sent as beanNum.
        if (StringUtil.StringToInt(s)>0){
             getOrder(Account.getUid()+"",s);
        }else {
            ToastUtils.showShort("请正确输入雷豆数量");
        }
    }

    private void getOrder(String uid, String beanNum) {
        // bindToLifecycle ties the request to this activity's lifecycle, so the success callback
        // is not delivered after the screen is gone.
        HttpUtil.getChargeLeibeanOrder(uid,beanNum)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<OrderResult>() {
                    @Override
                    protected void onSuccess(OrderResult order) {
                        //成功返回订单，接下来发起支付
                        int orderId = order.getOrderId();
                        // payOrder can only run after this step, because it needs the
                        // server-assigned orderId.
                        payOrder(orderId);
                    }
                });
    }

    private void payOrder(int orderId) {
        // The order id is sent as a string; the content of the response is the payment string
        // passed to PayActivity, with null as its second argument.
        HttpUtil.leiBeanPay(orderId+"")
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<OrderResult>() {
                    @Override
                    protected void onSuccess(OrderResult order) {
                        //拉起支付
                        String orderStr = order.getContent();
                        PayActivity.show(ChargeBeanActivity.this,null,orderStr);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 refetches the balance so the total shown reflects any change; other
        // request codes are ignored here.
        if (requestCode==100){
            getUserMoney();
        }
    }
}
