/*
 * Drives the chat panel of a live room: a message list, a text and emoji input that lifts above
 * the soft keyboard, and a hands-up control for mic or camera links with the teacher. attach must
 * be called with the room view, because every send, open, close and message callback goes through
 * it and its message helper. Incoming messages are appended to the list and forwarded to the
 * full-screen view, while teacher invites, disconnects and kicks open pops. The connection field
 * is the shared state of the link: clicks, invite answers and teacher closes move it between the
 * four codes, and freshUI redraws the hint after each change.
 */
package com.privetix.player.live.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.net.HttpUtil;
import com.privetix.player.R;
import com.privetix.player.live.ErrorPop;
import com.privetix.player.live.MessageHelp;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.ui.LiveApplyReactionPop;
import com.privetix.player.live.ui.adapter.LiveMsgListAdapter;
import com.privetix.player.live.view.face.Emoji;
import com.privetix.player.live.view.input.MessageInputView;
import com.privetix.player.live.view.live.LiveListener;
import com.privetix.player.live.view.live.LiveRoomView;

public class LiveChatFragment extends Fragment {

    private LiveRoomView mLiveRoomView;
    //===== 常量 =====
    private final int CONNECTION_NONE = 0;// 无连接
    private final int CONNECTION_WAIT = 1;// 等待老师回应
    private final int CONNECTION_MIC = 2;// 连麦
    private final int CONNECTION_CAMERA = 3;// 连视频

    private RecyclerView chatRv;
    private LinearLayout llSmallComment;//回复内容条
    private LinearLayout llContactTeacher;//连麦、视频 父容器
    private ImageView ivHandsUp;//举手
    private TextView tvMicStatus;//提示
    private LiveMsgListAdapter msgListAdapter;
    // 软键盘
    private RelativeLayout mMoveRoot;
    private MessageInputView messageInputView;
    /**
     * Kept so removeSoftKeyBoardListener can unregister the same instance; only the most recent
     * one from addSoftKeyBoardListener is held.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mSoftKeyBoardListener;
    private LinearLayout llBottom;

    //=====连麦/视频 =====
    private int connection = CONNECTION_NONE;//是否处于连麦/视频连线状态
    /**
     * Created on the first invite and reused for later ones; the close confirmation builds a
     * separate pop each time instead.
     */
    private LiveApplyReactionPop reactionPop;

    /**
     * Call this once with the room view; the listener it registers writes to msgListAdapter and
     * chatRv, which initData and initWidget set up.
     */
    public void attach(LiveRoomView view) {
        this.mLiveRoomView = view;
        initReceiveMessageListener();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        chatRv = (RecyclerView) root.findViewById(R.id.chatRv);
        llSmallComment = (LinearLayout) root.findViewById(R.id.llSmallComment);
        llContactTeacher = (LinearLayout) root.findViewById(R.id.llContactTeacher);
        tvMicStatus = (TextView) root.findViewById(R.id.tvMicStatus);
        ivHandsUp = (ImageView) root.findViewById(R.id.ivHandsUp);
        llBottom = (LinearLayout) root.findViewById(R.id.ll_bottom_action);
        //=====软键盘 =====
        messageInputView = root.findViewById(R.id.message_view);
        mMoveRoot = root.findViewById(R.id.move_root);
        // Starts with the input overlay hidden; initInputMessageListener then wires it, so
        // mMoveRoot and messageInputView must be found first.
        hideInputMessage();
        initInputMessageListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on chatRv found in initWidget, so this must run after that hook.
        chatRv.setLayoutManager(new LinearLayoutManager(getContext()));
        msgListAdapter = new LiveMsgListAdapter();
        chatRv.setAdapter(msgListAdapter);
    }

    //=====初始化软键盘 =====
    private void initInputMessageListener() {
        // Tapping the overlay outside the input closes it, just as sending or dismissing does.
        mMoveRoot.setOnClickListener(v -> hideInputMessage());
        addSoftKeyBoardListener(mMoveRoot, messageInputView);
        // The input view needs the hosting activity; requireActivity throws if the fragment is not
        // attached.
        messageInputView.init(requireActivity());
        messageInputView.addInputMessageListener(new MessageInputView.InputMessageListener() {
            @Override
            public void onSendText(String text) {
                mLiveRoomView.sendChatMessage(text);
                hideInputMessage();
            }

            @Override
            public void onSendFace(Emoji face) {
                // An emoji is sent as chat text from its getFilter value, so text and emoji both
                // go through the same sendChatMessage call.
                mLiveRoomView.sendChatMessage(face.getFilter());
                hideInputMessage();
            }

            @Override
            public void onDismiss() {
                hideInputMessage();
            }
        });
        llSmallComment.setOnClickListener(v -> showInputMessage());
        // Hands-up button: from NONE it sends the link request and moves to WAIT; in WAIT it only
        // shows a toast asking to wait; in MIC or CAMERA it asks for confirmation before closing
        // the link.
        llContactTeacher.setOnClickListener(v -> {
            if (connection == CONNECTION_NONE) {
                connection = CONNECTION_WAIT;
                // Only the student name and teacher id are sent; mic or camera is set later by the
                // type of the invite handled in onOpenMicOrCamera.
                mLiveRoomView.getMessageHelper().sendContactMivOrVideoMsg(mLiveRoomView.getLiveInfo().getStudentName(), mLiveRoomView.getLiveInfo().getTeacherId());
                freshUI();
            } else if (connection == CONNECTION_WAIT) {
                ToastUtils.showShort("请等待老师回应");
            } else if (connection == CONNECTION_MIC) {
                showCloseMicOrCameraPop();
            } else if (connection == CONNECTION_CAMERA) {
                showCloseMicOrCameraPop();
            }
        });
    }
    //=====监听聊天信息，处理各种消息=====

    private void initReceiveMessageListener() {
        mLiveRoomView.getMessageHelper().bindNormalMessageListener(new LiveListener.RecMessageListener() {

            @Override
            public void onAddMessage(MsgData msgData) {
                LogUtil.logI("new message", msgData.toString());
                msgListAdapter.addData(msgData);
                // Each message also goes to the room view's full-screen display; the scroll below
                // is posted so it runs after the list has taken the new item, targeting the last
                // index, size minus one.
                mLiveRoomView.addFullScreenMessage(msgData);
                //滑动至底部
                chatRv.post(() -> chatRv.scrollToPosition(msgListAdapter.getData().size() - 1));
            }

            @Override
            public void onOpenMicOrCamera(int type, String tip) {
                // Shows the invite pop with the teacher's tip; the answer chosen there sets
                // connection.
                showApplyReactionPop(type, tip);
            }

            @Override
            public void onCloseMicOrCamera(int type, String name) {
                // TYPE_CLOSE_MIC closes the mic and TYPE_CLOSE_CAMERA the camera. Any other type
                // changes no state, but the tip is still shown.
                if (type == MessageHelp.TYPE_CLOSE_MIC) {
                    closeMic();
                } else if (type == MessageHelp.TYPE_CLOSE_CAMERA) {
                    closeCamera();
                }
                showTextTip("老师已断开互动", false);
            }

            @Override
            public void onKickOfflineByTeacher() {
                // Passing true makes the tip finish the activity when its button is pressed, so a
                // kicked student leaves the room.
                showTextTip("已被老师踢出房间", true);
            }
        });
    }

    /**
     * 小提示弹窗
     *
     * @param content      信息
     * @param isQuiteRoom 是否退出房间
     */
    private void showTextTip(String content, boolean isQuiteRoom) {
        // A fresh pop is made per tip, so several can stack; its button closes it and, when
        // isQuiteRoom is true, also finishes the host activity.
        ErrorPop errorPop = new ErrorPop(requireActivity());
        errorPop.setTvTextContent(content);
        errorPop.setOnListner(new View.OnClickListener() {
            public void onClick(View v) {
                errorPop.dismiss();
                if (isQuiteRoom) {
                    getActivity().finish();
                }
            }
        });
        errorPop.showPop();
    }

    //=====连麦、视频盒子 =====

    //关闭语音
    private void closeMic() {
        // The server call's result and any error are both discarded, so the local link is closed
        // and the state reset whether or not the request succeeds.
        HttpUtil.closeAudioOrVideo(mLiveRoomView.getLiveInfo().getRoomId(), "audio", 0).subscribe(result -> {}, throwable -> {});
        mLiveRoomView.closeConnection();
        connection = CONNECTION_NONE;
        freshUI();
    }

    //关闭视频
    private void closeCamera() {
        // Same steps as closeMic, with "video" as the kind.
        HttpUtil.closeAudioOrVideo(mLiveRoomView.getLiveInfo().getRoomId(), "video", 0).subscribe(result -> {}, throwable -> {});
        mLiveRoomView.closeConnection();
        connection = CONNECTION_NONE;
        freshUI();
    }

    /**
     * 关闭软键盘
     */
    private void hideInputMessage() {
        // Hiding the keyboard grows the visible frame, which SoftKeyBoardListener sees and answers
        // by scrolling mMoveRoot back to the top.
        messageInputView.hideSoftInput();
        mMoveRoot.setVisibility(View.GONE);
    }

    public void showInputMessage() {
        mMoveRoot.setVisibility(View.VISIBLE);
        messageInputView.showSoftInput();
        // The face button stays only when the live info type is 2; for any other type it is hidden
        // each time the input opens.
        if (mLiveRoomView.getLiveInfo().getType() != 2) {
            messageInputView.hideFaceBtnView();
        }
    }

    /**
     * Maps connection to the hand icon and hint: WAIT hides the icon and shows yellow text, MIC
     * and CAMERA show the mic or video icon with green text, and NONE or any other value restores
     * the raised hand with dark text. Colors come through getContext, so this must run while
     * attached.
     */
    private void freshUI() {
        if (connection == CONNECTION_WAIT) {//等待老师同意
            ivHandsUp.setVisibility(View.GONE);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_yellow));
            tvMicStatus.setText("等待老师确认中....");
        } else if (connection == CONNECTION_MIC) {//连麦
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_mic);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_green));
            tvMicStatus.setText("语音已连接");
        } else if (connection == CONNECTION_CAMERA) {//连视频
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_video);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_green));
            tvMicStatus.setText("视频已连接");
        } else {//无连接
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_hand);
            tvMicStatus.setText("举手发言");
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_dark));
        }
    }

    /**
     * type TYPE_INVITE_MIC is mic and TYPE_INVITE_CAMERA is camera. Any other value leaves
     * connection unchanged on accept and resets it to NONE on refuse. The pop is reused: each call
     * replaces its text and listener, and it is shown only if not already visible. A second
     * request while it is open therefore takes over the same pop.
     */
    public void showApplyReactionPop(final int type, String msg) {
        if (reactionPop == null)
            reactionPop = new LiveApplyReactionPop(requireActivity());
        reactionPop.setTvTextContent(msg);
        reactionPop.setOnListner(new LiveApplyReactionPop.OnReactionPopLisenter() {
            public void onRefuse() {
                if (type == MessageHelp.TYPE_INVITE_MIC) {
                    mLiveRoomView.refuseOpenMic();
                } else if (type == MessageHelp.TYPE_INVITE_CAMERA) {
                    mLiveRoomView.refuseOpenCamera();
                }
                connection = CONNECTION_NONE;
                freshUI();
            }

            public void onAccept() {
                if (type == MessageHelp.TYPE_INVITE_MIC) {
                    connection = CONNECTION_MIC;
                    mLiveRoomView.openMic();
                } else if (type == MessageHelp.TYPE_INVITE_CAMERA) {
                    connection = CONNECTION_CAMERA;
                    mLiveRoomView.openCamera();
                }
                freshUI();
            }
        });
        if (!reactionPop.isShow())
            reactionPop.showPop();
    }

    //关闭视频/语音 询问弹窗
    private void showCloseMicOrCameraPop() {
        // Unlike the invite pop, this one is new on each click, with its buttons relabelled as
        // cancel and confirm; refusing does nothing.
        LiveApplyReactionPop pop = new LiveApplyReactionPop(getContext());
        pop.setTvTextContent("关闭连麦？");
        pop.setLeft("取消");
        pop.setOk("确定");
        pop.setOnListner(new LiveApplyReactionPop.OnReactionPopLisenter() {
            public void onRefuse() {

            }

            public void onAccept() {
                // The state is read when the user confirms, not when the pop opened, so a teacher
                // disconnect in between leaves both branches untaken.
                if (connection == CONNECTION_CAMERA) {
                    closeCamera();
                } else if (connection == CONNECTION_MIC) {
                    closeMic();
                }
                freshUI();
            }
        });
        pop.showPop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }


    //===================监听软键盘弹出============
    public void removeSoftKeyBoardListener(View view) {
        if (mSoftKeyBoardListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mSoftKeyBoardListener);
        }
    }

    /**
     * 软键盘监听
     */
    public void addSoftKeyBoardListener(View root, View view) {

        // A second call replaces the stored listener without removing the first, which then stays
        // on the observer.
        mSoftKeyBoardListener = new SoftKeyBoardListener(root, view);

        root.getViewTreeObserver().addOnGlobalLayoutListener(mSoftKeyBoardListener);
    }


    /**
     * Scrolls root so view sits just above the soft keyboard, judging keyboard show and hide by
     * changes in the bottom of the window's visible frame.
     */
    private class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View root;//需要滚动的根布局
        private View view;//需保持在键盘上方的view
        int lastHeight = 0;
        /**
         * -1 marks that no baseline is recorded yet; afterwards it holds the visible-frame bottom
         * from the previous layout pass.
         */
        int lastBottom = -1;

        SoftKeyBoardListener(View root, View view) {
            this.root = root;
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {

            Rect r = new Rect();
            //获取root在窗体的可视区域
            root.getWindowVisibleDisplayFrame(r);
            //若 之前距离底部的高度为-1  则现在赋值为root在窗体的可视区域的最底部
            if (lastBottom == -1) {
                // The first layout pass only records the baseline and never scrolls.
                lastBottom = r.bottom;

                return;
            }
            //此时root在窗体的可视区域的最底部不等于 原始的最底部  且 onGlobalLayout  说明键盘弹起了
            if (r.bottom < lastBottom) {
                int[] location = new int[2];
                //获取需要滚动的View在窗体的最底部
                view.getLocationInWindow(location);
                //计算出软键盘的高度
                int keyBoardHeight = (location[1] + view.getHeight()) - r.bottom + root.getScrollY();

                root.scrollTo(0, keyBoardHeight);
                lastHeight = keyBoardHeight;
            } else if (r.bottom > lastBottom) { //此时root在窗体的可视区域的最底部不等于 原始的最底部  且 onGlobalLayout  说明键盘退下了

                // Any growth of the visible frame resets the scroll fully to the top, not back by
                // the last offset.
                root.scrollTo(0, 0);
            }

            // The new bottom becomes the baseline for the next pass, so each shrink or growth is
            // measured against the previous layout, not the first.
            if (r.bottom != lastBottom) {
                lastBottom = r.bottom;
            }
        }
    }

}
