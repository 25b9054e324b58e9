/*
 * Lets the user pay for a course or activity with beans. The caller passes an id, a type and an
 * origin through show. initWidget then fetches the pre-order, fills in the goods card, balance and
 * required bean count, and pre-fills the contact box from the last saved value. Tapping exchange
 * saves the contact and submits an order built from those loaded values; on success it opens the
 * group-joining screen, posts three RxBus events so list and detail screens refresh, and finishes.
 * The buy button instead opens the charge screen with the current balance.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.order.OrderResultBean;
import com.privetix.factory.data.order.PreOrderBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity;
import com.privetix.gmat.base.BaseActivity;

/**
 * 雷豆兑换界面
 */
public class ExchangeBeanActivity extends BaseActivity {
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.etWechat)
    EditText etWechat;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvNeedNum)
    TextView tvNeedNum;
    @BindView(R.id.convertorTipTv)
    TextView convertorTipTv;
    /**
     * Request code for the goods; PubCourseDetailActivity passes 30 or 31, and the value goes into
     * both the pre-order request and the order request.
     */
    private int type;
    private String contentId;
    /**
     * Balance parsed from the pre-order's integral field; it stays 0 until refreshUI runs.
     */
    private int totalBean;
    /**
     * Raw goods price, not the scaled bean count; getOrder sends it as the order's price string.
     */
    private double orderPrice;

    public static final int FROM_SHOW_WECHAT=100;
    public static final int FROM_PUB=101;

    private int from;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Missing extras fall back to FROM_PUB and type 0, and a missing id leaves contentId null.
        from=getIntent().getIntExtra("from",FROM_PUB);
        type=getIntent().getIntExtra("type",0);
        contentId=getIntent().getStringExtra("id");
        return super.initArgs(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了雷豆兑换界面");
        Log.e("生命周期ex", "onResume: " );
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了雷豆兑换界面");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The three extras written here are the ones initArgs reads back under the same keys.
     */
    public static void show(Context context, String id, int type, int from) {
        Intent intent = new Intent(context, ExchangeBeanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("雷豆兑换");
        llUserInfo.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        // getData is asynchronous, so the card and balance fill in later, while the contact
        // pre-fill below runs right away.
        getData();
       // A non-empty contact saved by an earlier exchange replaces the hint text and is put in the
       // box, so the user can submit without retyping it.
       if(!TextUtils.isEmpty(IdentSPUtil.getBuyPubCourseHistoryInfo())){
           convertorTipTv.setText("已填写默认号码,如已更换微信号或手机号,请填写新的联系方式");
           etWechat.setText(IdentSPUtil.getBuyPubCourseHistoryInfo());
       }
    }

    private void getData() {
        // Asks for the pre-order of contentId with the given type; the empty string and 2 are
        // fixed arguments. Only onSuccess is overridden, so failures are left to BaseObserver.
        HttpUtil.getOrderInfo(contentId, "", type, 2)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<PreOrderBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<PreOrderBean> baseResult) {
                        refreshUI(baseResult.getData());
                    }
                });
    }

    /**
     * Expects data and its goods to be non-null, since both are dereferenced without checks.
     */
    private void refreshUI(PreOrderBean data) {
        PreOrderBean.GoodsBean goods = data.getGoods();
        setGoodUI(goods);
        totalBean = StringUtil.StringToInt(data.getIntegral());
        // Kept unscaled; only the displayed values are multiplied by 100.
        orderPrice = StringUtil.StringToDouble(goods.getPrice());
        tvTotal.setText(totalBean + "");
    }

    private void setGoodUI(PreOrderBean.GoodsBean goods) {
        GlideUtil.load("https://media.example"+goods.getImg(), ivCover);
        tvTitle.setText(goods.getTitle());
        double bean = StringUtil.StringToDouble(goods.getPrice());
        if(bean==0){
            tvPrice.setVisibility(View.INVISIBLE);
        }
        // The price is shown as beans at 100 per unit. For example, a price of "0.5" gives 50
        // through the "#.00" pattern plus the bean suffix, while a zero price shows "免费" (free).
        String price = bean == 0 ? "免费" : StringUtil.format(bean * 100, "#.00") + "雷豆";
        tvPrice.setText(price);
        // This label doubles as data: getOrder reads it back as the bean amount. A zero price
        // sends "0"; any other price sends the same scaled number without the suffix.
        tvNeedNum.setText(bean==0?"0":StringUtil.format(bean * 100, "#.00") + "");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_exchange_bean;
    }

    @OnClick({R.id.tvBuyBean, R.id.tvExchangeBean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBuyBean:
                ChargeBeanActivity.show(this, totalBean);
                break;
            case R.id.tvExchangeBean:
                // llUserInfo is made visible in initWidget, so a contact is required here; an
                // empty box shows a toast and returns before any order is sent.
                if(llUserInfo.getVisibility()== View.VISIBLE){
                    String wechat=etWechat.getText().toString();
                    if(TextUtils.isEmpty(wechat)){
                        ToastUtils.showShort("请填写联系方式");
                        return ;
                    }
                    // Saved before the request, so the contact is remembered even if the order
                    // later fails.
                    IdentSPUtil.setBuyPubCourseHistoryInfo(wechat);
                }
                getOrder();
                break;
        }
    }

    private void getOrder() {
        // Concatenation gives Java's text for the double, so 0.5 becomes "0.5".
        String price = orderPrice + "";
        String beanNum = tvNeedNum.getText().toString();
        showLoading();
        // Sends the order with the title and contact as currently shown on screen; the loading
        // indicator is cleared in both onSuccess and onError.
        HttpUtil.getCourseOrder(1, contentId, price, beanNum, type, tvTitle.getText().toString(), "", etWechat.getText().toString(),"","")
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<OrderResultBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<OrderResultBean> baseResult) {
                        hideLoading();
                        // Only order_status 1 counts as paid. Any other status shows the server
                        // message after "支付失败" (payment failed) and keeps the screen open for
                        // another try.
                        if (baseResult.getData().getOrder_status() == 1) {
                            baseResult.getData().getOrder_id();
                            ToastUtils.showShort("支付成功");
                            //支付成功
                            AddWechatActivity.show(ExchangeBeanActivity.this, AddWechatActivity.FROM_ENTER_GROUP);
                            // PubCourseDetailActivity listens on this tag and reloads its detail
                            // when the payload is true.
                            RxBus.getDefault().post(true, "RXBUS_BUY_PUB_COURSE_SUCCESS");
                            RxBus.getDefault().post("刷新","REFRESH_PUBCOURSE");
                            RxBus.getDefault().post("刷新","RXBUS_INDEX_BRUSH_COURSE");
                            finish();
                        } else {
                            ToastUtils.showShort("支付失败" + baseResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }
}
