package com.privetix.player.vod.listener;

/**
 * Playback of an LGVideoView: progress (position in milliseconds), completion and errors.
 */
public interface LGVideoPlayListener {
    void onProcess(int position);

    void onError();

    void onCompletion();
}
