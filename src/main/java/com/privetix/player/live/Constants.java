package com.privetix.player.live;

/**
 * Live-room settings and the online time carried over between counts of one class.
 */
public class Constants {
    // 实时音视频/即时通信 SDKAppID
    public static final int APPID = 0;

    // 本次课堂已累计的在线时长（秒）
    private static long liveOnlineTime;

    public static long getLiveOnlineTime() {
        return liveOnlineTime;
    }

    public static void setLiveOnlineTime(long liveOnlineTime) {
        Constants.liveOnlineTime = liveOnlineTime;
    }
}
