/*
 * Shows one question's chat room. Stored answers come from the presenter into a RoomAdapter list,
 * and live socket messages are added to the same list. initData asks the presenter for the
 * question data and registers this activity as the message listener; the first showQuestionData
 * call then starts the keep-online connection. Incoming payloads reach showOnlineData, which
 * replies to a handshake with a login message, appends login notices and chat messages, or marks
 * an answer as adopted. Outgoing comments and pictures go through mapperSendMessage, which fills
 * the shared onlineData; when the presenter reports a saved comment or adopted answer, sendBean is
 * filled, the data is reloaded and the bean is pushed to the server.
 */
package com.privetix.gmat.activity.personal.intelligentanswering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.JsonUtil;
import com.privetix.factory.data.answer.RoomAnswerBean;
import com.privetix.factory.data.answer.RoomAnswerMultiItemBean;
import com.privetix.factory.data.answer.RoomDetailBean;
import com.privetix.factory.data.answer.RoomOnlineData;
import com.privetix.factory.data.answer.RoomQuestionBean;
import com.privetix.factory.data.answer.RoomReceiveData;
import com.privetix.factory.data.answer.RoomSendBean;
import com.privetix.factory.data.answer.RoomTypeBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.personal.intelligentanswering.adapter.RoomAdapter;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.ChatRoomConstruct;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.ChatRoomPresenter;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.manager.RoomManger;
import com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source.SessionManager;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.AdoptAnswerPop;
import com.privetix.gmat.activity.personal.intelligentanswering.pop.RewardPop;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.StrongRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 我的智能问答聊天室 包含在线答疑
 */
public class IntelligentRoomActivity extends BaseActivity<ChatRoomConstruct.Presenter> implements ChatRoomConstruct.View {

    @BindView(R.id.recycle)
    StrongRecyclerView recycle;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_choose_img)
    ImageView ivChooseImg;
    @BindView(R.id.rl_comment_area)
    LinearLayout rlCommentArea;
    //通信身份信息
    private final String handshake = "handshake";
    /**
     * These strings are matched against the received type in showOnlineData and written as the
     * type of outgoing roomTypeBean and sendBean messages.
     */
    private final String login = "login";
    private final String message = "message";
    private final String label = "label";
    /**
     * Read from the intent extra in initArgs and reused for every load and send; null if the extra
     * was missing.
     */
    private String questionId;
    /**
     * Set only by showLevelContent; until then it is null, so mapperSendMessage takes its non-"1"
     * branches.
     */
    private String levelid;
    /**
     * Passed to rewardPop before each reward request.
     */
    private String integral;
    /**
     * Reused for the login reply after a handshake; its questionId is set once in initWidget.
     */
    private RoomTypeBean roomTypeBean;
    private RoomManger roomManger;
    /**
     * Shared by showAdoptAnswerResult and showTxtCommentResult, which each overwrite type,
     * contentId and content; level and questionId come from showLevelContent.
     */
    private RoomSendBean sendBean;
    //用于发送评论
    private RoomOnlineData onlineData;
    private RoomAdapter roomAdapter;
    /**
     * Rebuilt for each incoming chat message before being wrapped in a list item.
     */
    private RoomAnswerBean onlineDataAdd;
    private ReplyPop replyPop;
    private RewardPop rewardPop;//打赏
    private AdoptAnswerPop adoptAnswerPop;//采纳答案
    private String zwStatus = "";
    /**
     * getData runs again after every comment and adoption, so this flag lets only the first
     * showQuestionData call start initKeepOnline.
     */
    private boolean isInitKeepOneLine = false;

    /**
     * Passes the question id as EXTRA_TEXT, which initArgs reads back into questionId.
     */
    public static void show(Context context, String data) {
        Intent intent = new Intent(context, IntelligentRoomActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_intelligent_room;
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        questionId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("问答详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的智能问答聊天室界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的智能问答聊天室界面");
    }

    @Override
    protected ChatRoomConstruct.Presenter initPresenter() {
        return new ChatRoomPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        roomTypeBean = new RoomTypeBean();
        roomManger = new RoomManger();
        sendBean = new RoomSendBean();
        onlineData = new RoomOnlineData();
        replyPop = ReplyPop.create(this);
        roomTypeBean.setQuestionId(questionId);
        initChatAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(questionId);
        mPresenter.setMessageListener(this);
    }

    /**
     * 初始化聊天适配器
     */
    private void initChatAdapter() {
        // Starts empty; showAnswerData replaces the contents and socket messages append to them.
        roomAdapter = new RoomAdapter(new ArrayList<RoomAnswerMultiItemBean>());
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setHasFixedSize(true);
        recycle.setAdapter(roomAdapter);
        //设置点击监听
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's item gives the answer whose id is sent with the reward or
                // adoption request.
                RoomAnswerMultiItemBean item = (RoomAnswerMultiItemBean) adapter.getItem(position);
                RoomAnswerBean answerBean = item.getAnswerBean();
                switch (view.getId()) {
                    case R.id.tv_exception:
                        // An answer labelled "1" opens the reward flow; any other label, including
                        // null, opens the adopt flow. The label branch of showOnlineData sets "1"
                        // on the matched answer.
                        if (TextUtils.equals(answerBean.getLabel(), "1")) {
                            // Created on first use and then reused; showRewordResult only shows it
                            // once it exists.
                            if (rewardPop == null) {
                                rewardPop = new RewardPop(IntelligentRoomActivity.this);
                            }
                            rewardPop.setTvLdAllNumber(integral);
                            mPresenter.reword(answerBean.getId(), rewardPop);
                        } else {
                            if (adoptAnswerPop == null) {
                                adoptAnswerPop = new AdoptAnswerPop(IntelligentRoomActivity.this);
                            }
                            mPresenter.adoptAnswer(adoptAnswerPop, answerBean.getId());
                        }
                        break;
                    case R.id.tv_ask:
                        // Sends a text comment as a follow-up, so zwStatus becomes "1".
                        mapperSendMessage(false, true);
                        break;
                }
            }
        });
        roomAdapter.setLoadSuccess(new RoomAdapter.LoadSuccessListener() {
            @Override
            public void loadSuccess() {
                recycle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            }
        });
        roomAdapter.bindToRecyclerView(recycle);
        recycle.setMoveListenListener(new StrongRecyclerView.MoveListenListener() {
            @Override
            public void moveListenListener() {
                // Marks the adapter as having seen a user drag on the list.
                roomAdapter.setHandGesture(true);
            }
        });
    }

    @OnClick({R.id.iv_choose_img, R.id.rl_comment_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_img:
                mapperSendMessage(true, false);
                break;
            case R.id.rl_comment_area:
                mapperSendMessage(false, false);
                break;
        }
    }

    /**
     * 组装评论数据后发送图片或文字评论
     *
     * @param ispic 是否发送图片
     * @param zwStatus 是否为追问
     */
    private void mapperSendMessage(boolean ispic, boolean zwStatus) {
        //初始化评论传输数据
        onlineData.setUid(Account.getUid() + "");
        onlineData.setQuestionId(questionId);
        // levelid "1" gives status "1" and type "2"; any other value, including null before
        // showLevelContent has run, gives "0" for both.
        String status = TextUtils.equals(levelid, "1") ? "1" : "0";
        onlineData.setStatus(status);
        onlineData.setType(TextUtils.equals(levelid, "1") ? "2" : "0");
        // The boolean parameter shadows the zwStatus field and becomes "1" or "0" on the shared
        // onlineData.
        onlineData.setZwStatus(zwStatus ? "1" : "0");
        if (ispic) {
            sendPic();
        } else {
            mPresenter.sendComment(onlineData, replyPop);
        }
    }

    private void sendPic() {
        // Opens the picker with the camera allowed and a limit of 0 to 1 images; the result
        // arrives asynchronously and is sent with the same shared onlineData.
        RxPicker.of().single(false).camera(true).limit(0, 1).start(this)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItems) throws Exception {
                        // Only the first picked image's path is uploaded; a null or empty result
                        // sends nothing.
                        if (imageItems != null && imageItems.size() != 0) {
                            mPresenter.sentPic(IntelligentRoomActivity.this, imageItems.get(0).getPath(), onlineData);
                        }
                    }
                });
    }

    /**
     * 显示当前用户等级--传递数据
     *
     * @param bean
     */
    @Override
    public void showLevelContent(RoomDetailBean bean) {
        // Stored for later sends and rewards and copied into sendBean so later socket messages
        // carry the level and question id.
        levelid = bean.getLevel();
        integral = bean.getIntegral();
        sendBean.setLevel(bean.getLevel());
        sendBean.setQuestionId(bean.getQuestionId());
    }

    @Override
    public void showQuestionData(RoomQuestionBean bean) {
        if (!isInitKeepOneLine) {
            mPresenter.initKeepOnline(this, roomManger);
            isInitKeepOneLine = true;
        }
    }

    /**
     * 显示聊天室提出的问题集合内容
     *
     * @param multiItems
     */
    @Override
    public void showAnswerData(List<RoomAnswerMultiItemBean> multiItems) {
        // Replaces the whole list, including any socket messages appended earlier.
        roomAdapter.setNewData(multiItems);
    }

    /**
     * 在线答疑内容
     *
     * @param onlineData
     */
    @Override
    public void showOnlineData(RoomReceiveData onlineData) {
        // A handshake is answered directly through SessionManager with a login message carrying
        // content "加入" and this question's id.
        if (TextUtils.equals(onlineData.getType(), handshake)) {
            roomTypeBean.setType(login);
            roomTypeBean.setContent("加入");
            //握手成功
            SessionManager.getInstance().writeToServer(JsonUtil.GsonString(roomTypeBean));
        } else if (TextUtils.equals(onlineData.getType(), login)) {
            // Item type LOGIN is used for login notices.
            roomAdapter.addData(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.LOGIN,
                    new RoomAnswerBean(onlineData.getContent())));
        } else if (TextUtils.equals(onlineData.getType(), message)) {
            // The content id is turned into a String so the label branch can later match it
            // against item ids.
            onlineDataAdd = new RoomAnswerBean(String.valueOf(onlineData.getContentId()), onlineData.getContent());
            onlineDataAdd.setNickname(onlineData.getNickname());
            onlineDataAdd.setLabel(onlineData.getLevel());
            // Messages whose uid matches the current account use item type SEND, and all others use
            // type RECEIVE.
            if (TextUtils.equals(onlineData.getUid(), Account.getUid() + "")) {
                roomAdapter.addData(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.SEND, onlineDataAdd));
            } else {
                roomAdapter.addData(new RoomAnswerMultiItemBean(RoomAnswerMultiItemBean.RECEIVE, onlineDataAdd));
            }
            // Scrolls to the item just added, at index size - 1.
            recycle.smoothScrollToPosition(roomAdapter.getData().size() - 1);
        } else if (TextUtils.equals(onlineData.getType(), label)) {
            // Finds the first item whose answer id equals the received content id, sets its label
            // to "1" and stops; with no match nothing changes, but the list is still refreshed in
            // full.
            List<RoomAnswerMultiItemBean> data = roomAdapter.getData();
            Iterator<RoomAnswerMultiItemBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                RoomAnswerMultiItemBean next = iterator.next();
                RoomAnswerBean answerBean = next.getAnswerBean();
                if (TextUtils.equals(answerBean.getId(), onlineData.getContentId())) {
                    answerBean.setLabel("1");
                    break;
                }
            }
            roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAdoptAnswerResult(String id) {
        // This prepares sendBean as a label message for the adopted answer, reloads the question
        // data and sends the label message over the socket.
        sendBean.setContent("");
        sendBean.setType(label);
        sendBean.setContentId(id);
        mPresenter.getData(questionId);
        mPresenter.sendMessageToServer(roomManger, sendBean);
    }

    @Override
    public void showRewordResult(boolean islucky) {
        if (rewardPop != null) {
            // showType receives SHOW_TYPE_OK when islucky is true and SHOW_TYPE_FAIL when it is false.
            rewardPop.showType(islucky ? RewardPop.SHOW_TYPE_OK : RewardPop.SHOW_TYPE_FAIL).showPop();
        }
    }

    /**
     * 文字评论
     *
     * @param id
     */
    @Override
    public void showTxtCommentResult(Integer id, String chatcontent) {
        // The id returned for the saved comment becomes the content id of the socket message, so
        // receivers can later match it in the label branch.
        sendBean.setContentId(String.valueOf(id));
        sendBean.setType(message);
        sendBean.setContent(chatcontent);
        mPresenter.getData(questionId);
        mPresenter.sendMessageToServer(roomManger, sendBean);
    }

    @Override
    public void showCommentPop(String content) {
        mapperSendMessage(false, true);
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
