/*
 * Wraps an LGWVideoView for a hosting activity. The constructor picks Exo2 as the GSYVideoPlayer
 * core and wires the back, fullscreen and leave-fullscreen controls. Later calls pass the data
 * source, the chat listener and the pause and release events straight through to the view.
 * setDataSource calls the view directly, so it needs a non-null view, while the other public
 * methods return without effect when the view is null.
 */
package com.privetix.lgwvideo.vod;

import android.app.Activity;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoPlayHelper {
    private final String TAG = "VideoPlayHelper";
    private LGWVideoView ijkVideoView;

    public Activity activity;

    public VideoPlayHelper(LGWVideoView videoView, Activity activity) {
        this.ijkVideoView = videoView;
        this.activity = activity;
        init();
    }

    public void setLgwPlayListener(LgwPlayChatListener lgwPlayListener) {
        if (ijkVideoView != null) {
            ijkVideoView.setmLgwPlayChatListener(lgwPlayListener);
        }
    }

    private void init() {
        if (ijkVideoView == null) {
            return;
        }
        //使用 Exo2 播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //显示全屏动画
        ijkVideoView.setShowFullAnimation(true);
        ijkVideoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the whole hosting activity.
                activity.finish();
            }
        });
        //外部辅助的旋转，帮助全屏
        OrientationUtils orientationUtils = new OrientationUtils(activity, ijkVideoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        ijkVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                ijkVideoView.startWindowFullscreen(activity, false, true);
            }
        });
        ijkVideoView.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先返回正常状态
                orientationUtils.backToProtVideo();
                // The portrait orientation is restored first, and then the manager leaves the
                // full-window view for the activity.
                GSYVideoManager.backFromWindowFull(activity);
            }
        });
    }


    public void setDataSource(List<String> sdkList, int playIndex) {
        ijkVideoView.setInitData(sdkList, playIndex);
    }


    public void onPlayPause(){

        if (ijkVideoView == null){
            return;
        }
        ijkVideoView.onVideoPause();

    }

    public void onPlayRelease(){
        if (ijkVideoView == null){
            return;
        }
        ijkVideoView.release();

    }

    /**
     * The position is passed to the view unchanged.
     */
    public void seekTo(long position) {
        if (ijkVideoView == null) {
            return;
        }
        ijkVideoView.seekTo(position);

    }

    /**
     * Has the same effect as onPlayPause.
     */
    public void onPlayVideoPause(){
        if (ijkVideoView == null){
            return;
        }
        ijkVideoView.onVideoPause();

    }
}
