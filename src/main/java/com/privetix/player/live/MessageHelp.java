/*
 * Carries the live classroom's signalling as JSON-serialized ReceiveMsgData sent through
 * LiveManager. Build methods set the type, status and sender fields, send methods choose group or
 * one-to-one delivery, and parse methods dispatch received messages by type to whichever listener
 * is bound. Listeners are optional and may be bound at any time, and a message that arrives while
 * its listener is null is dropped. The user info supplies the room id stamped on signals and on
 * recorded chat.
 */
package com.privetix.player.live;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.live.GroupData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.player.live.core.LiveManager;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.data.ReceiveMsgData;
import com.privetix.player.live.view.live.LiveListener;
import com.privetix.player.live.view.live.LiveUserInfo;

import java.util.List;

/**
 * Builds, sends and parses the custom messages of a live classroom, and hands the parsed ones to
 * the bound listeners.
 * <p>
 * Group messages: 0 chat, -1 question (status 0 new, 1 result), -2 group division (status 0
 * created), -3 a student joined. Teacher to student: 1/2 invites to mic/camera, 7/8 closes
 * mic/camera, 9 kick out, 10/11 file added/deleted, 12/13 start/stop the online time count,
 * 14 class over. Student to teacher: 3 hands up, 4 agree and 5 refuse (status 1 mic, 2 camera),
 * 6 close the connection.
 */
public class MessageHelp {
    private static final String TAG = "MessageHelp";

    public static final int TYPE_CHAT = 0;
    public static final int TYPE_DIVIDE_GROUP = -2;
    public static final int TYPE_JOIN_CLASS = -3;

    public static final int TYPE_INVITE_MIC = 1;
    public static final int TYPE_INVITE_CAMERA = 2;
    public static final int TYPE_HANDS_UP = 3;
    public static final int TYPE_AGREE = 4;
    public static final int TYPE_REFUSE = 5;
    public static final int TYPE_CLOSE_CONNECTION = 6;
    public static final int TYPE_CLOSE_MIC = 7;
    public static final int TYPE_CLOSE_CAMERA = 8;
    public static final int TYPE_KICK_OFFLINE = 9;
    public static final int TYPE_NEW_FILE = 10;
    public static final int TYPE_DELETE_FILE = 11;
    public static final int TYPE_START_TIME_COUNT = 12;
    public static final int TYPE_STOP_TIME_COUNT = 13;
    public static final int TYPE_CLASS_OVER = 14;

    /**
     * Status values carried by agree and refuse messages to say which device the answer is for.
     */
    private static final int STATUS_MIC = 1;
    private static final int STATUS_CAMERA = 2;

    /**
     * Transport for every outgoing message. Incoming messages reach this class only as
     * ReceiveMsgData passed to the parse methods.
     */
    private final LiveManager mLiveManager;
    private final LiveUserInfo mLiveUserInfo;

    /**
     * Receives chat and the mic, camera and kick events, and also this user's own chat after a
     * successful send.
     */
    private LiveListener.RecMessageListener mNormalMessageListener;
    private LiveListener.FileMessageListener mFileMessageListener;
    private LiveListener.OtherMessageListener mOtherMessageListener;
    private LiveListener.QuestionMessageListener mQuestionMessageListener;

    public MessageHelp(LiveManager liveManager, LiveUserInfo liveUserInfo) {
        this.mLiveManager = liveManager;
        this.mLiveUserInfo = liveUserInfo;
    }

    public void bindNormalMessageListener(LiveListener.RecMessageListener listener) {
        this.mNormalMessageListener = listener;
    }

    public void bindFileMessageListener(LiveListener.FileMessageListener listener) {
        this.mFileMessageListener = listener;
    }

    public void bindOtherMessageListener(LiveListener.OtherMessageListener listener) {
        this.mOtherMessageListener = listener;
    }

    public void bindQuestionMessageListener(LiveListener.QuestionMessageListener listener) {
        this.mQuestionMessageListener = listener;
    }

    public LiveListener.QuestionMessageListener getQuestionMessageListener() {
        return mQuestionMessageListener;
    }

    //===== 构建消息 =====

    public String buildChatMessage(String message, String nickName, int groupNumber) {
        // The teacher flag is the string 0 for this sender. The time is the send moment in
        // milliseconds, which receiveChatMessage keeps.
        ReceiveMsgData data = new ReceiveMsgData();
        data.setType(TYPE_CHAT);
        data.setText(message);
        data.setNickName(nickName);
        data.setGroupNumber(groupNumber);
        data.setTeacher("0");
        data.setTime(System.currentTimeMillis());
        return JsonUtil.GsonString(data);
    }

    public String buildDivideGroupMessage(List<GroupData> groups, String roomId) {
        ReceiveMsgData data = new ReceiveMsgData();
        data.setType(TYPE_DIVIDE_GROUP);
        // Status 0 marks a newly created division. No sender or time is set on this message.
        data.setStatus(0);
        data.setGroupArry(groups);
        data.setRoomId(roomId);
        return JsonUtil.GsonString(data);
    }

    /**
     * Shared by the join, hands-up, agree, refuse and close signals. The room id is turned into a
     * string, so room 1024 becomes "1024". toUser is null for the group join message.
     */
    private String buildSignalMessage(int type, int status, String nickName, String toUser) {
        ReceiveMsgData data = new ReceiveMsgData();
        data.setType(type);
        data.setStatus(status);
        data.setNickName(nickName);
        data.setToUser(toUser);
        data.setRoomId("" + mLiveUserInfo.getRoomId());
        data.setTime(System.currentTimeMillis());
        return JsonUtil.GsonString(data);
    }

    //===== 发送消息 =====

    /**
     * Sends to the class group. A chat message is also shown in this user's own list (the group
     * does not echo it back) and recorded on the server.
     */
    public void sendGroupMessage(final String data, final boolean isChatMessage) {
        mLiveManager.sendGroupCustomMessage(data, new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object o) {
                // Non-chat signals need no local echo and no server record.
                if (!isChatMessage) {
                    return;
                }
                // Parses back the same JSON that was sent, so the local list shows exactly the
                // sent fields, including the send time.
                ReceiveMsgData msgData = JsonUtil.GsonToBean(data, ReceiveMsgData.class);
                receiveChatMessage(msgData);
                // The server record is fire-and-forget: success is ignored and a failure only
                // prints its stack trace. The local echo therefore stays even if recording fails.
                HttpUtil.addClassChat(mLiveUserInfo.getRoomId(), msgData.getNickName(), msgData.getText())
                        .subscribe(body -> {
                        }, Throwable::printStackTrace);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtil.logE(TAG, "sendGroupMessage:" + errCode + "|" + errMsg);
                // Only chat failures are shown to the user; failed signals are only logged.
                if (isChatMessage) {
                    ToastUtils.showShort("消息发送失败");
                }
            }
        });
    }

    /**
     * Sends to the teacher alone; before the teacher is known, through the class group.
     */
    private void sendToTeacher(String teacherId, String data) {
        // Failures are only logged, and callers get no notice.
        LiveManager.TICCallback callback = new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtil.logE(TAG, "sendToTeacher:" + errCode + "|" + errMsg);
            }
        };
        // An empty or null teacherId falls back to the group, so every member receives the signal
        // instead of only the teacher.
        if (TextUtils.isEmpty(teacherId)) {
            mLiveManager.sendGroupCustomMessage(data, callback);
        } else {
            mLiveManager.sendC2CCustomMessage(teacherId, data, callback);
        }
    }

    public void sendJoinClassMessage(String nickName) {
        // Sent to the group with no target user. Passing false skips the local echo and the server
        // record.
        sendGroupMessage(buildSignalMessage(TYPE_JOIN_CLASS, 0, nickName, null), false);
    }

    //举手：申请连麦/视频
    public void sendContactMivOrVideoMsg(String nickName, String teacherId) {
        // Hands-up carries status 0; the teacher id is both the target and toUser.
        sendToTeacher(teacherId, buildSignalMessage(TYPE_HANDS_UP, 0, nickName, teacherId));
    }

    public void sendAgreeVideoOrMicMessage(String nickName, String teacherId, boolean isVideo) {
        // isVideo true sends status 2 (camera), and false sends status 1 (mic); refuse uses the
        // same mapping.
        sendToTeacher(teacherId, buildSignalMessage(TYPE_AGREE, isVideo ? STATUS_CAMERA : STATUS_MIC, nickName, teacherId));
    }

    public void sendRefuseVideoOrMic(String nickName, String teacherId, boolean isVideo) {
        sendToTeacher(teacherId, buildSignalMessage(TYPE_REFUSE, isVideo ? STATUS_CAMERA : STATUS_MIC, nickName, teacherId));
    }

    public void sendCloseConnection(String nickName, String teacherId) {
        sendToTeacher(teacherId, buildSignalMessage(TYPE_CLOSE_CONNECTION, 0, nickName, teacherId));
    }

    //===== 解析消息 =====

    public void receiveChatMessage(ReceiveMsgData msgBean) {
        // A null message is ignored, and so is any message while no chat listener is bound.
        if (mNormalMessageListener == null || msgBean == null) {
            return;
        }
        MsgData msgData = new MsgData();
        msgData.setNickName(msgBean.getNickName());
        msgData.setText(msgBean.getText());
        msgData.setTeacher(msgBean.getTeacher());
        // A missing or zero time is replaced by the local receive time, so every shown message has
        // a timestamp.
        msgData.setTime(msgBean.getTime() > 0 ? msgBean.getTime() : System.currentTimeMillis());
        mNormalMessageListener.onAddMessage(msgData);
    }

    /**
     * Unlike receiveChatMessage, this method needs a non-null msgBean. Status 0 is a new question;
     * any other status is handled as a result and passes the question id and both answer fields.
     */
    public void paresQuestionMessage(ReceiveMsgData msgBean) {
        if (mQuestionMessageListener == null) {
            return;
        }
        if (msgBean.getStatus() == 0) {
            mQuestionMessageListener.onNewQuestion(msgBean);
        } else {
            mQuestionMessageListener.onQuestionResult(msgBean.getQuestionId(), msgBean.getAnswer(), msgBean.getAnswers());
        }
    }

    /**
     * Messages the teacher sends to this student alone.
     */
    public void parseTeacherMessage(ReceiveMsgData msgBean) {
        int type = msgBean.getType();
        switch (type) {
            case TYPE_INVITE_MIC:
            case TYPE_INVITE_CAMERA:
                if (mNormalMessageListener != null) {
                    String tip = msgBean.getText();
                    if (TextUtils.isEmpty(tip)) {
                        // When the teacher sent no text, a default tip is chosen by type, one for
                        // the mic and one for the camera.
                        tip = type == TYPE_INVITE_MIC ? "老师邀请你语音连麦" : "老师邀请你视频连线";
                    }
                    mNormalMessageListener.onOpenMicOrCamera(type, tip);
                }
                break;
            case TYPE_CLOSE_MIC:
            case TYPE_CLOSE_CAMERA:
                if (mNormalMessageListener != null) {
                    // Passes the type so the listener knows which device to close, together with
                    // the sender's nick name.
                    mNormalMessageListener.onCloseMicOrCamera(type, msgBean.getNickName());
                }
                break;
            case TYPE_KICK_OFFLINE:
                if (mNormalMessageListener != null) {
                    mNormalMessageListener.onKickOfflineByTeacher();
                }
                break;
            case TYPE_NEW_FILE:
                // A file message without a file object is dropped.
                if (mFileMessageListener != null && msgBean.getFile() != null) {
                    mFileMessageListener.onNewFile(msgBean.getFile());
                }
                break;
            case TYPE_DELETE_FILE:
                if (mFileMessageListener != null) {
                    mFileMessageListener.onDeleteFile(msgBean.getFileId());
                }
                break;
            case TYPE_START_TIME_COUNT:
                if (mOtherMessageListener != null) {
                    // Start and stop both pass the comm and record ids through unchanged to the
                    // listener.
                    mOtherMessageListener.onStartOnlineTimeCount(msgBean.getCommId(), msgBean.getRecordId());
                }
                break;
            case TYPE_STOP_TIME_COUNT:
                if (mOtherMessageListener != null) {
                    mOtherMessageListener.onStopOnlineTimeCount(msgBean.getCommId(), msgBean.getRecordId());
                }
                break;
            case TYPE_CLASS_OVER:
                if (mOtherMessageListener != null) {
                    mOtherMessageListener.onClassOver();
                }
                break;
            default:
                // Any type not listed here is only logged, including group types and the
                // student-to-teacher types 3 to 6.
                LogUtil.logE(TAG, "unknown teacher message type:" + type);
                break;
        }
    }
}
