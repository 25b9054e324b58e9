// Stand-in for Tencent TRTC/LiteAV (a real-time audio/video host that can't run here): the calls do nothing; no
// audio or video is captured, sent or received; entering a room reports the error "TRTC service not available here".
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    /**
     * TRTC's ERR_ROOM_ENTER_FAIL.
     */
    private static final int ERR_ROOM_ENTER_FAIL = -3301;

    private static TRTCCloud instance;
    private TRTCCloudListener listener;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onError(ERR_ROOM_ENTER_FAIL, "TRTC service not available here", null);
            }
        });
    }

    public void exitRoom() {
    }

    public void switchRole(int role) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }
}
