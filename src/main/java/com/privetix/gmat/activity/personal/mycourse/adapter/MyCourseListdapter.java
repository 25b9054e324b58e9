/*
 * Fills one row per course order in the user's list and routes taps on the row's buttons. Each row
 * shows order number, purchase time, cover, title, price and validity, and the order status
 * decides which button group is visible. Taps reach one adapter-wide listener, which finds the
 * tapped order by position. It then opens the live, recorded-video, order-detail, evaluation or
 * payment screen, or cancels the order over the network. Entering the live room first goes through
 * judgeIdentify, which checks the stored identifier with the server and may replace it before the
 * room opens.
 */
package com.privetix.gmat.activity.personal.mycourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.course.livecast.LiveSdk;
import com.privetix.factory.data.course.livecast.VideoSdk;
import com.privetix.factory.data.course.mycourse.DatasBean;
import com.privetix.factory.data.course.mycourse.IdentifyData;
import com.privetix.factory.data.live.SDKBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.personal.mycourse.CourseEvaluateActivity;
import com.privetix.gmat.activity.personal.mycourse.CourseOrderDetailActivity;
import com.privetix.gmat.courseplay.VodListActivity;
import com.privetix.gmat.helper.TransDataHelper;
import com.privetix.gmat.pay.PayActivity;
import com.privetix.player.live.ui.LiveRoomActivity;

import java.util.List;

public class MyCourseListdapter extends QuickRecyclerAdapter<DatasBean> {

    private String type;

    public MyCourseListdapter() {
        super(R.layout.item_course_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatasBean item) {
        DatasBean.CourseBean course = item.getCourse();
        helper.setText(R.id.tv_course_order, "订单号：" + item.getOrder_id());
        // Buy time is taken as seconds and scaled to milliseconds for the formatter; the 1000L
        // literal makes the product long, so a large count of seconds does not overflow int
        // arithmetic.
        helper.setText(R.id.tv_order_time, TimeUtil.longToString(item.getBuy_time() * 1000L, "yyyy.MM.dd HH:mm"));
        ImageView ivCover = helper.getView(R.id.iv_course_cover);
        // With no course attached, the cover and title views are left unchanged.
        if (course != null) {
            GlideUtil.load("https://gmat.example" + course.getContentthumb(), ivCover);
            helper.setText(R.id.tv_course_title, course.getContenttitle());
        }
        helper.setText(R.id.tv_course_price, item.getAccount());
        // The guard skips a null or empty validity; any other value goes to Long.parseLong, which
        // throws NumberFormatException if it is not a plain integer.
        if (!TextUtils.isEmpty(item.getValidity_time())) {
            helper.setText(R.id.tv_course_time, "有效期：" + TimeUtil.longToString(Long.parseLong(item.getValidity_time()), "yyyy.MM.dd HH:mm"));
        }
        FlexboxLayout buyedContainer = helper.getView(R.id.ll_order_buyed_container);
        RelativeLayout buyingContainer = helper.getView(R.id.ll_order_buying_container);
        // Status "0" shows only the buying container, "1" shows only the bought container with its
        // buttons, and "99" hides both; any other status changes neither container's visibility.
        if ("0".equals(item.getOrder_status())) {
            buyedContainer.setVisibility(View.GONE);
            buyingContainer.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getOrder_status())) {
            buyedContainer.setVisibility(View.VISIBLE);
            buyingContainer.setVisibility(View.GONE);
            // The live button needs both a live SDK entry with a non-empty LIVESDKID and an
            // unexpired validity; failing either check hides it.
            if (item.getLivesdk() != null && !TextUtils.isEmpty(item.getLivesdk().getLIVESDKID())) {
                if (isValidity(item.getValidity_time())) {
                    helper.getView(R.id.tv_live_room_btn).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_live_room_btn).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_live_room_btn).setVisibility(View.GONE);
            }
            // The recorded-video button needs only a non-null video list and an unexpired
            // validity, so an empty list still shows it.
            if (item.getVideo() != null) {
                if (isValidity(item.getValidity_time())) {
                    helper.getView(R.id.tv_vod_room_btn).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_vod_room_btn).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.tv_vod_room_btn).setVisibility(View.GONE);
            }
            // The evaluate button is hidden once the order is marked as evaluated.
            if (item.getIsEvaluate()) {
                helper.getView(R.id.tv_evaluate_btn).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_evaluate_btn).setVisibility(View.VISIBLE);
            }
        } else if ("99".equals(item.getOrder_status())) {
            buyedContainer.setVisibility(View.GONE);
            buyingContainer.setVisibility(View.GONE);
        }
        // Registers all six buttons so their taps reach the item-child listener below, whether or
        // not they are visible at the moment.
        helper.addOnClickListener(R.id.tv_live_room_btn).addOnClickListener(R.id.tv_vod_room_btn)
                .addOnClickListener(R.id.tv_check_order_btn).addOnClickListener(R.id.tv_evaluate_btn)
                .addOnClickListener(R.id.tv_buy_now_btn).addOnClickListener(R.id.tv_cancel_order_btn);
        // The listener is adapter-wide and is replaced on every bind, so it reads the tapped order
        // from getData() by position instead of using this row's item.
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_live_room_btn:
                        // Live entry goes through the identifier check with the flag set to true
                        // and no video list.
                        judgeIdentify(view.getContext(), true, getData().get(position).getLivesdk(), getData()
                                .get(position).getConsignee(), null, getItem(position));
                        break;
                    case R.id.tv_vod_room_btn:
                        // Recorded videos open directly, without the identifier check used for
                        // live entry.
                        List<SDKBean> videolist = TransDataHelper.transListVideoSdk(getData().get(position).getVideo());
                        VodListActivity.show(helper.itemView.getContext(), videolist);
                        break;
                    case R.id.tv_check_order_btn:
                        CourseOrderDetailActivity.show(view.getContext(), getData().get(position).getOrder_id());
                        break;
                    case R.id.tv_evaluate_btn:
                        CourseEvaluateActivity.show(view.getContext(), getData().get(position).getCourse().getContentid());
                        break;
                    case R.id.tv_buy_now_btn:
                        PayActivity.show(view.getContext(), getData().get(position).getOrder_id(), null);
                        break;
                    case R.id.tv_cancel_order_btn:
                        // The position is passed along, but cancelOrder finds the row again by
                        // order id once the request returns.
                        cancelOrder(view.getContext(), getData().get(position).getOrder_id(), position);
                        break;
                }
            }
        });
    }

    /**
     * Compares the validity, taken as seconds, with the current time in seconds. For example, a
     * validity of 5000 against a clock of 4,000,000 ms (4000 s) is still valid, while 4000 is not,
     * because the comparison is strict.
     */
    private boolean isValidity(String time) {
        return StringUtil.StringToLong(time) > System.currentTimeMillis() / 1000;
    }

    /**
     * Asks the server about the stored identifier before entering a room, with b choosing the live
     * path (true) or the video path (false). Code 1 accepts the identifier as it is. Code 2
     * returns a new one, which is saved before continuing. Any other code shows the server
     * message. On the live path, only an SDK type of "3" opens the room.
     */
    private void judgeIdentify(final Context context, final boolean b, final LiveSdk livesdk,
                               final String consignee, final List<VideoSdk> videoSdks, final DatasBean item) {
        HttpUtil.getIndentyfy(IdentSPUtil.getIdentify())
                .subscribe(new BaseObserver<BaseResult<IdentifyData>>() {
                    @Override
                    protected void onSuccess(BaseResult<IdentifyData> data) {
                        // With code 1, the live room also needs a non-empty classroom; otherwise
                        // nothing happens.
                        if (data.getCode() == 1) {
                            if (b) {
                                if ("3".equals(livesdk.getSdk_type())) {
                                    if (!TextUtils.isEmpty(livesdk.getClassroom())) {
                                        showInputDialog(item);
                                    }
                                }
                            } else {
                                List<SDKBean> videolist = TransDataHelper.transListVideoSdk(videoSdks);
                                VodListActivity.show(context, videolist);
                            }
                        } else if (data.getCode() == 2) {
                            // The new identifier is saved before the launch, so the next check
                            // sends it.
                            IdentSPUtil.saveIdentify(data.getData().getIdentifier());
                            if (b) {
                                if ("3".equals(livesdk.getSdk_type())) {
                                    showInputDialog(item);
                                }
                            } else {
                                // On the video path with code 2, an SDK type of "3" opens the live
                                // room instead of the video list.
                                if ("3".equals(livesdk.getSdk_type())) {
                                    showInputDialog(item);
                                } else {
                                    List<SDKBean> videolist = TransDataHelper.transListVideoSdk(videoSdks);
                                    VodListActivity.show(context, videolist);
                                }
                            }
                        } else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Network or parsing failures go to BaseObserver first and are then shown
                        // as a toast with the exception message.
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the live room for this order directly, passing the order's consignee, classroom and
     * student password, and uses the adapter's mContext rather than the tapped view's context.
     */
    private void showInputDialog(DatasBean item) {
        LiveSdk livesdk = item.getLivesdk();
        LiveRoomActivity.launcherLiveActivity(mContext, item.getConsignee(), livesdk.getClassroom(), livesdk.getPwd_students());
    }

    /**
     * On success the row holding the cancelled order id is removed from the data and the adapter
     * at its current position; errors are left to BaseObserver.
     */
    private void cancelOrder(Context context, String orderId, int position) {
        HttpUtil.deleteOrder(orderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult data) {
                        ToastUtils.showShort("取消成功");
                        // -1 means not found; if the order is no longer in the list, nothing is
                        // removed.
                        int index = -1;
                        for (int i = 0; i < getData().size(); i++) {
                            if (TextUtils.equals(orderId, getData().get(i).getOrder_id())) {
                                index = i;
                                break;
                            }
                        }
                        if (index >= 0) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                });
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
