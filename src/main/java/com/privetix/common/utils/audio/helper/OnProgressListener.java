package com.privetix.common.utils.audio.helper;

/**
 * 播放进度回调，播放中约每 500 毫秒一次，在主线程
 */
public interface OnProgressListener {

    /**
     * @param progress 当前位置（毫秒）
     */
    void onProgress(int progress);
}
