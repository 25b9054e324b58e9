// Stand-in for GSYVideoPlayer (a video player host that can't run here): only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The full-screen copy while one is showing, else this player.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null && !mIfCurrentIsFullscreen) {
            View full = activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(GSYVideoManager.FULLSCREEN_ID);
            if (full instanceof GSYVideoPlayer) {
                return (GSYVideoPlayer) full;
            }
        }
        return this;
    }
}
