// Stand-in for Tencent TRTC/LiteAV (a real-time audio/video host that can't run here): plays nothing; startPlay answers -1 (no player here).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView playerView;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public int startPlay(String playUrl, int playType) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }
}
