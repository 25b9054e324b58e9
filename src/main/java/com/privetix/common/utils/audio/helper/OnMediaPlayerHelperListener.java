/*
 * Callbacks that MediaPlayerHelp fires as playback changes state. onError receives text built from
 * the player's error codes or from an exception message.
 */
package com.privetix.common.utils.audio.helper;

/**
 * MediaPlayerHelp 的播放状态回调，都在主线程
 */
public interface OnMediaPlayerHelperListener {

    /**
     * 准备完成
     *
     * @param duration 总时长（毫秒）
     */
    void onPrepared(int duration);

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onComplete();

    void onError(String error);
}
