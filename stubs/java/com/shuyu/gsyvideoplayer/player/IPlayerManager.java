// Stand-in for GSYVideoPlayer (a video player host that can't run here): the type of a playback kernel.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
