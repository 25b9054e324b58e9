/*
 * Confirms an order before payment: it shows the goods, the user's bean balance and coupons, lets
 * the user spend beans or pick one coupon, and places the order. Callers start it through a show()
 * overload whose extras initArgs reads. initData then either loads the bean balance and fills the
 * page from a passed CourseBean (when from is 2), or fetches the order info from the server and
 * renders it in refreshUI. The bean field's watcher and the coupon dialog update value_price or
 * selectCoupon, and setDynamicUI recomputes the payable amount from those values and orderPrice.
 * The buy button validates input in checkInfo, creates the order, and either finishes on an
 * immediate success or hands the order ID to PayActivity.
 */
package com.privetix.gmat.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.CouponBean;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.order.OrderResultBean;
import com.privetix.factory.data.order.PreOrderBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.pop.CouponDialog;

import java.util.List;

public class PreOrderActivity extends BaseActivity {


    /**
     * initArgs reads these extras back under the same keys, and any extra left out falls back to
     * its default there; for example from stays -1, which keeps the single contact field rather
     * than the address fields.
     */
    public static void show(Context context,String contentid,String catid,int type,int goods_type){
        Intent intent  = new Intent(context,PreOrderActivity.class);
        intent.putExtra("contentid",contentid);
        intent.putExtra("catId",catid);
        intent.putExtra("goods_type",goods_type);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void show(Context context,String contentid,String catid,int type,int goods_type,int from,boolean isUpCourse){
        Intent intent  = new Intent(context,PreOrderActivity.class);
        intent.putExtra("contentid",contentid);
        intent.putExtra("catId",catid);
        intent.putExtra("goods_type",goods_type);
        intent.putExtra("type",type);
        intent.putExtra("from",from);
        intent.putExtra("isUpCourse",isUpCourse);
        context.startActivity(intent);
    }
    public static void show(Context context,String contentid,String catid,int type,int goods_type,int from){
        Intent intent  = new Intent(context,PreOrderActivity.class);
        intent.putExtra("contentid",contentid);
        intent.putExtra("catId",catid);
        intent.putExtra("goods_type",goods_type);
        intent.putExtra("type",type);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    /**
     * Fixes goods_type to 1 and type to 4 and passes the whole bean, so with from equal to 2 the
     * page is filled from the bean instead of from the order-info request; catId is not set and
     * reads back as null.
     */
    public static void show(Context context, CourseBean bean,int from ){
        Intent intent  = new Intent(context,PreOrderActivity.class);
        intent.putExtra("contentid",bean.getContentid());
        intent.putExtra("courseBean",bean);
        intent.putExtra("goods_type",1);
        intent.putExtra("type",4);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_pay_content_container)
    LinearLayout llPayContentContainer;
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.et_buy_name)
    EditText etBuyName;
    @BindView(R.id.et_buy_phone)
    EditText etBuyPhone;
    @BindView(R.id.et_buy_address)
    EditText etBuyAddress;
    @BindView(R.id.tv_course_num_real)
    TextView tvCourseNumReal;
    @BindView(R.id.tv_lei_bean_total)
    TextView tvLeiBeanTotal;

    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tv_deduction_price)
    TextView tvDeductionPrice;
    @BindView(R.id.tv_value_price)
    TextView tvValuePrice;
    @BindView(R.id.tv_should_pay_num)
    TextView tvShouldPayNum;
    @BindView(R.id.tv_should_pay_price)
    TextView tvShouldPayPrice;
    @BindView(R.id.et_deduction_leibean)
    EditText etDeductionLeibean;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    @BindView(R.id.etWechat)
    EditText etWechat;

    @BindView(R.id.llBeanInfo)
    LinearLayout llBeanInfo;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.llUserAddress)
    LinearLayout llUserAddress;

    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;

    /**
     * Coupons last received; null means none were supplied, and setCoupon clears selectCoupon
     * whenever it is given a non-null list.
     */
    private List<CouponBean>couponBeans;

    /**
     * Built on the first coupon tap and reused afterwards.
     */
    private CouponDialog dialog;

    private int goods_type = 1;
    /**
     * -1 means no from extra was given; any other value switches the form to name, phone and
     * address.
     */
    private int from = -1;
    private final int FROM_KNOWVOD = 2;

    private String courseTitle;
    private String contentId,catId;
    private int commodity_type;
    /**
     * orderPrice is the goods price in yuan; value_price is the yuan value of the beans typed in,
     * at 0.01 yuan per bean.
     */
    private double orderPrice,value_price;

    private int totalBean;

    private boolean isUpCourse = false;

    /**
     * Null when no coupon is chosen; while it is set, setDynamicUI ignores value_price and
     * subtracts the coupon amount instead.
     */
    private CouponBean selectCoupon;

    private CourseBean mCourseBean;


    @Override
    protected boolean initArgs(Bundle bundle) {
        contentId =  getIntent().getStringExtra("contentid");
        isUpCourse = getIntent().getBooleanExtra("isUpCourse",false);
        catId = getIntent().getStringExtra("catId");
        commodity_type = getIntent().getIntExtra("type",-1);
        from = getIntent().getIntExtra("from",-1);
        goods_type = getIntent().getIntExtra("goods_type",1);
        // Only the CourseBean overload of show() puts this extra, so it is null for the other
        // entry points.
        mCourseBean = (CourseBean) getIntent().getSerializableExtra("courseBean");
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了订单预支付界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了订单预支付界面");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("确认订单");
    }

    @Override
    protected void initData() {
        super.initData();
        // When from is 2 but no CourseBean arrived, no request is made here.
        if(FROM_KNOWVOD == from){
            if (mCourseBean != null){
                HttpUtil.getUserBeanTotal()
                        .subscribe(new BaseObserver<BaseResult<String>>() {
                            @Override
                            protected void onSuccess(BaseResult<String> data) {
                                GlideUtil.load("https://gmat.prep.example" + mCourseBean.getContentthumb(),ivCourseCover);
                                tvCourseTitle.setText(mCourseBean.getContenttitle());
                                tvCoursePrice.setText("¥"+mCourseBean.getPrice());
                                // The balance is parsed from the response string before any bean
                                // input is checked against it.
                                totalBean = StringUtil.StringToInt(data.getData());
                                tvLeiBeanTotal.setText(totalBean+"枚");
                                // A price such as "199元" keeps only the text before the last yuan
                                // sign, giving 199.0; a bare "199" is parsed directly.
                                if (mCourseBean.getPrice().contains("元")) {
                                    orderPrice = StringUtil.StringToDouble(mCourseBean.getPrice().substring(0, mCourseBean.getPrice().lastIndexOf("元")));
                                } else {
                                    orderPrice = StringUtil.StringToDouble(mCourseBean.getPrice());
                                }
                                tvOrderPrice.setText("¥"+orderPrice);

                                courseTitle = mCourseBean.getContenttitle();
                                // Type 4 is set here so the order request sends the same type that
                                // the CourseBean show() overload used.
                                commodity_type = 4;
                                setDynamicUI();
                            }
                            @Override
                            public void onFail(ResponseThrowable t) {
                                super.onFail(t);
                                ToastUtils.showShort(t.getMessage());
                            }
                        });
            }
        }else {
            getData();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etDeductionLeibean.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText on the field from inside this method runs the watcher again with
                // the new text, so every correction below is itself checked again.
                String leiBean = s.toString();
                if (TextUtils.isEmpty(leiBean)){
                    value_price = 0;
                    tvValuePrice.setText("可抵扣0元");
                    setDynamicUI();
                    return;
                }
                if (StringUtil.isPureDigital(leiBean)){
                    int tempBean = StringUtil.StringToInt(leiBean);

                    // Any digit input resets the coupon label and clears selectCoupon, so beans
                    // and a coupon are not applied together.
                    setCoupon(couponBeans);

                    // Too many beans drops only the last character: with 500 beans owned, typing
                    // 5001 becomes 500, while pasting 900 becomes 90 and passes.
                    if (tempBean>totalBean){
                        ToastUtils.showShort("雷豆不能大于剩余雷豆数");
                        String s1 = leiBean.substring(0, leiBean.length() - 1);
                        etDeductionLeibean.setText(s1);
                        etDeductionLeibean.setSelection(etDeductionLeibean.getText().length());
                        return ;
                    }
                    if (isUpCourse){
                        // at most 30% of the price may be paid with beans (100 beans = 1 yuan)
                        int maxBeanByPrice = (int) Math.floor(orderPrice * 30);
                        if (tempBean>maxBeanByPrice){
                            String maxText = maxBeanByPrice+"";
                            etDeductionLeibean.setText(maxText);
                            etDeductionLeibean.setSelection(maxText.length());
                            ToastUtils.showShort("兑换金额不可超过总价格的30%");
                            return ;
                        }else if (tempBean > 10000){
                            etDeductionLeibean.setText("10000");
                            ToastUtils.showShort("该课程最多课抵扣10000雷豆");
                            return ;
                        }
                    }

                    // For example, 250 beans give 2.50 yuan; the check below then keeps this value
                    // at or under orderPrice.
                    value_price = tempBean * 0.01;
                    if (value_price>orderPrice){
                        ToastUtils.showShort("雷豆抵扣价值不能超过当前价格");
                        String s1 = leiBean.substring(0, leiBean.length() - 1);
                        etDeductionLeibean.setText(s1);
                        etDeductionLeibean.setSelection(etDeductionLeibean.getText().length());
                        return ;
                    }

                    String format = StringUtil.format(value_price, "0.00");

                    tvValuePrice.setText("可抵扣"+format+"元");
                    setDynamicUI();
                }else{
                    ToastUtils.showShort("填写正确的数量");
                }

            }
        });

        // For this one contentid, catId and type combination the bean and contact sections are
        // hidden, and checkInfo skips validation for it too.
        if ("2794".equals(contentId)&&"102".equals(catId)&&(commodity_type == 7)){
            llBeanInfo.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.GONE);
        }

        // Any from value shows the address block and hides the single contact field section.
        if(from != -1){
            llUserAddress.setVisibility(View.VISIBLE);
            llUserInfo.setVisibility(View.GONE);
        }

    }
    private void getData(){
        // Bound to the activity lifecycle, so the subscription is disposed with the activity and
        // refreshUI does not run on a finished page.
        HttpUtil.getOrderInfo(contentId, catId, commodity_type, goods_type)
                .compose(provider.bindToLifecycle())
            .subscribe(new BaseObserver<BaseResult<PreOrderBean>>() {
                @Override
                protected void onSuccess(BaseResult<PreOrderBean> data) {
                        refreshUI(data.getData());
                }
            });
    }





    private void refreshUI(PreOrderBean preOrderBean){
        PreOrderBean.GoodsBean goods = preOrderBean.getGoods();
        setGoodUI(goods);
        setCoupon(preOrderBean.getCoupon());
        // The server response replaces the bean balance, price and commodity type, so later checks
        // and the order request use these values rather than the launch extras.
        totalBean = StringUtil.StringToInt(preOrderBean.getIntegral());
        orderPrice = StringUtil.StringToDouble(goods.getPrice());
        tvLeiBeanTotal.setText(totalBean+"枚");
        tvOrderPrice.setText("¥"+orderPrice);
        courseTitle = goods.getTitle();

        commodity_type = StringUtil.StringToInt(goods.getCommodity_type());
        // Only type 7 shows the tappable membership agreement notice; for every other type the
        // notice view is hidden.
        if(commodity_type == 7){
            TextView tempBtn = (TextView) findViewById(R.id.btn_vip_xieyi);
            SpanUtils.with(tempBtn)
                    .append("温馨提示：开通VIP超级会员前请你先仔细阅览").append("《会员服务协议》").setForegroundColor(getResources().getColor(R.color.font_blue))
                    .append("！购买成功协议立即生效！").create();

            tempBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DealActivity.show(PreOrderActivity.this, "会员协议", "https://www.prep.example/cn/index/member");
                }
            });
        }else{
            findViewById(R.id.btn_vip_xieyi).setVisibility(View.GONE);
        }

        setDynamicUI();
    }

    private void setCoupon(List<CouponBean> t){
        couponBeans = t;
        // A null list leaves the label and selectCoupon untouched.
        if (couponBeans == null){
            return;
        }
        tvCoupon.setText(t.size()+"张");
        tvCoupon.setTextColor(getResources().getColor(R.color.font_dark_light));
        // Clearing the selection here is what lets a typed bean amount replace a coupon chosen
        // earlier.
        selectCoupon = null;
    }



    private void setGoodUI(PreOrderBean.GoodsBean goodsBean){
        GlideUtil.load("https://gmat.prep.example" + goodsBean.getImg(),ivCourseCover);
        tvCourseTitle.setText(goodsBean.getTitle());
        tvCoursePrice.setText("¥"+goodsBean.getPrice());
    }



    private void setDynamicUI(){
        if (isUpCourse){
            // Hint example: orderPrice 199.0 gives 59.7, truncated to 59 yuan, so 5900 beans,
            // lowered to the balance if that is smaller; prices above 1000 hit the 300-yuan cap,
            // which is 30000 beans.
            double upPirce = orderPrice * 0.3;
            int upInt = upPirce>300?300:(int) upPirce;
            int upAmoutBean = upInt*100;
            int target = Math.min(upAmoutBean, totalBean);
            etDeductionLeibean.setHint(String.format("最多可抵扣%d雷豆",target));

        }

        if (selectCoupon != null){
            tvDeductionPrice.setText("¥"+selectCoupon.getCoupon());
            // A coupon larger than the price is clamped: price 50 with coupon 80 shows 0.00.
            double pay_pirce = this.orderPrice - StringUtil.StringToDouble(selectCoupon.getCoupon());
            if (pay_pirce<0){
                pay_pirce = 0;
            }
            String pay_pirce_s = StringUtil.format(pay_pirce, "0.00");
            tvShouldPayNum.setText(pay_pirce_s);
            tvShouldPayPrice.setText("¥"+pay_pirce_s);
        }else{
            tvDeductionPrice.setText("¥"+StringUtil.format(value_price, "0.00"));
            // No clamp is applied here; value_price is assigned only in the watcher, which sets it
            // to 0 or to a value it has checked against orderPrice.
            String format = StringUtil.format(this.orderPrice - value_price, "0.00");
            tvShouldPayNum.setText(format);
            tvShouldPayPrice.setText("¥"+format);
        }
    }

    @OnClick(R.id.btn_buy_immediately)
    public void onViewClicked() {
        if(checkInfo()){
            getOrder();
        }
    }

    private void getOrder(){
        // The price is sent as Java's default double text, such as 199.0, and the bean count as
        // the raw field text, which is empty when no beans are used.
        String order_price = ""+orderPrice;
        String bean = etDeductionLeibean.getText().toString();
        showLoading();

        // The contact value comes from the single contact field by default and from the address
        // form's phone field when from was given; an empty coupon ID stands for no coupon.
        String userPhone = (from == -1) ? etWechat.getText().toString() : etBuyPhone.getText().toString();


        HttpUtil.getCourseOrder(1, contentId, order_price, bean,
                commodity_type, courseTitle, etBuyAddress.getText().toString(),userPhone,etBuyName.getText().toString(), (selectCoupon != null) ? selectCoupon.getId() : "")
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<OrderResultBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<OrderResultBean> data) {
                        hideLoading();
                       // Status 1 is treated as completed: success is posted on RxBus and the page
                       // closes. Any other status opens PayActivity with the order ID.
                       if(data.getData().getOrder_status() == 1){
                           String orderID = data.getData().getOrder_id();
                           ToastUtils.showShort("兑换成功");
                           RxBus.getDefault().post(true,"RXBUS_BUY_DIFFICULT_SUCCESS");
                           AddWechatActivity.show(PreOrderActivity.this,10);
                           finish();
                       }else{
                           payOrder( data.getData().getOrder_id());
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading view is hidden on both success and error so the page stays
                        // usable after a failed request.
                        hideLoading();
                    }
                });
    }

    private void payOrder(String order_id){
        PayActivity.show(this,order_id,null);
    }

    private boolean checkInfo(){
        // The special combination returns true without reading any input and also hides its
        // sections again.
        if ("2794".equals(contentId)&&"102".equals(catId)&&(commodity_type == 7)){
            llBeanInfo.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.GONE);
            return true;
        }else{
            if(from != -1){
                return checkAddressInfo();
            }

            String viewById = etWechat.getText().toString();

            // Input made only of whitespace counts as empty.
            if (TextUtils.isEmpty(viewById.trim())){
                ToastUtils.showShort("请填写手机号或者微信");
                return false;
            }else{
                return true;
            }

        }
    }

    /**
     * Checks name, then phone, then address; the first field that is blank after trimming shows a
     * toast and stops the check.
     */
    private boolean checkAddressInfo(){
        String viewById = etBuyName.getText().toString();

        if (TextUtils.isEmpty(viewById.trim())){
            ToastUtils.showShort("请填写姓名");
            return false;
        }else{
            viewById = etBuyPhone.getText().toString();

            if (TextUtils.isEmpty(viewById.trim())){
                ToastUtils.showShort("请填写电话");
                return false;
            }else{
                viewById = etBuyAddress.getText().toString();

                if (TextUtils.isEmpty(viewById.trim())){
                    ToastUtils.showShort("请填写地址");
                    return false;
                }else{
                    return true;
                }
            }
        }
    }

    @OnClick(R.id.llCoupon)
    void onClick(View v){
        showCouponListView();
    }

    private void showCouponListView(){
        // A null or empty coupon list only shows a toast, so the dialog is never built without
        // coupons.
        if (couponBeans == null || couponBeans.size() == 0) {
            ToastUtils.showShort("暂无优惠券");
            return;
        }
        if (dialog == null) {
            // The dialog receives the list held at its first opening and is kept for later taps.
            dialog = new CouponDialog(PreOrderActivity.this, couponBeans);
            dialog.setChooseCouponCallBack(new CouponDialog.OnChooseCouponCallBack() {
                @Override
                public void onChoose(CouponBean bean) {
                    selectCoupon = bean;
                    // Choosing nothing restores the count label and recomputes the totals.
                    // Choosing a coupon clears the bean field; that empty text makes the watcher
                    // set value_price to zero and call setDynamicUI, which then applies the coupon
                    // because selectCoupon is already set.
                    if (bean == null){
                        setCoupon(couponBeans);
                        setDynamicUI();
                    }else{
                        tvCoupon.setText("减" + bean.getCoupon() + "元");
                        tvCoupon.setTextColor(getResources().getColor(R.color.font_blue_in_login_reward));
                        etDeductionLeibean.setText("");
                    }
                }
            });
        }
        dialog.showPop();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK closes this page; for the special combination a VIP success event is
        // posted first.
        if(resultCode == RESULT_OK){
            if ("2794".equals(contentId)&&"102".equals(catId)&&(commodity_type == 7)){
                RxBus.getDefault().post(true,"RXBUS_BUY_VIP_SUCCESS");
            }

            finish();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pre_order;
    }
}
