// Stand-in for GSYVideoPlayer (a video player host that can't run here): a FrameLayout that inflates getLayoutId(), finds its
// controls by the standard ids, keeps its state (url, headers, title, speed, position) and plays nothing: a
// start reports an error to onError.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * The "what" passed to onError: no player can run here.
     */
    public static final int MEDIA_ERROR_UNAVAILABLE = -10000;

    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected SeekBar mProgressBar;
    protected TextView mTotalTimeTextView;
    protected ImageView mFullscreenButton;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;
    protected ProgressBar mBottomProgressBar;
    protected View mSmallClose;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected long mSaveChangeViewTIme;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation;
    protected boolean mTouchingProgressBar;
    protected String mUrl;
    protected String mTitle;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected float mSpeed = 1;
    protected int mCurrentPosition;
    protected View.OnClickListener mBackFromFullScreenListener;

    private GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected int getBrightnessLayoutId() {
        return 0;
    }

    protected int getProgressDialogLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mCurrentTimeTextView = findViewById(R.id.current);
        mProgressBar = findViewById(R.id.progress);
        mTotalTimeTextView = findViewById(R.id.total);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mLockScreen = findViewById(R.id.lock_screen);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mSmallClose = findViewById(R.id.small_close);
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (!mIfCurrentIsFullscreen) {
                    return;
                }
                if (mBackFromFullScreenListener != null) {
                    mBackFromFullScreenListener.onClick(v);
                } else {
                    onBackFullscreen();
                }
            });
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title;
        mMapHeadData = mapHeadData == null ? new HashMap<>() : new HashMap<>(mapHeadData);
        mCurrentPosition = 0;
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public String getUrl() {
        return mUrl;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /**
     * Asks for playback; as no player runs here, onError follows on the main thread.
     */
    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                Debuger.printfError("video player not available here: " + mUrl);
                onError(MEDIA_ERROR_UNAVAILABLE, 0);
            }
        });
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    public void onPrepared() {
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onCompletion() {
        mSaveChangeViewTIme = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Resets the state and the controls only, since no player instance exists here for the
     * library's release to free.
     */
    public void release() {
        mSaveChangeViewTIme = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void releaseNetWorkState() {
    }

    /**
     * Only stores the position and redraws the time and bar here, where the library passes the
     * seek on to the playback kernel that is running.
     */
    public void seekTo(long position) {
        mCurrentPosition = (int) position;
        setTextAndProgress(0);
    }

    public int getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    /**
     * Milliseconds; unknown (0) since nothing is loaded here.
     */
    public int getDuration() {
        return 0;
    }

    /**
     * Only stored here, and copied to a full-screen player by cloneParams; no playback rate
     * changes, unlike the library, which applies the speed to the running player.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void setTextAndProgress(int secProgress) {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = duration > 0 ? (int) ((long) position * 100 / duration) : 0;
        setProgressAndTime(progress, secProgress, position, duration);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        int duration = getDuration();
        // getDuration always gives 0 in this stub, so letting go of the bar never seeks. In the
        // library, a known duration turns the bar's percentage into a position; for example, 25 of
        // 120000 ms gives 30000.
        if (duration > 0) {
            seekTo((long) seekBar.getProgress() * duration / 100);
        }
    }

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setBackFromFullScreenListener(View.OnClickListener backFromFullScreenListener) {
        mBackFromFullScreenListener = backFromFullScreenListener;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mSpeed = from.mSpeed;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSaveChangeViewTIme = from.mSaveChangeViewTIme;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
        if (to.mTitleTextView != null && from.mTitle != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.mCurrentState = from.mCurrentState;
    }

    /**
     * Shows a copy of this player over the whole activity and returns it.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            Debuger.printfError("full screen player: " + e);
            return null;
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        // The actionBar argument is ignored and no enter animation runs, even with
        // mShowFullAnimation set. The library hides the action bar when asked and can animate the
        // switch.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        vp.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        full.setStateAndUi(full.mCurrentState);
        full.setTextAndProgress(0);
        return full;
    }

    /**
     * On a full-screen player: closes it and shows its state in the player it was made from.
     */
    public void onBackFullscreen() {
        if (mOriginPlayer != null) {
            mOriginPlayer.clearFullscreenLayout();
        }
    }

    protected void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = vp.findViewById(GSYVideoManager.FULLSCREEN_ID);
        resolveNormalVideoShow(old, vp, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) {
            vp.removeView(oldF);
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        setTextAndProgress(0);
    }
}
