/*
 * Shows one public course, fetched by id, as an audio, video or live entry with tabs for details,
 * teacher, related courses and comments. show() sends logged-out users to login; otherwise it
 * passes the id and type, which initArgs reads before initWidget builds the tabs and initData
 * fetches. Each successful fetch runs initCourse, which records the course and its purchase flag,
 * resets the player areas and branches on course type, and then fills the teacher and
 * related-course tabs. Free-trial limits are applied in the audio and video progress listeners,
 * which both write currentTime and pause playback for courses not signed up. A bus event reporting
 * a successful purchase triggers a refetch so the purchase state is redrawn.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.common.utils.audio.helper.OnMediaPlayerHelperListener;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.factory.data.course.PubCourseDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.course.fragment.CommentFragment;
import com.privetix.gmat.activity.course.fragment.CoursePrefFragment;
import com.privetix.gmat.activity.course.fragment.RecommendFragment;
import com.privetix.gmat.activity.course.fragment.TeacherIntroFragment;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.base.BaseTabActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.player.live.ui.LiveRoomActivity;
import com.privetix.player.vod.listener.LGVideoPlayListener;
import com.privetix.player.vod.view.LGVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab screen built on BaseTabActivity. The area above the tabs switches between a summary header,
 * an audio bar and a video area, depending on course type and on taps.
 */
public class PubCourseVodActivity extends BaseTabActivity {

    @BindView(R.id.ivVideoCover)
    ImageView ivVodCorver;

    @BindView(R.id.rlPlayCover)
    RelativeLayout rlPlayCover;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;

    @BindView(R.id.ivPubCourseCover)
    ImageView ivPubCourseCover;
    @BindView(R.id.tvPubCourseTitle)
    TextView tvPubCourseTitle;
    @BindView(R.id.tvAudioFreeTime)
    TextView tvAudioFreeTime;
    @BindView(R.id.tvVodFreeTime)
    TextView tvVodFreeTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tvProgressTime)
    TextView tvProgressTime;
    @BindView(R.id.ivPre)
    ImageView ivPre;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.llAudioContainer)
    LinearLayout llAudioContainer;
    @BindView(R.id.rlVodMask)
    RelativeLayout rlVodMask;
    @BindView(R.id.tvTeacherNameForLis)
    TextView tvTeacherNameForLis;
    @BindView(R.id.tvPlayAudioTimes)
    TextView tvPlayAudioTimes;
    @BindView(R.id.tvVodPrice)
    TextView tvVodPrice;
    @BindView(R.id.tvVodPlayTimes)
    TextView tvVodPlayTimes;
    @BindView(R.id.tvVodTime)
    TextView tvVodTime;
    @BindView(R.id.tvVodBuy)
    TextView tvVodBuy;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llVodFreeTipContainer)
    LinearLayout llVodFreeTipContainer;
    @BindView(R.id.rlVodContainer)
    RelativeLayout rlVodContainer;
    @BindView(R.id.tvVodTip)
    TextView tvVodTip;

    @BindView(R.id.tvVodTeacherName)
    TextView tvVodTeacherName;
    @BindView(R.id.tvCloseHeader)
    TextView tvCloseHeader;

    @BindView(R.id.llAudioFreeTipContainer)
    LinearLayout llAudioFreeTipContainer;
    @BindView(R.id.ivAudition)
    ImageView ivAudition;

    @BindView(R.id.llConsultChild)
    LinearLayout llConsultChild;
    @BindView(R.id.llConsult)
    LinearLayout llConsult;

    @BindView(R.id.tvBookNext)
    TextView tvBookNext;
    @BindView(R.id.tvWactch)
    TextView tvWactch;

    @BindView(R.id.pubCourseNormalLL)
    LinearLayout pubCourseNormalLL;

    @BindView(R.id.studyNumTv)
    TextView studyNumTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;

    // 语音播放的助手
    private MediaPlayerHelp audioHelper;
    /**
     * Last reported playback position. The audio listener stores whole seconds, while the video
     * listener stores the raw position, which its own check treats as milliseconds.
     */
    private long currentTime;
    /**
     * Set once the audio player reports prepared. Until then the play button ignores taps.
     */
    private boolean isInit;

    /**
     * Course id from the intent. It is used for the fetch, the comment tab and the purchase
     * screens.
     */
    private String contentid;
    /**
     * Starts as the intent's type (default 0) for the comment tab. initCourse then overwrites it
     * with the fetched course type (0 audio, 1 video, 2 live).
     */
    private int type;
    /**
     * True when the fetched course's sign-up flag is nonzero. It chooses between purchase and
     * post-purchase actions and skips the video trial check.
     */
    private boolean isBuy;

    /**
     * Tab fragments are kept in fields so fetched data can be pushed into them after the request
     * returns.
     */
    private TeacherIntroFragment teacherIntroFragment;
    private RecommendFragment recommendFragment;
    private CoursePrefFragment coursePrefFragment;
    private CommentFragment commentFragment;

    /**
     * Embedded video player, found by id in initWidget. onPause and onDestroy call it without a
     * null check, so it must exist by then.
     */
    private LGVideoView lgwVideoView;
    /**
     * Created on the first video play, so the progress listener is registered only once.
     */
    private LGVideoPlayListener vodPlayListener;

    /**
     * Course from the latest fetch. It stays null until the first response arrives, which the
     * video play button checks.
     */
    private PublicCourseBean publicCourseBean;

    /**
     * Opens the screen only for a logged-in account. Otherwise it opens the login screen and
     * returns without starting this one.
     */
    public static void show(Context context, String contentid, int type) {
        if (!Account.isLogin()) {
            LoginAndRegistActivity.show(context, LoginFlag.APP_INNER);
            return;
        }
        Intent intent = new Intent(context, PubCourseVodActivity.class);
        intent.putExtra("id", contentid);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Extras written by show(). A missing type reads as 0.
        contentid = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        lgwVideoView = (LGVideoView) findViewById(R.id.mLgwVideoView);
        ivAudition.setVisibility(View.VISIBLE);//固定显示

        tv_title.setText("公开课");

        // Fragments and titles are matched by position, so both lists must stay in the same order
        // when tabs are added or moved.
        List<Fragment> listFragment = new ArrayList<>();

        listFragment.add(coursePrefFragment = CoursePrefFragment.newInstance(AddWechatActivity.FROM_GET_RESOURE));
        listFragment.add(teacherIntroFragment = new TeacherIntroFragment());
        listFragment.add(recommendFragment = RecommendFragment.newInstance());
        // The comment tab starts with the intent's id and type. initCourse later resets its type
        // from the fetched course.
        listFragment.add(commentFragment = CommentFragment.newInstance(contentid, type));

        List<String> listTitle = new ArrayList<>();
        listTitle.add("课程详情");
        listTitle.add("老师介绍");
        listTitle.add("相关课程");
        listTitle.add("发言记录");

        initViewPager(listFragment, listTitle);
    }

    @Override
    protected void initData() {
        super.initData();
        emptyMethod("进入了播放公开课界面");
        // Fetches first, then subscribes. The subscription refetches only when a purchase-success
        // event carries true.
        getData();

        RxBus.getDefault().subscribe(this, "RXBUS_BUY_PUB_COURSE_SUCCESS", new RxBus.Callback<Boolean>() {

            @Override
            public void onEvent(Boolean aBoolean) {
                if (aBoolean) {
                    getData();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 获取数据并且显示到界面上
     */
    private void getData() {
        // Loading is shown before the request and hidden in both the success and error paths. The
        // request is bound to the activity lifecycle through provider.
        showLoading();
        HttpUtil.getPubCourseVodDetail(contentid)
                .compose(provider.bindToLifecycle())
                .subscribe(new BaseObserver<BaseResult<PubCourseDetailData>>() {
                    @Override
                    protected void onSuccess(BaseResult<PubCourseDetailData> liveBeanBaseResult) {
                        hideLoading();
                        PubCourseDetailData data = liveBeanBaseResult.getData();

                        PublicCourseBean course = data.getCourses();
                        CourseTeacherBean teacher = data.getTeacher();
                        List<PublicCourseBean> couserPush = data.getCoursePush();

                        // 加载UI
                        initCourse(course);

                        initTeacher(teacher);

                        initCoursePush(couserPush);

                        // Checked after initCourse has installed the trial button's handler. With
                        // no resource URL the button is hidden, even though initWidget made it
                        // visible.
                        if (TextUtils.isEmpty(course.getUrl())) {
                            ivAudition.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    // 加载相关课程
    private void initCoursePush(List<PublicCourseBean> data) {
        // Guards only against a missing tab. The list is passed on as received.
        if (recommendFragment != null) recommendFragment.showData(data);
    }

    /**
     * Resets the top area to the summary header, records the course and purchase flag, fills the
     * learner count and price, and dispatches on type. It then sets the action buttons, so its
     * label for tvWactch replaces whatever the type-specific setup wrote.
     */
    private void initCourse(PublicCourseBean course) {
        pubCourseNormalLL.setVisibility(View.VISIBLE);
        rlVodContainer.setVisibility(View.GONE);
        llAudioContainer.setVisibility(View.GONE);

        if (commentFragment != null)
            commentFragment.setType(StringUtil.StringToInt(course.getType()));// 0音频 1视频 2直播

        publicCourseBean = course;

        // Any nonzero sign-up value counts as purchased.
        isBuy = course.getIsSign() == 0 ? false : true;
        String type = course.getType();//0是音频 1是视频 2是直播
        // An empty order count is shown as 0 learners.
        studyNumTv.setText("最近" + (TextUtils.isEmpty(course.getOrderNum()) ? "0" : course.getOrderNum()) + "人在学习");

        // When the price passes isPureDigital, it is parsed and scaled by 100 as a Double, so "3"
        // shows as "300.0雷豆". Otherwise the raw text is shown, or a prompt if the text is empty.
        if (StringUtil.isPureDigital(course.getPrice())) {
            Double price = Double.parseDouble(course.getPrice());
            moneyTv.setText(price * 100 + "雷豆");
        } else {
            moneyTv.setText(TextUtils.isEmpty(course.getPrice()) ? "点击了解" : course.getPrice());
        }

        // playType records the same type for the trial button's click handler. A type outside 0 to
        // 2 leaves playType at its previous value.
        this.type = StringUtil.StringToInt(type);
        if (this.type == 0) {
            playType = 0;
            initAudioUI(course);
        } else if (this.type == 1) {
            playType = 1;
            initVodUI(course);
        } else if (this.type == 2) {
            playType = 2;
            initCCTalkVideo(course);
        }

        // 直播的话，如果往期直播的 只显示"预约直播按钮"
        if (course.getLiveStatus() == 3) {
            tvBookNext.setVisibility(View.VISIBLE);
        } else {
            tvBookNext.setVisibility(View.INVISIBLE);
        }

        // The label is decided by purchase first, and then by live status for purchased courses.
        if (!isBuy) {
            tvWactch.setText("立即报名");
        } else {
            // 已报名时
            if (course.getLiveStatus() == 3) {
                tvWactch.setText("立即领取");
            } else {
                tvWactch.setText("立即入群");
            }
        }

        initNormalTopView(course);

        // Relies on initWidget having created the detail tab before the first fetch completes.
        coursePrefFragment.showData(course.getContenttext());
    }

    /**
     * Fills the summary header and installs a trial-button handler that captures this course. Each
     * refetch therefore replaces the handler with one bound to the newer data.
     */
    private void initNormalTopView(PublicCourseBean course) {
        pubCourseNormalLL.setVisibility(View.VISIBLE);
        GlideUtil.load("https://media.example"+course.getContentthumb(),ivPubCourseCover);
        tvPubCourseTitle.setText(course.getContenttitle());
        tvTeacherName.setText("专业讲师:" + course.getTeacher());

        ivAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: not started (status 1), ongoing live (status 2), missing
                // URL. After those, the stored playType decides which player area to reveal.
                if (course.getLiveStatus() == 1) {
                    ToastUtils.showShort("课程尚未开始...");
                    return;
                }

                // 针对于直播的话，逻辑和以前的直播课程一样
                if (course.getLiveStatus() == 2) {
                    if (Account.isLogin()) {
                        // Joins the live room with the user's nickname and the course's live key.
                        LiveRoomActivity.launcherLiveActivity(PubCourseVodActivity.this, Account.getUser().getNickname(), course.getLivesdk(), "");
                    } else {
                        LoginAndRegistActivity.show(PubCourseVodActivity.this, LoginFlag.APP_INNER);
                    }
                    return;
                }

                // 资源地址为空时提示
                if (TextUtils.isEmpty(course.getUrl())) {
                    ToastUtils.showShort("资源正在上传中...");
                    return;
                }

                // 点击播放的话，隐藏自己，显示播放的功能
                if (playType == 0)  // 如果播放的是音频
                {
                    // For audio, the header and video area are hidden and the audio bar is shown.
                    // Playback still waits for the play button.
                    pubCourseNormalLL.setVisibility(View.GONE);
                    rlVodContainer.setVisibility(View.GONE);
                    llAudioContainer.setVisibility(View.VISIBLE);
                } else if (playType == 1)  // 如果播放的是视频
                {
                    // The video area is revealed only for a past live (status 3). Other statuses
                    // leave the header in place.
                    if (course.getLiveStatus() == 3)//往期直播时
                    {
                        pubCourseNormalLL.setVisibility(View.GONE);
                        rlVodContainer.setVisibility(View.VISIBLE);
                        rlPlayCover.setVisibility(View.VISIBLE);
                        llAudioContainer.setVisibility(View.GONE);
                    }
                } else { // 如果播放的是直播
                    // Reached for playType 2, and also for the initial -1 when no known type was
                    // loaded. It passes a title and the course URL to DealActivity.
                    DealActivity.show(PubCourseVodActivity.this, "课程详情", course.getUrl());
                }
            }
        });
    }


    /**
     * Live courses keep both player areas hidden, so only the summary header from initCourse is
     * shown.
     */
    private void initCCTalkVideo(PublicCourseBean bean) {
        rlVodContainer.setVisibility(View.GONE);
        llAudioContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onSelected(int pos) {
        super.onSelected(pos);
    }

    /**
     * 0 音频
     * 1 视频
     * 2 直播
     */
    private int playType = -1;

    /**
     * Fills the video area's price, views, title and start time. The summary header stays visible
     * until the trial button reveals this area.
     */
    private void initVodUI(PublicCourseBean publicCourseBean) {
        if (isBuy) {
            tvWactch.setText("立即领取");
        } else {
            tvWactch.setText("立即观看");
        }

        // A price of 0 shows a prompt instead; for example, "2" shows "200.0雷豆".
        double vodPriceDouble = StringUtil.StringToDouble(publicCourseBean.getPrice());
        String vodPrice = vodPriceDouble == 0 ? "点击了解" : (vodPriceDouble * 100) + "雷豆";
        tvVodPrice.setText(vodPrice);

        tvVodPlayTimes.setText("最近" + (publicCourseBean.getViews() == null ? "0" : publicCourseBean.getViews()) + "人在学习");
        tvTitle.setText(publicCourseBean.getContenttitle());
        tvVodTime.setText(publicCourseBean.getEnorllStartTime());
        // Calling the click handler toggles the label, and the next line then forces "打开头像". The
        // video setup therefore always leaves that label.
        onViewClicked(tvCloseHeader);
        tvCloseHeader.setText("打开头像");

        // The free-trial tip stays hidden until the progress listener decides whether a trial
        // applies.
        llVodFreeTipContainer.setVisibility(View.GONE);
        GlideUtil.load("https://media.example"+publicCourseBean.getContentthumb(),ivVodCorver);
    }

    /**
     * Returns seconds for audio or the raw position for video, depending on which listener wrote
     * last.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("生命周期V2", "onStop: ");
    }

    /**
     * Sets up the audio helper in three parts: seek-bar input, a prepare handler that primes
     * playback paused, and a progress handler that enforces the free listening time. setPath runs
     * after these listeners are registered.
     */
    private void initAudioUI(PublicCourseBean publicCourseBean) {
        // Replaces the "公开课" title set in initWidget for audio courses.
        tv_title.setText("课程详情");
        if (isBuy) {
            tvWactch.setText("立即领取");
        } else {
            tvWactch.setText("立即播放");
        }

        audioHelper = MediaPlayerHelp.getInstance();

        tvTeacherNameForLis.setText("讲课老师：" + publicCourseBean.getTeacher());
        tvPlayAudioTimes.setText("播放数：" + (publicCourseBean.getViews() == null ? "0" : publicCourseBean.getViews()) + "次");

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress set by the progress listener also fires this
                // callback, but with fromUser false, so it is not fed back to the player.
                if (fromUser) {
                    audioHelper.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        final int freeTime = publicCourseBean.getFreeTime(); // 试听结束的免费听的时间(单位：秒)
        // A missing URL becomes an empty path.
        String path = TextUtils.isEmpty(publicCourseBean.getUrl()) ? "" : publicCourseBean.getUrl();
        audioHelper.setOnMediaPlayerHelperListener(new OnMediaPlayerHelperListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
                // Mirrors a pause reported by the helper on the play button.
                setPause();
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onPrepared(int maxTime) {
                // For example, 185000 ms becomes 185. That value becomes the seek bar's maximum,
                // so bar positions are in seconds.
                int audioMaxTime = maxTime / 1000; // ms--s

                // 设置UI展示
                seekBar.setMax(audioMaxTime);
                tvTotalTime.setText(TimeUtil.getHM(audioMaxTime));

                setPause();

                // From here on the play button accepts taps.
                isInit = true;
                // 让其准备完毕，这样的话，点击某些按钮时才能正常使用
                audioHelper.start();
                // Starting and then pausing leaves the player started but paused, so later resume
                // and seek calls from the buttons act on it.
                audioHelper.pause();
                setPause();
            }

            @Override
            public void onError(String error) {
            }
        }).setOnProgressListener(progress -> {
            // Integer division drops the fraction, so 30500 ms gives 30 seconds.
            currentTime = progress / 1000; // ms--s
            seekBar.setProgress((int) currentTime);
            tvProgressTime.setText(TimeUtil.getHM((int) currentTime));

            // 如果进度已经超过了试听，这里直接停止
            if (currentTime >= freeTime && freeTime != 0 && publicCourseBean.getIsSign() != 1) // 已报名的就不要试听了
            {
                // With freeTime 30, an update at 30 s or later seeks to that second, pauses, and
                // shows the purchase tip.
                audioHelper.seekTo((int) currentTime);

                // 暂停
                audioHelper.pause();

                // 试听结束
                double vodPrice = StringUtil.StringToDouble(publicCourseBean.getPrice());

                // The price is read as a decimal and scaled, e.g. "0.99" gives 99.
                tvAudioFreeTime.setText("试听已结束，花费" + Math.round(vodPrice * 100) + "雷豆继续学习");
                llAudioFreeTipContainer.setVisibility(View.VISIBLE);
            }
        });
        // Called after both listeners are set, so the prepared callback reaches the handler above.
        audioHelper.setPath(path, false);

        // Sets the initial tip. It is hidden for signed-up users or when there is no free time;
        // otherwise it shows the free listening length.
        if (publicCourseBean.getIsSign() == 0 ? false : true) {//已经报名
            llAudioFreeTipContainer.setVisibility(View.GONE);
        } else {
            // 看免费试听的时间是否为0，如果为0就不让提供这些提示
            if (freeTime == 0) {
                llAudioFreeTipContainer.setVisibility(View.GONE);
            } else {
                llAudioFreeTipContainer.setVisibility(View.VISIBLE);
                tvAudioFreeTime.setText("您可以免费试听" + TimeUtil.getSecondToMin(freeTime) + "钟");
            }
        }
    }

    // 加载导师数据
    private void initTeacher(CourseTeacherBean data) {
        // The tab receives data even when it is null; only the name label is guarded.
        teacherIntroFragment.showData(data);
        if (data != null)
            tvVodTeacherName.setText(data.getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both players when leaving the screen. audioHelper exists only if an audio course
        // was loaded.
        if (audioHelper != null) audioHelper.pause();
        lgwVideoView.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video player and tears down the audio helper after the base teardown.
        lgwVideoView.release();
        if (audioHelper != null) audioHelper.destory();
    }

    @OnClick({R.id.tvCloseHeader, R.id.tvAudioBuyNow, R.id.tvBookNext, R.id.tvWactch, R.id.ivVodPlay,
            R.id.ivPlay, R.id.btnBuyVod, R.id.tvVodBuy, R.id.llConsultChild, R.id.tv_contact_btn, R.id.ivPre, R.id.ivNext
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPre:
                // Moves 15 back or forward from the seek bar position, in the same second units
                // onProgressChanged passes to seekTo. For example, at 40 it seeks to 25 or 55.
                if (audioHelper != null)
                    audioHelper.seekTo(seekBar.getProgress() - 15);
                break;

            case R.id.ivNext:
                if (audioHelper != null)
                    audioHelper.seekTo(seekBar.getProgress() + 15);
                break;

            case R.id.tvCloseHeader:
                // Toggles by comparing the current label text, so the two labels are the only
                // state.
                if (tvCloseHeader.getText().toString().equals("打开头像")) {
                    tvCloseHeader.setText("关闭头像");
                } else {
                    tvCloseHeader.setText("打开头像");
                }

                break;
            // All three buy controls open the same exchange screen with the course id.
            case R.id.tvAudioBuyNow:
            case R.id.btnBuyVod://购买视频会员
            case R.id.tvVodBuy:
                ExchangeBeanActivity.show(this, contentid, 30, 0);
                break;

            case R.id.tvBookNext://预约直播
                AddWechatActivity.show(this, AddWechatActivity.FROM_PUB_COURSE);
                break;
            case R.id.tvWactch:

                // Purchased users are sent to add a contact for the resource. Others go to the
                // purchase screen, marked as coming from a public course.
                if (isBuy) {
                    // 跳转到微信
                    AddWechatActivity.show(this, AddWechatActivity.FROM_GET_RESOURE);
                } else {
                    ExchangeBeanActivity.show(this, contentid, 30, ExchangeBeanActivity.FROM_PUB);
                }
                break;
            case R.id.ivPlay://音频状态

                // Ignored until onPrepared has set isInit.
                if (!isInit) {
                    return;
                }
                // The selected flag means playing, so a tap while selected pauses; otherwise the
                // tap resumes.
                if (ivPlay.isSelected()) {
                    setPause();
                    if (audioHelper != null) audioHelper.pause();
                } else {
                    setPlay();
                    if (audioHelper != null) audioHelper.resume();
                }

                break;

            case R.id.ivVodPlay: // 视频播放
                // Guards a tap that comes before the first fetch returns.
                if (publicCourseBean == null) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }

                // Status 0 blocks playback. Status 3 plays the recorded past live in the embedded
                // player, 2 goes to showOnLineVideo, and other statuses do nothing.
                if (publicCourseBean.getLiveStatus() == 0) {
                    ToastUtils.showShort("课程尚未开始");
                    return;
                }

                if (publicCourseBean.getLiveStatus() == 3) {
                    // 播放往期直播
                    showLGWVideo();
                } else if (publicCourseBean.getLiveStatus() == 2) {
                    // 播放视频
                    showOnLineVideo();
                }

                break;

            case R.id.llConsultChild:
            case R.id.tv_contact_btn: {
                new TipOpenWechatDialog().showDialog(getSupportFragmentManager());

                break;
            }
        }
    }

    /**
     * Hides the cover and loads the course URL into the embedded player. It then installs a
     * progress listener that enforces the free viewing time for unpurchased users.
     */
    private void showLGWVideo() {
        rlPlayCover.setVisibility(View.GONE);
        // Each tap sets the source; the progress listener is added only once.
        lgwVideoView.setPlaySource(publicCourseBean.getUrl(), publicCourseBean.getTitle());
        if (vodPlayListener == null) lgwVideoView.addLGVideoPlayListener(vodPlayListener = new LGVideoPlayListener() {
            @Override
            public void onProcess(int position) {
                // Purchased users skip every trial check, including the tip.
                if (isBuy) {//如果买过的话，直接播放
                    return;
                }

                currentTime = position;
                Log.e("当前播放", "onProgress: " + currentTime);
                rlPlayCover.setVisibility(View.GONE);

                // Read on every update, so the tip follows the current course data.
                final int freeTime = publicCourseBean.getFreeTime(); // 秒
                if (freeTime == 0) {
                    llVodFreeTipContainer.setVisibility(View.GONE);
                } else {
                    llVodFreeTipContainer.setVisibility(View.VISIBLE);
                    tvVodFreeTime.setText("您可以免费观看" + TimeUtil.getSecondToMin(freeTime) + "钟");
                }
                // E.g. price "3" gives 300 and "0.99" gives 99.
                long vodPrice = Math.round(StringUtil.StringToDouble(publicCourseBean.getPrice()) * 100);

                // 播放位置为毫秒，免费时间为秒
                if (currentTime >= freeTime * 1000 && freeTime != 0)
                { // 试听结束
                    // For example, with freeTime 60, any position of 60000 or more pauses
                    // playback, and the mask with the purchase text replaces the free-time tip.
                    tvVodTip.setText("亲爱的同学，免费试听已结束花费" + vodPrice + "雷豆购买视频，继续观看学习");
                    llVodFreeTipContainer.setVisibility(View.GONE);
                    lgwVideoView.pause();
                    rlVodMask.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCompletion() {

            }
        });
    }


    // 播放状态
    private void setPlay() {
        // The selected flag set here is what the ivPlay branch reads to choose between pause and
        // resume.
        ivPlay.setImageResource(R.mipmap.icon_audio_stop);
        ivPlay.setSelected(true);

    }

    // 停止状态
    private void setPause() {
        // Clearing the selected flag makes the next play-button tap resume.
        ivPlay.setImageResource(R.mipmap.icon_audio_play);
        ivPlay.setSelected(false);
        emptyMethod("离开了播放公开课界面");
    }

    private void showOnLineVideo() {
    }

    @Override
    protected int getContentLayoutId() {
        // Layout that holds every view bound above, including the embedded video player.
        return R.layout.activity_pub_course_vod;
    }
}
