// Stand-in for GSYVideoPlayer (a video player host that can't run here): keeps the chosen playback kernel; none runs here.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        PlayerFactory.playManager = playManager;
    }

}
