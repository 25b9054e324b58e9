/*
 * Renders a chat room as a multi-type list of sent messages, received messages and join notices,
 * and reports once when the first batch of message web views has loaded. Binding SEND and RECEIVE
 * rows counts them in allNum. Each content web view's page-finished callback reaches callBack,
 * which counts into loadnum and fires the listener when the two match. After that report, later
 * page loads scroll the list to its last item. The hand-gesture flag, set from outside and cleared
 * by addData and setNewData, suppresses both counting and callbacks.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.answer.RoomAnswerBean;
import com.privetix.factory.data.answer.RoomAnswerMultiItemBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.view.ChatRoomWebView;
import com.privetix.gmat.view.web.callback.OnWebViewLoadFinishedListener;

import java.util.Collection;
import java.util.List;

/**
 * Description: 聊天
 */

public class RoomAdapter extends BaseMultiItemQuickAdapter<RoomAnswerMultiItemBean, BaseViewHolder> {
    /**
     * Becomes true once the load listener has fired; from then on, bindings stop adding to allNum.
     */
    private Boolean FirstLoad = false;  //第一次加载
    /**
     * Author uid of the item bound at position 0, which isSolve uses to tell whether the current
     * user asked the question.
     */
    private String questionUid = "";
    /**
     * allNum counts message rows bound before the first report, and loadnum counts finished web
     * view loads; callBack compares the two.
     */
    private int allNum;
    private int loadnum;

    /**
     * One-shot listener, which callBack clears right after invoking it.
     */
    private LoadSuccessListener loadSuccess;

    public void setLoadSuccess(LoadSuccessListener loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    /**
     * While true, new bindings are not counted and page-finished callbacks are ignored.
     */
    private Boolean HandGesture = false;

    /**
     * Registers one layout per item type; each item's type selects which layout it is bound into.
     */
    public RoomAdapter(List<RoomAnswerMultiItemBean> data) {
        super(data);
        addItemType(RoomAnswerMultiItemBean.RECEIVE, R.layout.item_chat_room_receive);
        addItemType(RoomAnswerMultiItemBean.SEND, R.layout.item_chat_room_send);
        addItemType(RoomAnswerMultiItemBean.LOGIN, R.layout.item_chat_room_chat_login);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomAnswerMultiItemBean item) {

        RoomAnswerBean roomAnswer = item.getAnswerBean();

        // Refreshed only when position 0 is bound, so isSolve compares against the last uid seen
        // there.
        if (helper.getLayoutPosition() == 0) {
            questionUid = roomAnswer.getUid();
        }

        ImageView imageView = null;
        // Any exception while fetching the head view or applying the VIP flag is swallowed, so
        // imageView may stay null for the image loads below.
        try {
            imageView = helper.getView(R.id.iv_head);
            VipFlagHelper.Companion.target(imageView).uid(roomAnswer.getUid())
                    .apply();

        } catch (Exception e) {

        }

        switch (helper.getItemViewType()) {

            case RoomAnswerMultiItemBean.SEND:

                // Counts only before the first report. For example, three message rows bound make
                // allNum 3, and the report fires on the third finished page load.
                if (!HandGesture & !FirstLoad) {
                    allNum++;
                }
                helper.setText(R.id.tv_time, roomAnswer.getShowTime());
                GlideUtil.loadCircleImage(imageView, roomAnswer.getImage());

                helper.setText(R.id.tv_name, roomAnswer.getNickname());
                ChatRoomWebView contentWebView1 = helper.getView(R.id.customerWebview);
                contentWebView1.setContentText(roomAnswer.getContent());
                contentWebView1.setOnWebViewLoadFinshedListener(new OnWebViewLoadFinishedListener() {
                    @Override
                    public void onLoadPageFinished(View view) {
                        if (!HandGesture) {
                            callBack();
                        }
                    }
                });
                break;

            case RoomAnswerMultiItemBean.RECEIVE:

                if (!HandGesture & !FirstLoad) {
                    allNum++;
                }

                // The exception button is shown only while isSolve holds, though the position
                // checks below may override this.
                helper.setGone(R.id.tv_exception, isSolve());

                helper.setText(R.id.tv_time, roomAnswer.getShowTime());
                GlideUtil.loadCircleImage(imageView, roomAnswer.getImage());

                // With no image and type "2", a bundled drawable replaces the avatar.
                if (TextUtils.isEmpty(roomAnswer.getImage()) && TextUtils.equals(roomAnswer.getType(), "2")) {
                    GlideUtil.load(helper.itemView.getContext().getResources().getDrawable(R.mipmap.icon_rebort), imageView);
                }
                helper.setText(R.id.tv_name, roomAnswer.getNickname());
                ChatRoomWebView contentWebView2 = helper.getView(R.id.customerWebview);
                contentWebView2.setContentText(roomAnswer.getContent());

                // For rows after the first, label "1" shows the button with the reward text and
                // shows the type tag. Other labels set the accept-answer text and hide the tag.
                // The first row hides the tag and the linear_contain group.
                if (helper.getLayoutPosition() != 0) {
                    if (TextUtils.equals(roomAnswer.getLabel(), "1")) {
                        helper.setGone(R.id.tv_exception, true);
                        helper.setText(R.id.tv_exception, "打赏雷豆");
                        helper.setGone(R.id.tv_type, true);
                    } else {
                        helper.setText(R.id.tv_exception, "采纳答案");
                        helper.setGone(R.id.tv_type, false);
                    }
                } else {
                    helper.setGone(R.id.tv_type, false);
                    helper.setGone(R.id.linear_contain, false);
                }

                // Taps on these two views reach the adapter's child-click listener together with
                // this row's position.
                helper.addOnClickListener(R.id.tv_ask)
                        .addOnClickListener(R.id.tv_exception)
                ;

                contentWebView2.setOnWebViewLoadFinshedListener(new OnWebViewLoadFinishedListener() {
                    @Override
                    public void onLoadPageFinished(View view) {
                        if (!HandGesture) {
                            callBack();
                        }
                    }
                });
                break;

            case RoomAnswerMultiItemBean.LOGIN:
                // Join notices carry the joining name in content and show it with a fixed suffix.
                helper.setText(R.id.tv_name, roomAnswer.getContent() + "加入问题");
                break;


        }

    }

    @Override
    public void addData(Collection<? extends RoomAnswerMultiItemBean> newData) {
        // Adding or replacing data turns the hand-gesture flag off, so counting and callbacks
        // resume.
        super.addData(newData);
        HandGesture = false;
    }

    @Override
    public void setNewData(List<RoomAnswerMultiItemBean> data) {
        super.setNewData(data);
        HandGesture = false;
    }

    public void setHandGesture(Boolean bln) {
        HandGesture = bln;
    }

    /**
     * 当前用户是提问者且尚未采纳任何答案时返回 true
     */
    private Boolean isSolve() {
        // A user who is not the asker always gets false. For the asker, any loaded item labelled
        // "1" also makes it false.
        if (TextUtils.equals(questionUid, "" + Account.getUid())) {
            for (RoomAnswerMultiItemBean item : getData()) {
                if (TextUtils.equals(item.getAnswerBean().getLabel(), "1")) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否所有消息加载完毕
     */
    private void callBack() {
        // Every accepted page finish advances loadnum, including those after the first report.
        loadnum++;

        if (FirstLoad) {
            // Once the first report has happened, each finished load schedules a smooth scroll to
            // the last item 500 ms later.
            getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRecyclerView().smoothScrollToPosition(getData().size() - 1);
                }
            }, 500);

        }

        // Because the listener is nulled after use, the report happens once, and both counters are
        // reset to zero.
        if (loadnum == allNum) {

            if (loadSuccess != null) {
                FirstLoad = true;
                loadSuccess.loadSuccess();
                loadSuccess = null;
                allNum = 0;
                loadnum = 0;
            }
        }

    }


    /**
     * Callback that callBack invokes once, when loadnum first reaches allNum.
     */
    public interface LoadSuccessListener {

        void loadSuccess();

    }


}
