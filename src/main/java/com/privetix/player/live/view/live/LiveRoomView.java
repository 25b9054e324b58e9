/*
 * Shows a student's side of a live class inside an Android FrameLayout. It logs in and joins the
 * classroom through the shared LiveManager, then routes its listener callbacks. Remote video and
 * audio go into a large container and a small container, and custom messages go through
 * MessageHelp. Full screen works by moving the content container into the activity's decor view
 * and back, and the control bars hide 4000 ms after each show. The constructor initializes
 * LiveManager and registers this view as its listener. startLive must run before any method that
 * uses the message helper, the user info or the activity, since it sets all three.
 */
package com.privetix.player.live.view.live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.live.GroupData;
import com.privetix.factory.persistence.Account;
import com.privetix.player.R;
import com.privetix.player.live.Constants;
import com.privetix.player.live.MessageHelp;
import com.privetix.player.live.core.LiveManager;
import com.privetix.player.live.core.TICClassroomOption;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.data.ReceiveMsgData;
import com.privetix.player.live.ui.LiveRoomActivity;
import com.privetix.player.live.ui.adapter.LiveMsgListFullAdapter;
import com.privetix.player.live.view.MyFrameLayout;
import com.privetix.player.live.view.TICVideoRootView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveRoomView extends FrameLayout implements
        View.OnClickListener,
        LiveManager.TICLiveListener {

    /**
     * These are the only two values setScreenState acts on; any other value changes nothing.
     */
    private final int SCREEN_FULL = 1;
    private final int SCREEN_NORMAL = 0;
    private static final String TAG = "LiveRoomView";

    private LiveRoomActivity            mLiveActivity;
    private RelativeLayout              mLiveContentContainer;
    private LinearLayout                mTitleLayout;
    private ImageView                   mBackView;
    private TextView                    mTvCloseVideo;
    private TextView                    mTxtMessageBtn;
    private ConstraintLayout            mLayoutAnswerCard;
    private TextView                    mTextAnswerCardStatus;
    private MyFrameLayout               mLargeVideoView;
    private MyFrameLayout               mSmallVideoView;
    private LinearLayout                mBottomLayout;
    private EditText                    mInput;
    private ImageView                   mFullOrSmall;
    private RecyclerView                mRVMessage;
    private RelativeLayout              mLiveContentLayout;

    /**
     * True while mLiveContentContainer sits in the decor view; startFullScreen and stopFullScreen
     * check it so the container is never moved twice in the same direction.
     */
    private boolean                     mIsFullScreen;
    private LiveManager                 mLiveManager;
    private TRTCCloud                   mTrtcCloud;
    private TICVideoRootView            mTICVideoRootView;
    private LiveRoomEventCallBack       mRoomEventCallBack;
    private LiveUserInfo                mLiveUserInfo;
    /**
     * Id of the last share or white user whose stream became available; renderSmallVideoView
     * passes it to renderLargeVideoView so the shared content is shown in the large container when
     * the teacher arrives.
     */
    private String remoteLargeVideoUserId;
    private LiveMsgListFullAdapter      mListFullAdapter;
    private MessageHelp                 mMessageHelper;
    /**
     * Stream URL handed to LiveManager.playLiveStream when live_type is 1.
     */
    private String subLiveUrl;
    /**
     * Stays -1 until set; rendering acts only on 1 (live stream) or 2 (TRTC remote view). With any
     * other value the large container gets no stream and the small container is hidden.
     */
    private int live_type = -1;
    /**
     * Gate for renderLargeVideoView; set while a teacher stream is available and cleared when it
     * goes away.
     */
    private boolean isLiving = false;
    /**
     * Remembers the teacher's video state so that losing teacher audio alone does not pause the
     * views while the teacher's video is still on.
     */
    private boolean mTeacherVideoAvailable;
    /**
     * Posted by startShowControlView; when it fires while the input has focus, the bars stay up
     * until the next show call posts it again.
     */
    private final Runnable mHideControlRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mInput.isFocused()) {
                startHideControlView();
            }
        }
    };

    public String getSubLiveUrl() {
        return subLiveUrl;
    }

    public void setSubLiveUrl(String subLiveUrl) {
        TXCLog.i(TAG,"subLiveUrl = "+subLiveUrl);
        this.subLiveUrl = subLiveUrl;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public LiveRoomView(Context context) {
        this(context, null);
    }

    public LiveRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout here, so rootView is this view
        // and each findViewById below searches the inflated children.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_live_view, this);
        initView(rootView);
    }


    private void initView(View rootView) {
        mLiveContentContainer = rootView.findViewById(R.id.liveContent);
        mTitleLayout = rootView.findViewById(R.id.layout_title);
        mBackView = rootView.findViewById(R.id.tv_double_room_back_button);
        mTvCloseVideo = rootView.findViewById(R.id.tv_close_video);
        mTxtMessageBtn = rootView.findViewById(R.id.tv_close_message);
        mLayoutAnswerCard = rootView.findViewById(R.id.layout_answer_card);
        mTextAnswerCardStatus = rootView.findViewById(R.id.tv_answer_pop_status);
        mLargeVideoView = rootView.findViewById(R.id.board_view_container);
        mSmallVideoView = rootView.findViewById(R.id.trtc_root_view);
        mBottomLayout = rootView.findViewById(R.id.layout_bottom);
        mInput = rootView.findViewById(R.id.etInputFull);
        mFullOrSmall = rootView.findViewById(R.id.tvFullOrSmall);
        mRVMessage = rootView.findViewById(R.id.rvComment);
        mLiveContentLayout = rootView.findViewById(R.id.layout_live);

        mBackView.setOnClickListener(this);
        mLayoutAnswerCard.setOnClickListener(this);
        mFullOrSmall.setOnClickListener(this);
        mTxtMessageBtn.setOnClickListener(this);
        mTvCloseVideo.setOnClickListener(this);
        mTxtMessageBtn.setOnClickListener(this);
        // Chat input stays disabled until login succeeds and initFullScreenMessageView enables it.
        mInput.setEnabled(false);
        // initBase must run first, because it creates the LiveManager and TRTC references that
        // later callbacks rely on; the bars then start hidden and the large container shows the
        // pre-class placeholder.
        initBase();
        startHideControlView();
        setLiveBefore();

        // A tap anywhere on the live area shows the bars and restarts the auto-hide timer.
        mLiveContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowControlView(true);
            }
        });

    }

    private void initBase() {
        // 初始化ti以及trtc sdk
        mLiveManager = LiveManager.getInstance();
        // From this call on, LiveManager delivers its callbacks to this view's TICLiveListener
        // methods.
        mLiveManager.init(getContext(), Constants.APPID, this);
        // The TRTC instance is read only after init, and every later render, mute and role call
        // goes through it.
        mTrtcCloud = mLiveManager.getTRTCClound();

        // Supplies one TXCloudVideoView per user id through onMemberEnter; the large and small
        // containers both get their views from it.
        mTICVideoRootView = new TICVideoRootView(getContext());
    }

    /**
     * Unregisters this view and uninitializes LiveManager; quiteClass calls it only after a
     * successful quit.
     */
    private void releaseAll() {
        mLiveManager.removeLiveListener(this);
        if (mLiveManager != null) {
            mLiveManager.unInit();
        }
    }

    /**
     * 设置上课之前的图片
     */
    private void setLiveBefore(){
        // Inflating with a null root and attach false gives a detached view, which is added at
        // full size on top of whatever the large container already holds. Each call adds a new
        // copy, and renderLargeVideoView's removeAllViews clears them.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_unclass, null,false);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if(inflate.getParent()!=null){
            ((ViewGroup)inflate.getParent()).removeView(inflate);
        }
        mLargeVideoView.addView(inflate,params);
    }

    /**
     * Entry point for a session. It stores the callback, activity and user info, creates
     * MessageHelp and then logs in. The chat UI is set up and joinClass runs only after login
     * succeeds; a login failure goes straight to onJoinTICError.
     */
    public void startLive(LiveUserInfo liveInfo,
                          LiveRoomActivity activity,
                          LiveRoomEventCallBack callBack) {
        addRoomEventCallBack(callBack);
        mLiveActivity = activity;
        mLiveUserInfo = liveInfo;
        mMessageHelper = new MessageHelp(mLiveManager,liveInfo);
        mLiveManager.login(mLiveUserInfo.getUserId(), mLiveUserInfo.getUserSig(), new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // 登录成功
                initFullScreenMessageView();
                joinClass();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // 登录失败
                mRoomEventCallBack.onJoinTICError(errCode, errMsg);
            }
        });
    }

    /**
     * Joins the room from mLiveUserInfo with role type 21. On success it shows the controls,
     * enables the video swap, tells the callback and announces the student by name to the group.
     */
    private void joinClass() {
        TICClassroomOption ticClassroomOption = new TICClassroomOption();
        ticClassroomOption.classId = mLiveUserInfo.getRoomId();
        ticClassroomOption.roleType = 21;
        mLiveManager.joinClassroom(ticClassroomOption, new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                startShowControlView(true);
                Log.d(TAG,"进入课堂成功:");
                //进入课堂成功
              addChangeViewPositionListener();
                if (mRoomEventCallBack != null) {
                    mRoomEventCallBack.onJoinTICSuccess(mLiveUserInfo.getRoomId(), mLiveUserInfo.getStudentName());
                }
                mMessageHelper.sendJoinClassMessage(mLiveUserInfo.getStudentName());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mRoomEventCallBack == null) {
                    return;
                }
                // Error 10015 is reported with the classroom-does-not-exist text; every other code
                // is reported with the live-not-started text. Without a callback, errors are
                // dropped.
                if (errCode == 10015) {
                    mRoomEventCallBack.onJoinTICError(errCode, "课堂不存在");
                } else {
                    mRoomEventCallBack.onJoinTICError(errCode, "直播未开始");
                }
            }
        });
    }

    /**
     * Delegates to LiveManager; both callbacks are empty, so neither success nor failure is
     * reported.
     */
    public void enterTRTC(boolean autoCamera) {
        mLiveManager.enterTRTCRoom(autoCamera, new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Called from the login success callback. It enables the input, wires the send action and
     * creates the chat adapter, so addFullScreenMessage drops messages until this has run.
     */
    private void initFullScreenMessageView() {
        mInput.setEnabled(true);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Only a non-empty send action sends; the field is cleared afterwards, and
                    // returning false leaves the editor action to default handling.
                    if (!TextUtils.isEmpty(mInput.getText().toString())) {
                        Log.e(TAG, mInput.getText().toString());
                        sendChatMessage(mInput.getText().toString());
                        mInput.setText("");
                    }
                }
                return false;
            }
        });
        mListFullAdapter = new LiveMsgListFullAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest chat lines at the bottom, in view.
        linearLayoutManager.setStackFromEnd(true);
        mRVMessage.setLayoutManager(linearLayoutManager);
        mRVMessage.setHasFixedSize(true);
        mRVMessage.setAdapter(mListFullAdapter);
    }

    @Override
    public void onClick(View v) {
        // The back button and the full-screen button both toggle full screen in either direction.
        if (v.getId() == R.id.tv_double_room_back_button) {
            toggleFullScreen(mLiveActivity);
        } else if (v.getId() == R.id.tvFullOrSmall) {
            toggleFullScreen(mLiveActivity);
        } else if (v.getId() == R.id.tv_close_video) {
            // Toggles the small video container and flips the label to match its new state.
            if (mSmallVideoView.getVisibility() == View.VISIBLE) {
                mSmallVideoView.setVisibility(View.GONE);
                mTvCloseVideo.setText("打开头像");
            } else {
                mSmallVideoView.setVisibility(View.VISIBLE);
                mTvCloseVideo.setText("关闭头像");
            }
        } else if (v.getId() == R.id.tv_close_message) {
            // The selected state means chat is hidden; startShowControlView reads it, so a
            // selected button keeps the list hidden when the controls reappear in full screen.
            mTxtMessageBtn.setSelected(!mTxtMessageBtn.isSelected());
            if (mRVMessage.getVisibility() == View.VISIBLE) {
                mTxtMessageBtn.setText("开启弹幕");
                mRVMessage.setVisibility(View.INVISIBLE);
            } else {
                mTxtMessageBtn.setText("关闭弹幕");
                mRVMessage.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.layout_answer_card) {
            // The tap is passed on only when a question listener is registered.
            if (mMessageHelper.getQuestionMessageListener() != null) {
                mMessageHelper.getQuestionMessageListener().onShowFullScreenAnswerCard();
            }
        }
    }

    /**
     * 全屏
     */
    private void startFullScreen() {
        // Leaves things unchanged when there is no activity yet, because getDecorView then returns
        // null and mIsFullScreen stays false.
        if (mIsFullScreen){
            return;
        }

        ViewGroup vg = getDecorView();
        if (vg == null) {
            return;
        }

        mIsFullScreen = true;
        hideSysBar(vg);

        // The container must be removed from this view before being added to the decor view;
        // adding a view that still has a parent throws IllegalStateException.
        removeView(mLiveContentContainer);
        vg.addView(mLiveContentContainer);
        // setScreenState sets the flag again and shows the bars with a fresh hide timer.
        setScreenState(SCREEN_FULL);
    }

    /**
     * 取消全屏
     */
    private void stopFullScreen() {
        if (!mIsFullScreen){
            return;
        }

        // Mirror of startFullScreen: the system bars come back and the container returns to this
        // view as its last child.
        ViewGroup vg = getDecorView();
        if (vg == null) {
            return;
        }

        mIsFullScreen = false;
        showSysBar(vg);

        vg.removeView(mLiveContentContainer);
        addView(mLiveContentContainer);
        setScreenState(SCREEN_NORMAL);
    }

    /**
     * 全屏切换
     */
    private void toggleFullScreen(Activity activity) {
        // Does nothing for a missing or finishing activity. The orientation request comes before
        // the move so the layout changes along with the rotation.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (mIsFullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.startFullScreen();
        }
    }

    /**
     * For outside callers: it leaves full screen and requests portrait, and does nothing when
     * already in normal mode.
     */
    public void toggleScreenToPortrait(){
        if (mIsFullScreen){
            mLiveActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.stopFullScreen();
        }
    }

    /**
     * Returns null until startLive has stored the activity.
     */
    protected ViewGroup getDecorView() {
        if (null == mLiveActivity)
            return null;
        Window window = mLiveActivity.getWindow();
        return (ViewGroup) window.getDecorView();
    }

    /**
     * ORs the flags into the current visibility so other bits are kept; immersive sticky is added
     * only from KitKat on. FLAG_FULLSCREEN on the window hides the status bar.
     */
    private void hideSysBar(ViewGroup vg) {
        int uiOption = vg.getSystemUiVisibility();
        uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        vg.setSystemUiVisibility(uiOption);
        mLiveActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Clears exactly the bits and window flag that hideSysBar set, leaving the rest as they were.
     */
    private void showSysBar(ViewGroup vg) {
        int uiOption = vg.getSystemUiVisibility();
        uiOption &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOption &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        vg.setSystemUiVisibility(uiOption);
        mLiveActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Both states show the bars with auto-hide; only the flag differs, and startShowControlView
     * reads it to pick which controls to show.
     */
    private void setScreenState(int screen) {
        if (screen == SCREEN_FULL) {
            mIsFullScreen = true;
            startShowControlView(true); // 进入全屏，显示操作UI
        } else if (screen == SCREEN_NORMAL) {
            mIsFullScreen = false;
            startShowControlView(true); // 退出全屏，显示操作UI
        }
    }

    /**
     * Full screen shows the input, chat list (unless muted by the message button), answer card,
     * back button and message button. Normal mode hides them, so in portrait only the title and
     * bottom bars appear.
     */
    private void startShowControlView(boolean autoHide) {
        mTitleLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        if (mIsFullScreen) {
            mInput.setVisibility(View.VISIBLE);
            if (!mTxtMessageBtn.isSelected()) {
                mRVMessage.setVisibility(View.VISIBLE);
            }
            mLayoutAnswerCard.setVisibility(View.VISIBLE);
            mBackView.setVisibility(View.VISIBLE);
            mTxtMessageBtn.setVisibility(View.VISIBLE);
        } else {
            mInput.setVisibility(View.INVISIBLE);
            mRVMessage.setVisibility(View.GONE);
            mLayoutAnswerCard.setVisibility(View.GONE);
            mBackView.setVisibility(View.GONE);
            mTxtMessageBtn.setVisibility(View.INVISIBLE);
        }

        // Controls hide 4000 ms later unless the input has focus, so typing is not interrupted.
        // Each call restarts the timer.
        if (autoHide) {
            mBottomLayout.removeCallbacks(mHideControlRunnable);
            mBottomLayout.postDelayed(mHideControlRunnable, 4 * 1000);
        }
    }

    /**
     * Hides only the two bars; the controls inside keep their visibility for the next show.
     */
    private void startHideControlView() {
        mTitleLayout.setVisibility(View.INVISIBLE);
        mBottomLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTICRecvCustomMessage(String id, final byte[] data) {

        // Nothing is parsed until a room callback exists. The bytes are decoded with the platform
        // default charset, a null parse result is dropped, and parse errors are only printed.
        if (mRoomEventCallBack == null) {
            return;
        }
        String jsonData = new String(data);
        try {
            Log.d(TAG, "RecvCustomMessage===" + jsonData);
            ReceiveMsgData receiveMsgData = JsonUtil.GsonToBean(jsonData, ReceiveMsgData.class);
            if (receiveMsgData == null){
                return;
            }
            mMessageHelper.parseTeacherMessage(receiveMsgData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTICRecvGroupTextMessage(String senderId, String content) {

    }

    @Override
    public void onTICRecvGroupCustomMessage(String senderId, byte[] data) {
        // The boolean false for teacher is rewritten to the string "0", so the field parses as the
        // string that the equals("1") check below compares. Example: {"teacher":false} becomes
        // {"teacher":"0"}.
        String jsonData = new String(data).replace("\"teacher\":false", "\"teacher\":\"0\"");
        Log.e(TAG, "GroupCustomMessage:" + jsonData);
        //接收自定义消息
        try {
            ReceiveMsgData msgBean = JsonUtil.GsonToBean(jsonData, ReceiveMsgData.class);
            //说明是聊天消息
            if (msgBean.getType() == MessageHelp.TYPE_CHAT) {
                // Chat with group number -1 or this student's group is always shown; chat from
                // another group is shown only when teacher is "1". Example: my group 2, message
                // group 3 with teacher "0" is dropped.
                if (msgBean.getGroupNumber()!=-1 && msgBean.getGroupNumber() != getLiveInfo().getGroupNum()) {
                    // 若不属于我这一组
                    // 判断消息发送者，如果是老师的话才显示
                    if (msgBean.getTeacher().equals("1")) {
                        mMessageHelper.receiveChatMessage(msgBean);
                    }
                } else {
                    mMessageHelper.receiveChatMessage(msgBean);
                }
            }else if (msgBean.getType() == -1){
                //问题推送
                mMessageHelper.paresQuestionMessage(msgBean);
            } else if (msgBean.getType() == MessageHelp.TYPE_DIVIDE_GROUP){
                //如果是分组的话
                if (msgBean.getStatus() == 0) {
                    //说明创建分组了
                    Iterator<GroupData> iterator = msgBean.getGroupArry().iterator();
                    // When groups are created (status 0), the first entry whose uid equals the
                    // account uid sets this student's group number, which the chat filter and
                    // sendChatMessage then use. With no match the group number is unchanged.
                    while (iterator.hasNext()) {
                        GroupData next = iterator.next();
                        // A non-numeric uid makes parseInt throw, and the catch below drops the
                        // rest of the message without notice.
                        if (Integer.parseInt(next.getUid()) == Account.getUid()) {
                            //当前分组是我所在的分组
                            LogUtil.logE(TAG,"我所在的分组："+next.getGroupNumber());
                            mLiveUserInfo.setGroupNum(next.getGroupNumber());
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            //解析失败时不做提示处理
        }
    }

    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        // The prefix checks run first, so an id starting with share or white always drives the
        // large view, and only when it becomes available. Ids containing teacher drive isLiving
        // and the small view; all other ids are ignored.
        Log.d(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
        if (userId.startsWith("share") || userId.startsWith("white")){
            if (available) {
                remoteLargeVideoUserId = userId;
                renderLargeVideoView(remoteLargeVideoUserId);
            }
        }else if (userId.contains("teacher")) {
            // Stored so onTICUserAudioAvailable can tell whether the teacher still has video.
            mTeacherVideoAvailable = available;
            if (available) {
                isLiving = true;
                mLiveUserInfo.setTeacherId(userId);
                renderSmallVideoView(userId, true);
            } else {
                isLiving = false;
                pauseAllStreamView();
            }
        }
    }

    /**
     * 渲染小画面view 若是视频直播则渲染
     */
    private void renderSmallVideoView(String userId, boolean available) {
        // Sets isLiving first so the large container can re-render with the last share id. The
        // small container is used only for live_type 2 and is hidden for every other type.
        isLiving = true;
        mLargeVideoView.setVisibility(View.VISIBLE);
        renderLargeVideoView(remoteLargeVideoUserId);
        TXCloudVideoView videoView = mTICVideoRootView.onMemberEnter(userId);
        if (videoView != null && getLive_type() == 2) {
            mSmallVideoView.setVisibility(available?View.VISIBLE:View.INVISIBLE);
            // The view may still hang from an earlier container, and it has to be detached before
            // showView can add it.
            if(videoView.getParent()!=null){
                ((ViewGroup)videoView.getParent()).removeView(videoView);
            }
            mSmallVideoView.showView(videoView);
            // Render params are set before the remote view starts for this user.
            updateRenderModel(userId);
            mTrtcCloud.startRemoteView(userId,videoView);
        } else {
            mSmallVideoView.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染大画面view 若是仅仅音频直播 以及视频直播单为大画面加载时执行
     * @param remoteId 远端用户id
     */
    private void renderLargeVideoView(String remoteId){
        // Returns when nobody is live, or when there is no remote id and the type is not 1. Type 1
        // may go on with a null id because its picture comes from subLiveUrl. Example: type 1,
        // isLiving true, remoteId null plays the live stream.
        if (!isLiving || (remoteId == null && getLive_type() != 1)){
            return;
        }
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TXCloudVideoView videoView = mTICVideoRootView.onMemberEnter(remoteId);
        if(videoView.getParent()!=null){
            ((ViewGroup)videoView.getParent()).removeView(videoView);
        }
        // Clears the placeholder and any earlier video, so the large container holds only this
        // view.
        mLargeVideoView.removeAllViews();
        mLargeVideoView.addView(videoView,params);
        // Type 2 pulls the user's TRTC remote view into the container; type 1 plays subLiveUrl
        // into it and logs the return code.
        if (getLive_type() == 2){
            updateRenderModel(remoteId);
            mTrtcCloud.startRemoteView(remoteId,videoView);
        }else if (getLive_type() == 1){
            TXCLog.i(TAG,"renderLargeVideoView|mTXLivePlayer-play");
            int i = mLiveManager.playLiveStream(subLiveUrl, videoView);
            TXCLog.i(TAG,"mTXLivePlayer|play code="+i);
            updateRenderModel(remoteId);
        }
    }

    /**
     * Builds fresh params on each call and applies fill mode 1 to the given user's big stream.
     */
    private void updateRenderModel(String userId){
        //每次重新指定播控模式
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.fillMode = 1;
        mTrtcCloud.setRemoteRenderParams(userId,TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,params);
    }

    /**
     * Puts the pre-class placeholder back and hides the small container; only type 1 has a live
     * stream to stop.
     */
    private void pauseAllStreamView(){
        //恢复上课之前的图片
        setLiveBefore();
        mSmallVideoView.setVisibility(View.GONE);
        if (getLive_type() == 1){
            mLiveManager.stopLiveStream();
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserAudioAvailable:" + userId + "|" + available);
        // In type 1 every audio callback mutes all remote TRTC audio again, since sound comes with
        // the live stream.
        if (live_type == 1){
            //直播流模式下将远端音频静音
            mTrtcCloud.muteAllRemoteAudio(true);
        }
        // Same routing as onTICUserVideoAvailable, so an audio-only teacher still starts the
        // views.
        if (userId.startsWith("share") || userId.startsWith("white")){
            if (available) {
                remoteLargeVideoUserId = userId;
                renderLargeVideoView(userId);
            }
        }else if (userId.contains("teacher")) {
            if (available) {
                isLiving = true;
                mLiveUserInfo.setTeacherId(userId);
                renderSmallVideoView(userId, true);
            } else if (!mTeacherVideoAvailable) {
                isLiving = false;
                pauseAllStreamView();
            }
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICForceOffline() {
        // Both session-loss events pass their text to the activity with true as the second
        // argument.
        mLiveActivity.showJoinError("您已被踢下线，请检查后重新登录", true);
    }

    @Override
    public void onTICUserSigExpired() {
        mLiveActivity.showJoinError("userSig过期", true);
    }

    @Override
    public void onTICClassroomDestroy() {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    /**
     * Collects only missing permissions and returns without asking when none are missing; all are
     * sent in one request with code 1. The request runs asynchronously, so callers such as openMic
     * carry on at once.
     */
    public void checkCameraAndMicPermission() {
        // Runtime permissions exist only from VERSION_CODES.M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // Bluetooth connect is added only from Android 12; on older versions a false check adds
        // nothing.
        if (!checkPermissionBluetooth()) {
            // BLUETOOTH_CONNECT exists only from VERSION_CODES.S, so it is never requested below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//Android 12
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }

        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }

        if (!checkPermissionStorage()){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        int size = permissions.size();
        if (size < 1) {
            return;
        }
        ActivityCompat.requestPermissions(mLiveActivity, permissions.toArray(new String[0]), 1);
    }

    /**
     * These checks all use mLiveActivity, so they need startLive to have run.
     */
    private boolean checkPermissionAudioRecorder() {
        return ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionCamera() {
        return ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage(){
        return ContextCompat.checkSelfPermission(mLiveActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean checkPermissionBluetooth() {
        return ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 发送聊天消息
     */
    public void sendChatMessage(String message) {
        // In full screen the input loses focus and the bars hide at once, so the next tap brings
        // them back.
        if (ismIsFullScreen()) {
            mInput.clearFocus();
            startHideControlView();
        }
        // The current group number goes with each message, so a message sent before grouping
        // carries whatever group mLiveUserInfo already held.
        String data = mMessageHelper.buildChatMessage(message, mLiveUserInfo.getStudentName(), mLiveUserInfo.getGroupNum());
        mMessageHelper.sendGroupMessage(data, true);
    }

    /**
     * 更新全屏聊天
     *
     * @param msg 聊天消息
     */
    public void addFullScreenMessage(MsgData msg) {
        // Before login succeeds the adapter is null and the message is dropped.
        if (mListFullAdapter != null) {
            mListFullAdapter.addData(msg);
        }
    }

    private void addRoomEventCallBack(LiveRoomEventCallBack callBack) {
        this.mRoomEventCallBack = callBack;
    }

    public LiveUserInfo getLiveInfo() {
        return mLiveUserInfo;
    }

    public MessageHelp getMessageHelper() {
        return mMessageHelper;
    }

    public boolean ismIsFullScreen() {
        return mIsFullScreen;
    }

    public void clearQuestionStatus() {
        mTextAnswerCardStatus.setVisibility(GONE);
    }

    /**
     * The new-question badge appears only in full screen; in normal mode the call does nothing.
     */
    public void addNewQuestionStatus() {
        if (mIsFullScreen) {
            mTextAnswerCardStatus.setVisibility(VISIBLE);
        }
    }

    /**
     * Starting switches to anchor, opens the front-camera preview with no view and starts audio;
     * stopping switches back to audience and stops both. With no TRTC instance neither branch
     * runs.
     */
    public void startLocalVideo(boolean isStart) {
        if (mTrtcCloud != null && isStart) {
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            mTrtcCloud.startLocalPreview(true, null);
            mTrtcCloud.startLocalAudio();
        } else if (mTrtcCloud != null) {
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud.stopLocalAudio();
        }
    }

    /**
     * Same role switch as startLocalVideo, but touches audio only and leaves any camera preview as
     * it is.
     */
    public void startLocalAudio(boolean isStart) {
        if (mTrtcCloud != null) {
            if (isStart) {
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    public void updateLiveInfo(LiveUserInfo liveUserInfo) {
        // Later sends and group lookups read the new object.
        mLiveUserInfo = liveUserInfo;
    }

    public void needSendDivideGroupMessage(List<GroupData> groups) {
        // The room id is sent as a string, and the false flag differs from chat's true.
        String divideGroupMessage = mMessageHelper.buildDivideGroupMessage(groups, "" + mLiveUserInfo.getRoomId());
        mMessageHelper.sendGroupMessage(divideGroupMessage, false);
    }

    /**
     * The order is permission request, then anchor audio, then the acceptance sent to the teacher
     * with the video flag false.
     */
    public void openMic() {
        checkCameraAndMicPermission();
        startLocalAudio(true);
        mMessageHelper.sendAgreeVideoOrMicMessage(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), false);
    }

    /**
     * Same order as openMic, with the preview also started and the video flag true.
     */
    public void openCamera() {
        checkCameraAndMicPermission();
        startLocalVideo(true);
        mMessageHelper.sendAgreeVideoOrMicMessage(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), true);
    }

    public void refuseOpenMic() {
        // Only notifies the teacher; no local media changes.
        mMessageHelper.sendRefuseVideoOrMic(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), false);
    }

    public void refuseOpenCamera() {
        mMessageHelper.sendRefuseVideoOrMic(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), true);
    }

    /**
     * Notifies the teacher first, then stops video and audio; each stop switches the role to
     * audience.
     */
    public void closeConnection() {
        mMessageHelper.sendCloseConnection(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId());
        startLocalVideo(false);
        startLocalAudio(false);
    }

    /**
     * Finishes the activity whatever the result; does nothing when there is no LiveManager.
     */
    public void quiteClass() {
        if (mLiveManager == null) {
            return;
        }
        mLiveManager.quitClassroom(new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // Uninit runs only on a successful quit. On error the listener is removed and the
                // activity finishes.
                releaseAll();
                mLiveActivity.finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure the listener is removed so no callbacks reach a finishing view.
                mLiveManager.removeLiveListener(LiveRoomView.this);
                mLiveActivity.finish();
            }
        });
    }

    /**
     * Each tap on the small container swaps the first child of each container, so the two views
     * trade places; taps while the small container is empty are ignored.
     */
    private void addChangeViewPositionListener(){
        mSmallVideoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                View smallView = mSmallVideoView.getChildAt(0);
                View largeView = mLargeVideoView.getChildAt(0);
                if (smallView == null) {
                    return;
                }
                // Both views are detached before either is shown, because showView adds them to
                // the other container.
                if(smallView.getParent()!=null){
                    ((ViewGroup)smallView.getParent()).removeView(smallView);
                }
                if (largeView.getParent() != null){
                    ((ViewGroup)largeView.getParent()).removeView(largeView);
                }
                mSmallVideoView.showView(largeView);
                mLargeVideoView.showView(smallView);
            }
        });
    }


}
