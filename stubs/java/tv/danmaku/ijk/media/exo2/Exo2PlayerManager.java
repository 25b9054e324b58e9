// Stand-in for GSYVideoPlayer (a video player host that can't run here), its ExoPlayer kernel): only the members this app calls.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
