/*
 * Loads one course order by the id passed in the intent and fills the course and order fields with
 * it. show stores the id under the "id" extra, initArgs reads it, and initData requests the detail
 * only when an id is present. On success refreshUI formats times, prices and fallback texts into
 * the views.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.mycourse.DatasBean;
import com.privetix.factory.data.course.mycourse.OrderDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

/**
 * 课程订单详情界面
 */
public class CourseOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_start_time)
    TextView tvCourseStartTime;
    @BindView(R.id.tv_main_teacher)
    TextView tvMainTeacher;
    @BindView(R.id.tv_can_use_time)
    TextView tvCanUseTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_leibean_price)
    TextView tvLeibeanPrice;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    /**
     * Order id read from the "id" extra that show writes.
     */
    private String orderId;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CourseOrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_course_order_detail;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        orderId = getIntent().getStringExtra("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // With no id, a toast appears and no request is made, so the views keep their layout text.
        if (TextUtils.isEmpty(orderId)){
            ToastUtils.showShort("缺少订单信息");
            return;
        }
        getData();
    }

    private void getData() {
        HttpUtil.getOrderDetail(orderId)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<OrderDetailData>>() {
                    @Override
                    protected void onSuccess(BaseResult<OrderDetailData> data) {
                        // The UI is filled only when both the result and its data are present.
                        if (data != null && data.getData() != null) {
                            refreshUI(data.getData());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了课程订单详情界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了课程订单详情界面");
    }

    private void refreshUI(OrderDetailData orderDetailData) {
        DatasBean.CourseBean course = orderDetailData.getCourse();
        // The cover path from the course is appended to a fixed media host to form the image
        // address.
        GlideUtil.load("https://gmat.media.example" + course.getContentthumb(), ivCourseCover);
        tvCourseTitle.setText(course.getContenttitle());
        tvCourseStartTime.setText(orderDetailData.getTimes());
        // A null or empty teacher name is replaced with a fixed team label.
        tvMainTeacher.setText((orderDetailData.getCourse().getTeacher() != null && !orderDetailData.getCourse().getTeacher().equals(""))
                ? orderDetailData.getCourse().getTeacher() : "雷哥网名师团队");
        // A validity of 0 shows a fixed one-year text; any other value is formatted directly as
        // milliseconds.
        tvCanUseTime.setText(orderDetailData.getValidity_time() == 0 ? "一年" : TimeUtil.longToString(orderDetailData.getValidity_time(), "yyyy.MM.dd HH:mm"));
        // 订单
        tvOrderId.setText(orderDetailData.getOrder_id());
        // buy_time is scaled by 1000 as seconds, and the long literal makes the product long, so a
        // value like 1500000000 becomes 1500000000000 without int overflow.
        tvCreateTime.setText(TimeUtil.longToString(orderDetailData.getBuy_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        // Unlike buy_time, the purchasing time is formatted without scaling.
        tvFinishTime.setText(TimeUtil.longToString(orderDetailData.getPurchasing_time(), "yyyy-MM-dd HH:mm:ss"));
        // The coupon price uses a different currency-sign escape from the three prices below.
        tvCouponPrice.setText("\u00a5" + orderDetailData.getCouponPrice());
        tvOrderPrice.setText("\uffe5" + orderDetailData.getAccount());
        tvTotalPrice.setText("\uffe5" + orderDetailData.getPrice());
        // 雷豆
        tvLeibeanPrice.setText("\uffe5" + (orderDetailData.getLeidou() / 100f));
    }
}
