/*
 * Keeps one lazily created MediaPlayer behind a singleton. The path, prepared and autoPlay fields
 * decide whether each control call goes through. The order of use is setPath, then start, pause,
 * resume or seekTo once prepared, then stop or destory. The player's own callbacks update prepared
 * and pass events to one state listener and one progress listener. A main-looper Handler polls the
 * position; it is cancelled on pause, completion, error, stop, a new path and release.
 */
package com.privetix.common.utils.audio.helper;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.privetix.common.utils.LogUtil;

/**
 * <pre>
 *     desc   : 全局唯一的音频播放器（单词发音、题目讲解音频、公开课音频共用）
 * </pre>
 * setPath resets the player and prepares the new source asynchronously; onPrepared reports the
 * duration and, with autoPlay, playback starts at once. Setting a listener replaces the previous
 * one. getPath() is empty until setPath and again after stop() or destory(). destory() releases
 * the player; the next setPath creates a new one.
 */
public class MediaPlayerHelp {

    private static final String TAG = "MediaPlayerHelp";
    /**
     * Milliseconds between position reports while playing.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private static MediaPlayerHelp instance;

    private MediaPlayer mediaPlayer;
    private String path;
    /**
     * True only from onPrepared until a new path, an error, stop or release. Start, resume and
     * seekTo do nothing while it is false.
     */
    private boolean prepared;
    private boolean autoPlay;

    private OnMediaPlayerHelperListener listener;
    private OnProgressListener progressListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reposts itself only while the player is playing, so the loop ends on its own
     * once playback stops.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                if (progressListener != null) {
                    progressListener.onProgress(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private MediaPlayerHelp() {
    }

    public static synchronized MediaPlayerHelp getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelp();
        }
        return instance;
    }

    public MediaPlayerHelp setOnMediaPlayerHelperListener(OnMediaPlayerHelperListener listener) {
        this.listener = listener;
        return this;
    }

    public MediaPlayerHelp setOnProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * Builds the player and attaches its callbacks only once. After destory sets the field to
     * null, the next call builds a new player.
     */
    private MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (listener != null) {
                    listener.onPrepared(mp.getDuration());
                }
                // autoPlay starts playback here, after prepared has become true, because start()
                // returns early otherwise.
                if (autoPlay) {
                    start();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressRunnable);
                if (progressListener != null) {
                    // The final report is the full duration, so a progress bar reaches its end
                    // even if the last poll came up to 500 ms earlier.
                    progressListener.onProgress(mp.getDuration());
                }
                if (listener != null) {
                    listener.onComplete();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                LogUtil.logE(TAG, "error what=" + what + " extra=" + extra + " path=" + path);
                prepared = false;
                handler.removeCallbacks(progressRunnable);
                if (listener != null) {
                    listener.onError("what=" + what + ", extra=" + extra);
                }
                // handled: no completion callback after an error
                return true;
            });
        }
        return mediaPlayer;
    }

    /**
     * 设置音频地址并异步准备
     *
     * @param path     网络地址或本地路径
     * @param autoPlay 准备好后是否直接播放
     */
    public void setPath(String path, boolean autoPlay) {
        this.path = path;
        this.autoPlay = autoPlay;
        prepared = false;
        // Polling for the old source stops before the player is reset.
        handler.removeCallbacks(progressRunnable);
        MediaPlayer player = getMediaPlayer();
        try {
            // reset() returns the player to idle from any state, so setDataSource is accepted even
            // while playing or preparing.
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.logE(TAG, "setPath failed: " + e + " path=" + path);
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public String getPath() {
        return path;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        // start() does not check isPlaying, so calling it during playback still fires onStart
        // again.
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart();
        }
        startProgress();
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        handler.removeCallbacks(progressRunnable);
        if (listener != null) {
            listener.onPause();
        }
    }

    /**
     * 暂停后继续播放
     */
    public void resume() {
        // Only a prepared player that is not playing continues.
        if (mediaPlayer == null || !prepared || mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        if (listener != null) {
            listener.onResume();
        }
        startProgress();
    }

    /**
     * 停止播放（准备中的也取消）并清空地址，之后需重新 setPath
     */
    public void stop() {
        handler.removeCallbacks(progressRunnable);
        // path is null when nothing was set or stop already ran, so a repeated stop sends no
        // second onStop.
        if (mediaPlayer == null || path == null) {
            return;
        }
        // A prepared player is stopped. One still preparing is reset to idle instead.
        if (prepared) {
            mediaPlayer.stop();
        } else {
            mediaPlayer.reset();
        }
        prepared = false;
        path = null;
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * @param msec 目标位置（毫秒）
     */
    public void seekTo(int msec) {
        // The progress listener gets the target position at once, without waiting for the next
        // poll.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
            if (progressListener != null) {
                progressListener.onProgress(msec);
            }
        }
    }

    /**
     * 释放播放器并清空回调
     */
    public void destory() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // The released player can't be reused, so the field is cleared and getMediaPlayer
            // builds a new one.
            mediaPlayer = null;
        }
        prepared = false;
        path = null;
        // Both listeners are dropped, so callers must set them again after the next setPath.
        listener = null;
        progressListener = null;
    }

    private void startProgress() {
        // Removing before posting keeps one loop running: without it, start followed by resume
        // would report twice as often.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }
}
