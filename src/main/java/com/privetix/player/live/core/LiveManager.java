/*
 * Wraps the Tencent IM and TRTC SDKs behind one process-wide instance for a student in a live
 * class. The expected order is init, login, joinClassroom, enterTRTCRoom (optionally
 * playLiveStream), then quitClassroom and finally unInit. The joined class option is the shared
 * state: enterTRTCRoom and group sends refuse to run without it, and incoming group messages and
 * dismissals are passed on only when they belong to it. SDK events arrive through four listener
 * objects and are fanned out to every registered TICLiveListener, while the single pending
 * enter-room callback is answered from the TRTC listener.
 */
package com.privetix.player.live.core;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live classroom: IM (login, the class group, custom messages) plus the TRTC room and, for
 * classes relayed as a stream, a live player. Events of both SDKs go to the registered
 * TICLiveListeners.
 */
public class LiveManager {
    private static final String TAG = "LiveManager";
    /**
     * Module names passed as the first argument of TICCallback.onError, so a caller can tell which
     * SDK the error code comes from.
     */
    private static final String MODULE_IM = "IM";
    private static final String MODULE_TRTC = "TRTC";
    // IM：已是群成员
    private static final int ERR_GROUP_ALREADY_MEMBER = 10013;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile LiveManager sInstance;

    /**
     * Only the application context is kept, since the singleton outlives any Activity passed to
     * init.
     */
    private Context mContext;
    private int mAppId;
    private TRTCCloud mTrtcCloud;
    private TXLivePlayer mLivePlayer;
    /**
     * SDK callbacks iterate this list while callers may add or remove listeners; each loop runs
     * over a snapshot, so a listener removing itself during dispatch causes no
     * ConcurrentModificationException.
     */
    private final List<TICLiveListener> mLiveListeners = new CopyOnWriteArrayList<>();

    /**
     * Saved by login before the IM result is known and reused by enterTRTCRoom for the TRTC
     * params; they stay set even when the login fails.
     */
    private String mUserId;
    private String mUserSig;
    /**
     * Non-null only between a successful or already-member group join and quitClassroom or unInit;
     * enterTRTCRoom, sendGroupCustomMessage and isClassGroup all depend on it.
     */
    private TICClassroomOption mClassroomOption;
    /**
     * At most one enter-room callback is pending; a second enterTRTCRoom before TRTC answers
     * replaces it, and the first callback is never called.
     */
    private TICCallback mEnterRoomCallback;

    /**
     * The lock is taken only while no instance exists yet; the second null check stops two racing
     * threads from both constructing one.
     */
    public static LiveManager getInstance() {
        if (sInstance == null) {
            synchronized (LiveManager.class) {
                if (sInstance == null) {
                    sInstance = new LiveManager();
                }
            }
        }
        return sInstance;
    }

    private LiveManager() {
    }

    /**
     * A null listener is skipped by addLiveListener. The TRTC listener and IM listeners are
     * attached right after SDK setup, so events from either SDK reach a list that already holds
     * the given listener.
     */
    public void init(Context context, int appId, TICLiveListener listener) {
        mContext = context.getApplicationContext();
        mAppId = appId;
        addLiveListener(listener);
        mTrtcCloud = TRTCCloud.sharedInstance(mContext);
        mTrtcCloud.setListener(mTrtcListener);
        V2TIMManager.getInstance().initSDK(mContext, appId, new V2TIMSDKConfig(), mSdkListener);
        V2TIMManager.getInstance().addSimpleMsgListener(mMsgListener);
        V2TIMManager.getInstance().addGroupListener(mGroupListener);
    }

    /**
     * Teardown order matters: the player stops first, IM listeners are removed before the IM SDK
     * is uninitialised, and the TRTC listener is detached before the shared instance is destroyed,
     * so no late callback reaches this object. The listener list is cleared too, so a later init
     * must pass its listener again.
     */
    public void unInit() {
        stopLiveStream();
        mLivePlayer = null;
        V2TIMManager.getInstance().removeSimpleMsgListener(mMsgListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
        V2TIMManager.getInstance().unInitSDK();
        if (mTrtcCloud != null) {
            mTrtcCloud.setListener(null);
            TRTCCloud.destroySharedInstance();
            mTrtcCloud = null;
        }
        mLiveListeners.clear();
        mClassroomOption = null;
        mEnterRoomCallback = null;
    }

    public TRTCCloud getTRTCClound() {
        return mTrtcCloud;
    }

    /**
     * A null or already registered listener is ignored, so each listener receives each event once.
     */
    public void addLiveListener(TICLiveListener listener) {
        if (listener != null && !mLiveListeners.contains(listener)) {
            mLiveListeners.add(listener);
        }
    }

    public void removeLiveListener(TICLiveListener listener) {
        mLiveListeners.remove(listener);
    }

    /**
     * callback must not be null; on success it receives the user id as its data.
     */
    public void login(final String userId, final String userSig, final TICCallback callback) {
        mUserId = userId;
        mUserSig = userSig;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(userId);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }
        });
    }

    /**
     * Joins the class group. The TRTC room is entered later by enterTRTCRoom.
     */
    public void joinClassroom(final TICClassroomOption option, final TICCallback callback) {
        // The group id is the class id as a decimal string, e.g. classId 1024 gives "1024"; the
        // join message is empty.
        V2TIMManager.getInstance().joinGroup(getGroupId(option), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mClassroomOption = option;
                callback.onSuccess(option);
            }

            @Override
            public void onError(int code, String desc) {
                // Being a member already counts as success, so joining the same class again still
                // stores the option and answers onSuccess.
                if (code == ERR_GROUP_ALREADY_MEMBER) {
                    mClassroomOption = option;
                    callback.onSuccess(option);
                } else {
                    callback.onError(MODULE_IM, code, desc);
                }
            }
        });
    }

    /**
     * Enters the TRTC room of the joined class as audience. With autoCamera the remote videos are
     * received over TRTC; without it only audio is, the video coming from the relayed stream.
     * The callback answers when TRTC reports onEnterRoom.
     */
    public void enterTRTCRoom(boolean autoCamera, TICCallback callback) {
        // Fails at once with code -1, without touching TRTC, when no class is joined or TRTC is
        // not set up (before init or after unInit).
        if (mClassroomOption == null || mTrtcCloud == null) {
            callback.onError(MODULE_TRTC, -1, "classroom not joined");
            return;
        }
        // Stored before enterRoom so the TRTC listener can answer it from onEnterRoom or onError.
        mEnterRoomCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        // The TRTC room id is the same class id number that names the IM group.
        params.roomId = mClassroomOption.classId;
        params.role = TRTCCloudDef.TRTCRoleAudience;
        // Remote audio is always received automatically; remote video only when autoCamera is
        // true.
        mTrtcCloud.setDefaultStreamRecvMode(true, autoCamera);
        mTrtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /**
     * The player and the TRTC room are left first, whatever the IM state; with no joined class the
     * callback succeeds at once. The option is cleared before quitGroup answers, so class group
     * messages stop being passed on even if quitting the group fails.
     */
    public void quitClassroom(final TICCallback callback) {
        stopLiveStream();
        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }
        if (mClassroomOption == null) {
            callback.onSuccess(null);
            return;
        }
        String groupId = getGroupId(mClassroomOption);
        mClassroomOption = null;
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }
        });
    }

    /**
     * Plays the relayed stream of the class into the given view.
     *
     * @return the player's start code, 0 on success
     */
    public int playLiveStream(String url, TXCloudVideoView videoView) {
        // The player is created on first use and then reused; only the view is set again on each
        // call.
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(mContext);
        }
        mLivePlayer.setPlayerView(videoView);
        // A url starting with "rtmp" plays as RTMP; any other url, or null, plays as FLV, e.g. an
        // http address of an .flv stream.
        int type = url != null && url.startsWith("rtmp") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        return mLivePlayer.startPlay(url, type);
    }

    public void stopLiveStream() {
        if (mLivePlayer != null) {
            // stopPlay(true) also clears the last frame from the view; the player object is kept
            // for reuse.
            mLivePlayer.stopPlay(true);
        }
    }

    /**
     * data is sent as its UTF-8 bytes with normal priority; a null data throws before anything is
     * sent.
     */
    public void sendGroupCustomMessage(String data, final TICCallback callback) {
        if (mClassroomOption == null) {
            callback.onError(MODULE_IM, -1, "classroom not joined");
            return;
        }
        V2TIMManager.getInstance().sendGroupCustomMessage(data.getBytes(StandardCharsets.UTF_8), getGroupId(mClassroomOption),
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, new MessageCallback(callback));
    }

    /**
     * Unlike the group send, this needs no joined class.
     */
    public void sendC2CCustomMessage(String userId, String data, final TICCallback callback) {
        V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(StandardCharsets.UTF_8), userId, new MessageCallback(callback));
    }

    private static String getGroupId(TICClassroomOption option) {
        return String.valueOf(option.classId);
    }

    /**
     * Returns false whenever no class is joined, so group events arriving after quitClassroom are
     * dropped.
     */
    private boolean isClassGroup(String groupId) {
        return mClassroomOption != null && getGroupId(mClassroomOption).equals(groupId);
    }

    /**
     * Adapts an IM send result to TICCallback; a null callback is allowed and the result is then
     * ignored.
     */
    private static class MessageCallback implements V2TIMValueCallback<V2TIMMessage> {
        private final TICCallback callback;

        MessageCallback(TICCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(V2TIMMessage message) {
            if (callback != null) {
                callback.onSuccess(message);
            }
        }

        @Override
        public void onError(int code, String desc) {
            if (callback != null) {
                callback.onError(MODULE_IM, code, desc);
            }
        }
    }

    private final TRTCCloudListener mTrtcListener = new TRTCCloudListener() {
        // TRTC reports success as a positive time in milliseconds and failure as a negative error
        // code: a result of 320 answers onSuccess with 320, while a negative result answers
        // onError with that value cast to int.
        @Override
        public void onEnterRoom(long result) {
            TXCLog.i(TAG, "onEnterRoom:" + result);
            // The pending callback is taken and cleared first so it is answered exactly once; an
            // onEnterRoom with nothing pending is only logged.
            TICCallback callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback == null) {
                return;
            }
            if (result > 0) {
                callback.onSuccess(result);
            } else {
                callback.onError(MODULE_TRTC, (int) result, "enter room failed");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Any TRTC error answers a pending enter-room call and is also reported to every
            // listener as a video disconnect, even when no enter call was pending.
            TICCallback callback = mEnterRoomCallback;
            mEnterRoomCallback = null;
            if (callback != null) {
                callback.onError(MODULE_TRTC, errCode, errMsg);
            }
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICVideoDisconnect(errCode, errMsg);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICUserSubStreamAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICUserAudioAvailable(userId, available);
            }
        }
    };

    private final V2TIMSDKListener mSdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICUserSigExpired();
            }
        }
    };

    private final V2TIMSimpleMsgListener mMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICRecvCustomMessage(sender.getUserID(), customData);
            }
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            // Text from any group other than the joined class group is dropped.
            if (!isClassGroup(groupID)) {
                return;
            }
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICRecvGroupTextMessage(sender.getUserID(), text);
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            if (!isClassGroup(groupID)) {
                return;
            }
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICRecvGroupCustomMessage(sender.getUserID(), customData);
            }
        }
    };

    private final V2TIMGroupListener mGroupListener = new V2TIMGroupListener() {
        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // Only the dismissal of the joined class group is reported as the classroom being
            // destroyed.
            if (!isClassGroup(groupID)) {
                return;
            }
            for (TICLiveListener listener : mLiveListeners) {
                listener.onTICClassroomDestroy();
            }
        }
    };

    /**
     * Answer of an SDK call. module names the SDK that failed ("IM" or "TRTC").
     */
    public interface TICCallback {
        /**
         * data depends on the call: the user id for login, the TICClassroomOption for
         * joinClassroom, the Long time from onEnterRoom for enterTRTCRoom, the sent V2TIMMessage
         * for message sends and null for quitClassroom.
         */
        void onSuccess(Object data);

        void onError(String module, int errCode, String errMsg);
    }

    /**
     * Events of the live classroom.
     */
    public interface TICLiveListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        /**
         * Fired from TRTC's onError with its code and message.
         */
        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICRecvCustomMessage(String fromUserId, byte[] data);

        void onTICRecvGroupTextMessage(String fromUserId, String text);

        void onTICRecvGroupCustomMessage(String fromUserId, byte[] data);

        void onTICForceOffline();

        void onTICUserSigExpired();

        void onTICClassroomDestroy();
    }
}
