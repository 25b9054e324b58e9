package com.privetix.player.vod.listener;

/**
 * The play speed chosen on the control bar.
 */
public interface LGVideoSpeedListener {
    void onSpeedChange(float speed);
}
