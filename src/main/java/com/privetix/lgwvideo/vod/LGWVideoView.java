/*
 * Plays a list of recorded videos in sequence on top of the GSY normal player, adding seek-bar
 * thumbnail previews, a speed toggle, chat replay and a periodic play-log upload. setInitData
 * stores the list and index, then startPlay fetches the video path and frame images over HTTP; the
 * path response reaches setDataSource, which calls setUp and startPlayLogic and parses the chat
 * JSON. On each progress change, the chat entries whose time has passed and the position in
 * milliseconds are sent to the LgwPlayChatListener. A one-second RxJava counter is started from
 * prepareVideo and onVideoResume and stopped on pause or error; it uploads the play log whenever
 * the counter is a multiple of 60 and a playLogId is known. Entering and leaving fullscreen copies
 * this state between the two player instances so the timer, speed and previews carry over.
 */
package com.privetix.lgwvideo.vod;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.VideoChatData;
import com.privetix.factory.data.VideoFrameData;
import com.privetix.factory.data.VideoPathData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.lgwvideo.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

/**
 * mPlayPosition is an index into mSdkList; several overrides compare it with the list size to
 * decide whether to show the loading state or skip base completion handling.
 */
public class LGWVideoView extends NormalGSYVideoPlayer {

    private final String TAG = "LGWVideoView";

    /**
     * speedIndex points into this list, and the speed label walks it forward to the end and then
     * back.
     */
    private List<Float> speeds = Arrays.asList(1.0f, 1.2f, 1.5f, 2.0f);
    private LinearLayout mPreviewLayout;
    /**
     * Gates the thumbnail preview panel during seek-bar drags.
     */
    private boolean mOpenPreView = true;
    private ImageView mPreView;
    private ProgressBar mPreViewBar;
    private TextView mPreViewTvTotalTime;
    private TextView mPreViewTvCurrentTime;
    /**
     * True while the user drags the seek bar, so setTextAndProgress ignores the player's own
     * progress updates and the thumb stays under the finger.
     */
    private boolean mIsFromUser;
    /**
     * -2 means no value; only values of 0 or more are put back on the bar when the drag ends.
     */
    private int mPreProgress = -2;
    protected int mPlayPosition;
    /**
     * Each entry is sent to HttpUtil to fetch a path and frame images, and is the key under which
     * DBUtil stores the paused position.
     */
    protected List<String> mSdkList = new ArrayList<>();

    /**
     * Times are in seconds; showPreView scans this list in order and uses the first entry whose
     * time is at or after the current second.
     */
    private List<VideoFrameData.ImageBean> frameImageArr;
    private List<VideoChatData> videoChatData;
    private TextView tvSpeed;
    private LgwPlayChatListener mLgwPlayChatListener;
    private VideoPathData mVideoData;
    private TextView tvAutoPlayNextTip;
    /**
     * Read by onAutoCompletion to decide whether finishing one entry starts the next.
     */
    private boolean isAutoPlayNext = true;
    private int speedIndex = 0;
    /**
     * Direction of the speed toggle: true steps up through speeds, false steps down.
     */
    boolean isAddSpeed = true;


    public LGWVideoView(Context context) {
        super(context);
    }

    public LGWVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mPreviewLayout = findViewById(R.id.video_progress);
        mPreView = findViewById(R.id.preview_image);
        mPreViewBar = findViewById(R.id.video_duration_progressbar);
        mPreViewTvTotalTime = findViewById(R.id.video_tv_duration);
        mPreViewTvCurrentTime = findViewById(R.id.video_tv_current);
        mPreviewLayout.setVisibility(GONE);
        tvSpeed = findViewById(R.id.tv_text_speed);
        tvAutoPlayNextTip = findViewById(R.id.tvAutoPlayNextTip);
        tvAutoPlayNextTip.setVisibility(GONE);
        // Passed as the emission count to intervalRange, so the log timer runs until it is
        // disposed rather than stopping on its own.
        logTimerTicks = Math.abs(Integer.MAX_VALUE);
        // Needs tvSpeed, which is found just above.
        addClickEvent();
        Debuger.enable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tx_video_palyer_controller_new;
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.tx_video_bright;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.tx_video_drag_progress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser && mOpenPreView) {
            int width = seekBar.getWidth();
            int duration = getDuration();
            int position = duration * progress / 100;
            Log.i("***************** ", "" + progress);
            Log.i("***************** ", "" + position);
            showPreView(position, getDuration());
            // The drag value is kept only after playback has begun, so a drag before the first
            // play is not re-applied on release.
            if (mHadPlay && mOpenPreView)
                mPreProgress = progress;
        }

        if (videoChatData != null) {
            // only the chat messages sent up to the current position
            List<VideoChatData> newVideoChatData = new ArrayList<>();
            for (VideoChatData videoChatData : videoChatData) {
                // Chat times are seconds, so they are multiplied by 1000 to compare with the
                // millisecond position; an entry at "90" appears once progress reaches 15 on a
                // 600000 ms video, and the full filtered list is sent each time, not just new
                // entries.
                if (StringUtil.StringToLong(videoChatData.getTimes()) * 1000 <= getDuration() * progress / 100) {
                    newVideoChatData.add(videoChatData);
                }
            }
            if (mLgwPlayChatListener != null)
                mLgwPlayChatListener.onPlayChatMessage(newVideoChatData);
        }

        if (mLgwPlayChatListener != null) {
            mLgwPlayChatListener.onProgress(getDuration() * progress / 100);
        }

        // The next-video tip shows from progress 97 to 100 and is hidden otherwise.
        if (100 - progress <= 3) {
            setIsShowPlayNextVideoTip(true);
        } else {
            setIsShowPlayNextVideoTip(false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (mOpenPreView) {
            mIsFromUser = true;
            mPreviewLayout.setVisibility(VISIBLE);
            if (this.frameImageArr == null || this.frameImageArr.size() == 0) {
                mPreView.setVisibility(GONE);
            }
            mPreProgress = -2;
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOpenPreView) {
            // Puts the last dragged value back on the bar before the base handler reads it, so the
            // seek lands on the position the preview showed.
            if (mPreProgress >= 0)
                seekBar.setProgress(mPreProgress);
            super.onStopTrackingTouch(seekBar);
            mIsFromUser = false;
            mPreviewLayout.setVisibility(GONE);
        } else
            super.onStopTrackingTouch(seekBar);
    }

    @Override
    protected void setTextAndProgress(int secProgress) {
        if (mIsFromUser)
            return;
        super.setTextAndProgress(secProgress);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        mPreviewLayout.setVisibility(VISIBLE);
        showPreView(seekTimePosition, totalTimeDuration);
    }

    @Override
    protected void dismissProgressDialog() {
        mPreviewLayout.setVisibility(GONE);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LGWVideoView sf = (LGWVideoView) from;
        LGWVideoView st = (LGWVideoView) to;
        st.mPlayPosition = sf.mPlayPosition;
        st.mSdkList = sf.mSdkList;
        st.mLgwPlayChatListener = sf.mLgwPlayChatListener;
        st.isAutoPlayNext = sf.isAutoPlayNext;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        LGWVideoView lgwVideoView = (LGWVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        if (lgwVideoView != null) {
            lgwVideoView.mVideoData = this.mVideoData;
            if (mVideoData != null && !TextUtils.isEmpty(mVideoData.getName()) && mTitleTextView != null) {
                lgwVideoView.mTitleTextView.setText(mVideoData.getName());
            }
            lgwVideoView.speedIndex = speedIndex;
            // Both the label and the actual playback speed are applied again on the new instance.
            lgwVideoView.tvSpeed.setText(String.valueOf(speeds.get(speedIndex)) + "x");
            lgwVideoView.setSpeed(speeds.get(speedIndex));
            lgwVideoView.mDDisposable = mDDisposable;
            lgwVideoView.playRecordTime = playRecordTime;
            lgwVideoView.logTimerTicks = logTimerTicks;
            lgwVideoView.playLogId = playLogId;
            lgwVideoView.mOpenPreView = mOpenPreView;
            lgwVideoView.mLgwPlayChatListener = mLgwPlayChatListener;
            lgwVideoView.frameImageArr = frameImageArr;
        }
        return lgwVideoView;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            LGWVideoView lgwVideoView = (LGWVideoView) gsyVideoPlayer;
            this.mVideoData = lgwVideoView.mVideoData;
            speedIndex = lgwVideoView.speedIndex;
            tvSpeed.setText(lgwVideoView.tvSpeed.getText());
            mDDisposable = lgwVideoView.mDDisposable;
            playRecordTime = lgwVideoView.playRecordTime;
            logTimerTicks  = lgwVideoView.logTimerTicks;
            playLogId = lgwVideoView.playLogId;
            mOpenPreView = lgwVideoView.mOpenPreView;
            frameImageArr = lgwVideoView.frameImageArr;
            mLgwPlayChatListener = lgwVideoView.mLgwPlayChatListener;
            if (this.mVideoData != null && !TextUtils.isEmpty(this.mVideoData.getName()) && mTitleTextView != null) {
                mTitleTextView.setText(mVideoData.getName());
            }
        }
    }

    @Override
    public void onCompletion() {
        releaseNetWorkState();
        // With any valid index the method returns after releasing network state; base completion
        // runs only when mPlayPosition is at or past the end of the list.
        if (mPlayPosition < mSdkList.size())
            return;
        super.onCompletion();
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // After the first play, switching entries keeps the loading spinner visible instead of the
        // idle UI.
        if (mHadPlay && mPlayPosition < mSdkList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }

        // Called on every prepare; startTime returns early while a live subscription exists, so no
        // second timer is created.
        startTime();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    public boolean isOpenPreView() {
        return mOpenPreView;
    }

    public void setOpenPreView(boolean openPreView) {
        this.mOpenPreView = openPreView;
    }

    /**
     * position and duration are milliseconds; frame times are seconds, so 65400 ms becomes 65 and,
     * with frames at 60 and 70, the frame at 70 is loaded.
     */
    private void showPreView(final int position, int duration) {
        String currentTime = CommonUtil.stringForTime(position);
        String totaltime = CommonUtil.stringForTime(duration);
        mPreViewBar.setMax(duration);
        mPreViewBar.setProgress(position);
        mPreViewTvCurrentTime.setText(currentTime);
        mPreViewTvTotalTime.setText("/" + totaltime);
        LogUtil.logD(TAG, "当前时间：" + position);
        // An empty or unloaded frame list hides the image but still updates the time text and bar.
        if (frameImageArr != null && frameImageArr.size() > 0) {
            if (mPreView.getVisibility() == GONE) {
                mPreView.setVisibility(VISIBLE);
            }
            int times = position / 1000;
            for (VideoFrameData.ImageBean imageBean : frameImageArr) {
                if (times <= imageBean.getTime()) {
                    LogUtil.logD(TAG, "当前时间显示：" + imageBean.getTime());
                    LogUtil.logD(TAG, "当前时间图片：" + imageBean.getUrl());
                    loadPreviewImage(imageBean.getUrl());
                    break;
                }
            }
        } else {
            mPreView.setVisibility(GONE);
        }
    }

    /**
     * 加载预览
     *
     * @param imagePath imageUrl
     */
    private void loadPreviewImage(String imagePath) {
        // The image request carries the same Referer header that setDataSource sends with the
        // video.
        GlideUrl glideUrl = new GlideUrl(imagePath, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", "https://live.video.example/");
                return headers;
            }
        });
        // Uses the application context so the request is not tied to an Activity lifecycle, and
        // the current drawable as placeholder so the old frame stays until the new one loads.
        Glide.with(getContext().getApplicationContext())
                .load(glideUrl)
                .placeholder(mPreView.getDrawable())
                .dontAnimate()
                .into(mPreView);
    }


    /**
     *  实现变速
     */
    private float getSpeed(int index) {
        if (isAddSpeed) {
            speedIndex = index + 1;
            if (speedIndex >= speeds.size() - 1) {
                isAddSpeed = false;
            }
        } else {
            speedIndex = index - 1;
            if (speedIndex <= 0) {
                isAddSpeed = true;
            }
        }
        tvSpeed.setText(String.valueOf(speeds.get(speedIndex)) + "x");
        return speeds.get(speedIndex);
    }

    private void addClickEvent() {
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float speed = getSpeed(speedIndex);
                setSpeed(speed);
                tvSpeed.setText(speed + "x");
            }
        });
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        if (mHadPlay && mPlayPosition < mSdkList.size()) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        // Moves to the next entry without running the base completion, unless auto play is off
        // or this was the last one.
        if (isAutoPlayNext && mPlayPosition < mSdkList.size() - 1) {
            playNext();
        } else {
            super.onAutoCompletion();
        }
    }

    /**
     * Does nothing on the last entry; otherwise it advances the index and clears the inherited
     * mSaveChangeViewTIme before loading the next URL.
     */
    public void playNext() {
        if (mPlayPosition < mSdkList.size() - 1) {
            mPlayPosition++;
            String url = mSdkList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            startPlay(url);
        }
    }

    /**
     * The path request and the frame request run independently, so playback can start before
     * frames arrive.
     */
    private void startPlay(String url) {
        setIsShowPlayNextVideoTip(false);
        HttpUtil.getLiveRecordPath(url)
                .subscribe(new BaseObserver<BaseResult<VideoPathData>>() {
                    @Override
                    protected void onSuccess(BaseResult<VideoPathData> o) {
                        VideoPathData videoPathData = o.getData();
                        // playLogId is replaced before playback starts, so later uploads use the
                        // new entry's id.
                        playLogId = videoPathData.getPlayLogId();
                        if (!TextUtils.isEmpty(videoPathData.getName()) && mTitleTextView != null) {
                            mTitleTextView.setText(videoPathData.getName());
                        }
                        setDataSource(videoPathData);
                    }
                });

        HttpUtil.getVideoFrameImageArr(url)
                .subscribe(new BaseObserver<VideoFrameData>() {
                    @Override
                    protected void onSuccess(VideoFrameData baseResult) {
                        // frameImageArr is replaced only when code is 0 and an image list exists;
                        // otherwise the earlier value stays.
                        if (baseResult.getCode() == 0 && baseResult.getData().getImage() != null){
                            frameImageArr = baseResult.getData().getImage();
                        }
                    }
                });
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        pauseTime();
        DBUtil.getInstance().setVideoPlay(mSdkList.get(mPlayPosition), getCurrentPlayer().getCurrentPositionWhenPlaying());
    }

    /**
     * playPosition must be a valid index into urls, since get is called on it directly; the list
     * is stored by reference.
     */
    public void setInitData(List<String> urls, int playPosition) {
        this.mSdkList = urls;
        this.mPlayPosition = playPosition;
        String sdk = urls.get(playPosition);
        startPlay(sdk);
    }


    /**
     * The video is set up with caching on and a Referer header, then started; an empty chat string
     * sets videoChatData to null, which turns off chat callbacks in onProgressChanged.
     */
    private void setDataSource(VideoPathData mVideoData) {
        this.mVideoData = mVideoData;
        Map<String, String> map = new HashMap<>();
        map.put("Referer", "https://live.video.example/");

        LogUtil.logE(TAG, "播放路径:" + mVideoData.getVideo());
        setUp(this.mVideoData.getVideo(), true, null, map, this.mVideoData.getName());
        startPlayLogic();

        if (!TextUtils.isEmpty(mVideoData.getChat()))
            videoChatData = JsonUtil.jsonToList(mVideoData.getChat(), VideoChatData.class);
        else videoChatData = null;
    }

    public void setmLgwPlayChatListener(LgwPlayChatListener lgwPlayChatListener) {
        this.mLgwPlayChatListener = lgwPlayChatListener;
    }

    public void setAutoPlayNext(boolean isAutoPlayNext) {
        this.isAutoPlayNext = isAutoPlayNext;
    }

    public void setIsShowPlayNextVideoTip(boolean isShow) {
        if (tvAutoPlayNextTip != null) {
            LogUtil.logE(TAG, "setIsShowPlayNextVideoTip");
            // INVISIBLE keeps the tip's layout space.
            tvAutoPlayNextTip.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }

    /**************************计时轮询对象**********************************/
    private long playRecordTime;  //上传播放日志时间
    /**
     * Static and shared by every instance; formats minutes and seconds.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);
    /**
     * Shared with the fullscreen copy, so either instance can pause or stop the same timer.
     */
    private Disposable mDDisposable;
    private String playLogId;//上传视频记录凭证
    /*****************************************************************/
    private long logTimerTicks;//播放日志计时次数

    /**
     * intervalRange emits playRecordTime, playRecordTime+1, and so on, once a second with no
     * initial delay, on the io scheduler and observed on the main thread; after a pause at 125 it
     * resumes at 125 and next uploads at 180.
     */
    public void startTime() {
        if (mDDisposable != null && !mDDisposable.isDisposed())
            return;
        LogUtil.logI("上传播放日志", "开始计时");
        Observable.intervalRange(playRecordTime, logTimerTicks, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //注册对象
                        mDDisposable = d;
                        Log.d("HGG", "onSubscribe");
                    }

                    @Override
                    public void onNext(Long second) {
                        playRecordTime = second;
                        String time = sdf.format(new Date((logTimerTicks - playRecordTime) * 1000));
                        Log.d("HGG", "onNext:" + second);
                        //上传日志
                        uploadPlayLog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("HGG", "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("HGG", "onComplete");
                    }
                });
    }

    /**
     * Disposes but keeps the reference and playRecordTime; isDisposed then lets the next startTime
     * create a new subscription from the same count.
     */
    public void pauseTime() {
        if (mDDisposable != null) {
            mDDisposable.dispose();
        }
    }

    /**
     * Resets the count to 0 and drops the reference, so the next startTime starts from zero; does
     * nothing if no timer was ever started.
     */
    public void stopTime() {
        if (mDDisposable != null) {
            playRecordTime = 0;
            mDDisposable.dispose();
            mDDisposable = null;
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        startTime();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        stopTime();
    }

    /**
     * Uploads on counts 0, 60, 120 and so on; the empty error consumer keeps a failed request from
     * reaching RxJava's global error handler.
     */
    private void uploadPlayLog() {
        if (playRecordTime % 60 == 0) {
            if (TextUtils.isEmpty(playLogId))
                return;
            LogUtil.logI("上传播放日志playLogId", playLogId);
            HttpUtil.uploadVideoPlayLog(playLogId)
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody data) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

}
