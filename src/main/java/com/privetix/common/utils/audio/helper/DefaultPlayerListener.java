/*
 * Implements every OnMediaPlayerHelperListener callback as a no-op, so a caller can extend it and
 * override only the events it needs.
 */
package com.privetix.common.utils.audio.helper;

/**
 * 空实现，只覆写需要的回调
 */
public class DefaultPlayerListener implements OnMediaPlayerHelperListener {

    @Override
    public void onPrepared(int duration) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String error) {
    }
}
