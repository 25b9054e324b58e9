/*
 * Drives the practice home page. On setup it wires the status bar, the sync animation, the
 * headline ticker, the course lists and the shortcut panels, then asks the presenter for page
 * data. The presenter answers through showDataResult, which fills every section via initUI and
 * then hands the same data once to the pop-up manager. A registered event listener can re-request
 * the data, start a background sync and toggle the sync icon's rotation. Fields such as data,
 * subscribe and isEnableForPop carry state between callbacks, and lifecycle methods start and stop
 * the ticker and countdown and re-arm the pop-up flag on pause.
 */
package com.privetix.gmat.fragmant.main;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.fission.FissionPopBean;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.maketest.MakeTestContract;
import com.privetix.factory.presenter.maketest.MakeTestPresenter;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.ExamResourceActivity;
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity;
import com.privetix.gmat.activity.community.resource.ResourceDetailActivity;
import com.privetix.gmat.activity.course.PubCourseDetailActivity;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.gmat.activity.maketest.OGAnalysisActivity;
import com.privetix.gmat.activity.maketest.report.GmatReportActivity;
import com.privetix.gmat.activity.maketest.review.SmartTestIndexActivity;
import com.privetix.gmat.activity.maketest.search.SearchMainActivity;
import com.privetix.gmat.activity.maketest.simulation.focus.FocusMockIndexActivity;
import com.privetix.gmat.activity.maketest.simulation.onset.OneSetMockExamIndexActivity;
import com.privetix.gmat.activity.personal.SettingActivity;
import com.privetix.gmat.activity.sign.SignActivity;
import com.privetix.gmat.activity.verbal.VerbalIndexActivity;
import com.privetix.gmat.activity.word.WordHomeActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.base.NormalCallBack;
import com.privetix.gmat.examposition.ExamPositionMainInfoActivity;
import com.privetix.gmat.fission.activity.FissionActivityDetailActivity;
import com.privetix.gmat.fission.pop.FissionActivityPop;
import com.privetix.gmat.fragmant.BannerClickHelp;
import com.privetix.gmat.fragmant.HomeOtherLayoutView;
import com.privetix.gmat.fragmant.HomePracticeLayoutView;
import com.privetix.gmat.fragmant.OnPracticeLayoutClickListener;
import com.privetix.gmat.fragmant.main.adapter.FragmentSelectObserver;
import com.privetix.gmat.fragmant.main.adapter.MakeTestHotPubCourseAdapter;
import com.privetix.gmat.fragmant.main.adapter.MakeTestHotRefreshCourseAdapter;
import com.privetix.gmat.fragmant.main.adapter.MyLimitScrollAdapter;
import com.privetix.gmat.gmatpop.indexpop.MakeTestFragmentPopManager;
import com.privetix.gmat.helper.AnimationHelper;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.practice.PracticeIndexActivity;
import com.privetix.gmat.service.UploadUserDataService;
import com.privetix.gmat.ui.sentence.activity.SentenceIndexActivity;
import com.privetix.gmat.view.CoustomScrollView;
import com.privetix.gmat.view.LimitScrollerView;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.player.live.ui.LiveRoomActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Supplies its layout and presenter through the overrides below and receives page data back
 * through showDataResult.
 */
public class MakeTestFragment extends BaseFragment<MakeTestContract.Presenter> implements MakeTestContract.View {

    @BindView(R.id.ivSign)
    TextView txtSign; // 签到
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivSync)
    ImageView ivSync; // 同步数据
    @BindView(R.id.tvSync)
    TextView tvSync; // 同步数据
    @BindView(R.id.ivPortrait)
    CircleImageView ivPortrait; // 用户头像
    @BindView(R.id.limitScroll)
    LimitScrollerView limitScroll; // 头条滚动
    @BindView(R.id.ll_gmat_head_line)
    LinearLayout llGmatHeadLine; // 头条滚动
    @BindView(R.id.ll_live)
    ConstraintLayout llLive; // 直播
    @BindView(R.id.iv_live_img)
    ImageView ivLiveImg; // 直播
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle; // 直播
    @BindView(R.id.tv_live_end_time)
    TextView tvLiveEndTime; // 直播
    @BindView(R.id.ll_hot_refresh)
    LinearLayout llHotRefresh; // 热刷课程
    @BindView(R.id.recyclerHotRefresh)
    RecyclerView recyclerHotRefresh; // 热刷课程 列表
    @BindView(R.id.ll_hot_pub)
    LinearLayout llHotPub; // 公开课
    @BindView(R.id.recyclerHotPub)
    RecyclerView recyclerHotPub; // 公开课 列表
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.nestScrollView)
    CoustomScrollView nestScrollView;
    @BindView(R.id.ivHeadAD)
    RoundImageView ivHeadAD;
    @BindView(R.id.tvAdContent)
    TextView tvAdContent;
    @BindView(R.id.ll_ad_reward)
    ConstraintLayout llAdReward;

    /**
     * Summary counters are looked up by id in initWidget rather than bound, so they are null until
     * initWidget has run; initUI writes into both.
     */
    private TextView tvTotalDoNum, tvExamCountDay;

    private MakeTestHotRefreshCourseAdapter hotRefreshCourseAdapter;
    private MakeTestHotPubCourseAdapter hotPubCourseAdapter;
    private MyLimitScrollAdapter myLimitScrollAdapter;
    /**
     * Latest page data kept by initUI; the question search shortcut reads its totals from here and
     * does nothing while it is still null.
     */
    private MakeTestIndexData data;
    /**
     * Rotation created in initWidget; the sync-state callback starts it on the sync icon and
     * cancels it.
     */
    private Animation animation; // 同步动画
    /**
     * Handle to the running live countdown; setLiveTime disposes the previous one before starting
     * another, and onStop disposes it.
     */
    private Disposable subscribe;
    private HomePracticeLayoutView homePracticeLayoutView;
    private HomeOtherLayoutView homeOtherView;
    /**
     * Built by initTopPic from the jump image path; stays empty until top-banner data arrives.
     */
    private String headAdUrl = "";
    /**
     * Created lazily on the first logged-in data result and reused afterwards.
     */
    private MakeTestFragmentPopManager popManager;
    //开启了弹窗功能标志 为了保证弹窗业务判断条件都执行一次
    private boolean isEnableForPop = true;

    /**
     * Shared click handler for both shortcut panels; each entry opens one activity. Entries that
     * check login first send guests to LoginAndRegistActivity and return. One-set mock, new
     * practice, exam resource, exam position and exam test open without a login check, and
     * question search waits for loaded page data.
     */
    private OnPracticeLayoutClickListener jumOtherActivityListener = new OnPracticeLayoutClickListener() {
        @Override
        public void onOneSetMock() {
            //一套模考
            OneSetMockExamIndexActivity.show(requireActivity(), OneSetMockExamIndexActivity.class);
        }

        @Override
        //  新题练习
        public void OnNewOnLinePractice() {
            PracticeIndexActivity.show(requireActivity());
        }

        @Override
        /**
         * gmat电子报告
         */
        public void OnGmatReport() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            //gmat电子报告
            GmatReportActivity.show(getActivity(), GmatReportActivity.class);
        }

        @Override
        /**
         * 备考资源
         */
        public void OnExamResource() {
            //备考资源
            ExamResourceActivity.show(requireContext(), ExamResourceActivity.class);
        }

        @Override
        /**
         * 考位查询
         */
        public void OnExamPosition() {
            //考位查询
            ExamPositionMainInfoActivity.Companion.show(requireContext());
        }

        @Override
        /**
         * gmat长难句
         */
        public void OnLongSentence() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            //gmat长难句
            SentenceIndexActivity.show(getContext(), SentenceIndexActivity.class);
        }

        @Override
        /**
         * og 数据解析
         */
        public void OnOGAnlysis() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            //OG分析 数据
            OGAnalysisActivity.show(getActivity(), OGAnalysisActivity.class);
        }

        @Override
        /**
         * 搜索题库
         */
        public void OnQuestionSerach() {
            // Search needs the question and user totals from loaded page data, so the tap is
            // ignored until initUI has stored data.
            if (data == null) return;
            //搜索题号
            SearchMainActivity.show(getActivity(), data.getQuestionNum(), data.getUserTotal());
        }

        @Override
        /**
         * gmat 背单词
         */
        public void OnGmatWord() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            //背单词
            WordHomeActivity.show(getActivity(), WordHomeActivity.class);
        }

        /**
         * 考试实测
         */
        @Override
        public void OnGmatTest() {
            SmartTestIndexActivity.show(getActivity(), SmartTestIndexActivity.class);

        }


        @Override
        public void OnGmatMock() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            //模考
            FocusMockIndexActivity.show(getActivity(), FocusMockIndexActivity.class);

        }


        @Override
        public void OnVerbalTest() {
            if (!Account.isLogin()) {
                LoginAndRegistActivity.show(requireActivity(), LoginAndRegistActivity.class);
                return;
            }
            VerbalIndexActivity.show(getContext(), VerbalIndexActivity.class);

        }
    };

    @Override
    protected MakeTestContract.Presenter initPresenter() {
        // The presenter gets this view plus the base class's provider field.
        return new MakeTestPresenter(this, provider);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Pads the toolbar so its content sits below the status bar.
        MyStatusBarUtil.setPaddingSmart(getActivity(), toolbar);
        animation = AnimationHelper.rotateAnimation(); //同步动画

        //注册监听事件
        MakeTestFragmentEvent.INSTANCE.registerEvent(requireContext(), new MakeTestFragmentStateListener() {
                    @Override
                    public void refreshUI() {
                        // An external refresh both reloads page data and, for logged-in users,
                        // starts the upload service.
                        getUIData();
                        startSyncUserData();
                    }

                    @Override
                    public void onSyncDataState(boolean isStart) {
                        // The one shared rotation is started on the sync icon when a sync begins
                        // and cancelled when it ends.
                        if (isStart) {
                            ivSync.startAnimation(animation);
                        } else {
                            animation.cancel();
                        }
                    }
                }
        );

        // initUI writes into the adapters created here, so these set-up calls must have run before
        // a data result arrives.
        initLimitScroll();
        initRecycle();
        // Shows the stored fission pop-up on each widget set-up, independent of the page data.
        getFissionActivity();
        // Panels are found by id rather than bound; both share one click listener, so a shortcut
        // behaves the same whichever panel shows it.
        homePracticeLayoutView = (HomePracticeLayoutView) root.findViewById(R.id.homePracticeView);
        homeOtherView = (HomeOtherLayoutView) root.findViewById(R.id.homeOtherView);
        homePracticeLayoutView.addViewClickListener(jumOtherActivityListener);
        homeOtherView.addViewClickListener(jumOtherActivityListener);
        tvTotalDoNum = (TextView) root.findViewById(R.id.tvTotalDoNum);
        tvExamCountDay = (TextView) root.findViewById(R.id.tvExamCountDay);
    }

    @Override
    protected void initData() {
        super.initData();
        // Initial request; the result arrives later through showDataResult.
        getUIData();
    }

    /**
     * 请求页面ui数据
     */
    private void getUIData() {
        // Nothing is requested while the presenter does not exist.
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }

    /**
     * 查询裂变活动信息并展示
     */
    private void getFissionActivity() {
        // Reads the fission info saved in shared preferences; with none stored, or with an empty
        // content id, no pop-up is shown.
        FissionPopBean fissionInfo = IdentSPUtil.getFissionInfo();
        if (fissionInfo == null || fissionInfo.getContentid().isEmpty()) {
            return;
        }

        // When the pop-up reports success, the stored content id is parsed and, unless it is 0,
        // opens the activity detail page; failure does nothing.
        FissionActivityPop pop = new FissionActivityPop(requireContext(), new NormalCallBack() {
            @Override
            public void onSuccess(Object object) {

                int contentid = Integer.parseInt(fissionInfo.getContentid());
                if (contentid == 0) {
                    return;
                }

                FissionActivityDetailActivity.Companion.show(requireContext(), contentid);
            }

            @Override
            public void onFail() {

            }
        });
        // The image path from the stored info is appended to a fixed host.
        pop.setImg("https://gmat.example" + fissionInfo.getContentthumb());
        pop.showPop();
    }

    //初始化 头条滚动信息
    private void initLimitScroll() {

        // The adapter receives its headline items later, from initUI via setDatas.
        myLimitScrollAdapter = new MyLimitScrollAdapter(getContext(), limitScroll);
        limitScroll.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {

            @Override
            public void onItemClick(Object object) {
                // Only headline beans are handled, and the type picks the target: 1 case detail, 2
                // main pager page 2, 3 resource detail, 4 public course detail with source 101, 5
                // replay. Any other type does nothing.
                if (object instanceof MakeTestIndexData.FirstTitleBean) {
                    MakeTestIndexData.FirstTitleBean data = (MakeTestIndexData.FirstTitleBean) object;
                    int type = data.getType();
                    switch (type) {
                        case 1:
                            //案例炼成
                            CaseDetailActivity.show(getContext(), data.getContentid());
                            break;
                        case 2:
                            //顾问陪聊
                            new Handler().post(() -> {
                                ((MainActivity) getActivity()).setViewPagerCurrent(2);
                                FragmentSelectObserver.getInstance().notifyChangeListener(2);
                            });
                            break;
                        case 3:
                            //资源下载
                            ResourceDetailActivity.show(getActivity(), data.getContentid());
                            break;
                        case 4:
                            // 公开课
                            PubCourseDetailActivity.show(getContext(), data.getContentid(), 101);
                            break;
                        case 5:
                            // 回播
                            PubCourseDetailActivity.showToVod(getContext(), data.getContentid(), -1);
                            break;
                    }
                }
            }
        });
        limitScroll.setDataAdapter(myLimitScrollAdapter);

    }

    //初始化 热刷课程 recyclerView
    private void initRecycle() {
        // Public-course taps open the replay screen, with the item's type string turned into an
        // int by StringUtil.
        recyclerHotPub.setLayoutManager(new LinearLayoutManager(getContext()));
        hotPubCourseAdapter = new MakeTestHotPubCourseAdapter();
        hotPubCourseAdapter.bindToRecyclerView(recyclerHotPub);
        hotPubCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            PublicCourseBean item = (PublicCourseBean) adapter.getItem(position);
            PubCourseVodActivity.show(getContext(), item.getContentid(), StringUtil.StringToInt(item.getType()));
        });
        recyclerHotRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        hotRefreshCourseAdapter = new MakeTestHotRefreshCourseAdapter();
        hotRefreshCourseAdapter.bindToRecyclerView(recyclerHotRefresh);
        // Hot-refresh taps open the course detail marked as coming from the brush list.
        hotRefreshCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            PublicCourseBean item = (PublicCourseBean) adapter.getItem(position);
            PubCourseDetailActivity.show(getContext(), item.getContentid(), PubCourseDetailActivity.FROM_BRUSH);
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment from the default RxBus when it leaves its activity.
        RxBus.getDefault().unregister(this);
    }

    ///////////////////////////////////////////////      初始化页面UI       ////////////////////////////////////////////
    private void initUI(MakeTestIndexData data) {
        // A null result leaves the page as it was and keeps the previously stored data.
        if (data == null) {
            return;
        }
        this.data = data;
        //用户自定义头像
        if (Account.getUser() != null && !TextUtils.isEmpty(Account.getUser().getPhoto())) {
            VipFlagHelper.Companion.target(ivPortrait).uid(Account.getUser().getUid()).apply();
            GlideUtil.load("https://gmat.example/" + Account.getUser().getPhoto(), ivPortrait);
        } else {
            ivPortrait.setImageResource(R.mipmap.ic_portrait);
        }
        // The sign label follows the signed flag in the page data.
        txtSign.setText(data.isSign() ? "已打卡" : "打卡");
        // The total done count comes from the local practice database for the current user id, not
        // from the server data. The number is bold, 18sp and blue between two plain labels.
        SpanUtils.with(tvTotalDoNum)
                .append("累计做题数\n")
                .append(PracticeManager.getInstance().queryRecordCount(Account.getUserId()) + "").setBold()
                .setFontSize(SizeUtils.sp2px(18f))
                .setForegroundColor(getResources().getColor(R.color.font_blue))
                .append("题")
                .create();
        // Days until the exam come from the server data and use the same styling.
        SpanUtils.with(tvExamCountDay)
                .append("距离考试\n")
                .append(data.getExamTime() + "").setBold()
                .setFontSize(SizeUtils.sp2px(18f))
                .setForegroundColor(getResources().getColor(R.color.font_blue))
                .append("天")
                .create();
        //顶部图片
        initTopPic(data.getJump());
        //中部广告
        initMidAd(data.getMeans());
        //直播
        if (data.getCourseNow().size() > 0) {
            // Only the first live course is shown.
            PublicCourseBean live = data.getCourseNow().get(0);
            GlideUtil.load(R.mipmap.home_live_gif, ivLiveImg);
            llLive.setVisibility(View.VISIBLE);
            tvLiveTitle.setText(live.getContenttitle());
            llLive.setOnClickListener(view -> {

                // A tap needs a live sdk value and shows a toast without one; guests are sent to
                // the login-reward page instead of the live room.
                if (TextUtils.isEmpty(live.getLivesdk())) {
                    ToastUtils.showShort("liveSdk不能为空哦");
                    return;
                }

                if (Account.isLogin()) {
                    LiveRoomActivity.launcherLiveActivity(getContext(), Account.getUser().getNickname(), live.getLivesdk(), "");
                } else {
                    LoginRewardActivity.show(getActivity());
                }

            });
            // Parsed with TimeUtils' default pattern, so the end-time string must match it.
            long endTime = TimeUtils.string2Millis(live.getCourseEndTime());
            // 距离结束的剩余时间，单位秒
            long currentTime = TimeUtils.getTimeSpanByNow(endTime, 1000);
            setLiveTime(currentTime);
        } else {
            llLive.setVisibility(View.GONE);
        }
        //头条
        if (data.getFirstTitle().size() > 0) {
            llGmatHeadLine.setVisibility(View.VISIBLE);
            myLimitScrollAdapter.setDatas(data.getFirstTitle());
        } else {
            llGmatHeadLine.setVisibility(View.GONE);
        }
        //公开课
        List<PublicCourseBean> openCourse = data.getOpenCourse();
        if (openCourse.size() > 0) {
            llHotPub.setVisibility(View.VISIBLE);
            hotPubCourseAdapter.setNewData(openCourse);
        } else {
            llHotPub.setVisibility(View.GONE);
        }
        //热刷课程
        List<PublicCourseBean> action = data.getAction();
        if (action.size() > 0) {
            llHotRefresh.setVisibility(View.VISIBLE);
            hotRefreshCourseAdapter.setNewData(action);
        } else {
            llHotRefresh.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces any running countdown so that only one subscription updates the live label.
     */
    private void setLiveTime(long leftTime) {
        if (subscribe != null) {
            subscribe.dispose();
        }
        // Each emitted value left is formatted into a styled hh : mm : ss string. When left is 0
        // or below, the label reads ended and the live panel is hidden.
        subscribe = RxHelper.countDown(leftTime).subscribe(left -> {


            SpanUtils spanUtils = new SpanUtils();


            String hours = "00";
            String minutes = "00";
            String seconds = "00";


            // Each part starts at 00 and takes TimeUtil's formatted value unless that is "0", and
            // a single digit gets a leading zero. Hours longer than two digits are capped, so
            // "123" shows as 99 and "7" as 07.
            if (!TimeUtil.formatH(left, false).equals("0")) {
                hours = TimeUtil.formatH(left, false);
            }

            if (hours.length() < 2) {
                hours = "0" + hours;
            } else if (hours.length() > 2) {
                hours = "99";
            }


            // Minutes and seconds are padded the same way but are not capped.
            if (!TimeUtil.formatM(left).equals("0")) {
                minutes = TimeUtil.formatM(left);
            }
            if (minutes.length() < 2) {
                minutes = "0" + minutes;
            }

            if (!TimeUtil.formatS(left).equals("0")) {
                seconds = TimeUtil.formatS(left);
            }

            if (seconds.length() < 2) {
                seconds = "0" + seconds;
            }


            // The digits get a light red background and red text, and the separators use the dark
            // font colour.
            SpannableStringBuilder endTime = spanUtils
                    .append(hours)
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_red_shallow))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font_red_price))
                    .append(" : ")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font_dark_dark))
                    .append(minutes)
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_red_shallow))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font_red_price))
                    .append(" : ")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font_dark_dark))
                    .append(seconds)
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_red_shallow))
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.font_red_price))
                    .create();

            if (left > 0) {
                tvLiveEndTime.setText(endTime);
            } else {
                tvLiveEndTime.setText("已结束");
                llLive.setVisibility(View.GONE);
            }

        });
    }


    private void initMidAd(MakeTestIndexData.MeansBean means) {

        // Without means data the reward banner keeps its current state.
        if (means == null) {
            return;
        }
        // The banner is hidden when the content or chat is empty, or once the close button has
        // cleared the show-tip preference.
        if (TextUtils.isEmpty(means.getContent()) || TextUtils.isEmpty(means.getChat())
                || !IdentSPUtil.isShowGetResourseTip()) {
            llAdReward.setVisibility(View.GONE);
            return;
        }

        llAdReward.setVisibility(View.VISIBLE);
        tvAdContent.setText(means.getContent());
        llAdReward.setOnClickListener(view -> {

            // Guests go to the login-reward page; logged-in users get the dialog built from the
            // chat value.
            if (Account.isLogin()) {
                showOpenWechat(means.getChat());
            } else {
                LoginRewardActivity.show(getActivity());
            }

        });
    }


    //顶部图片
    private void initTopPic(MakeTestIndexData.JumpBean jump) {
        // A missing jump leaves the top banner untouched.
        if (jump == null) {
            return;
        }
        headAdUrl = "https://gmat.example" + jump.getImage();

        ivHeadAD.setVisibility(View.VISIBLE);
        GlideUtil.load(headAdUrl, ivHeadAD);
        ivHeadAD.setOnClickListener(view -> {
            // A tap does nothing when there is no content; otherwise BannerClickHelp routes by the
            // type, passed as a string, with the make-test source tag.
            if (TextUtils.isEmpty(jump.getContent())) {
                return;
            }
            BannerClickHelp.jump(getActivity(), jump.getType() + "", jump.getContent(), BannerClickHelp.FROM_MAKE_TEST_AD);
        });

    }

    //提示开启微信公众号
    private void showOpenWechat(String data) {
        // The dialog is shown through the child fragment manager, so it is tied to this fragment.
        TipOpenWechatDialog dialog = new TipOpenWechatDialog();
        dialog.setChat(data);
        dialog.showDialog(getChildFragmentManager());
    }


    //关闭领取资料 提示
    private void closeAnim(final View mAnimationView, final int startHeight) {
        // Animates 0 to 100 over 500 ms, but the height is taken from the fraction and shrinks
        // linearly from startHeight to 0. With startHeight 200, fraction 0.25 gives 200 + 0.25 ×
        // (0 − 200) = 150.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator mIntEvaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前动画的进度值，整型，0-100之间
                int currentValue = (Integer) animation.getAnimatedValue();
                //获取当前进度占整个动画过程的比例，浮点型，0-1之间
                float fraction = animation.getAnimatedFraction();
                mAnimationView.getLayoutParams().height = mIntEvaluator.evaluate(fraction, startHeight, 0);
                // requestLayout makes each frame's new height take effect.
                mAnimationView.requestLayout();
            }
        });
        valueAnimator.setDuration(500).start();
    }


    @OnClick({R.id.ivPortrait, R.id.ivSign, R.id.llSync, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Saving the preference first makes later initMidAd calls keep the banner hidden.
                IdentSPUtil.setIsShowGetResourseTip();
                // The view must have been laid out already, or the animation starts from 0.
                closeAnim(llAdReward, llAdReward.getMeasuredHeight());
                break;
            case R.id.ivPortrait: //编辑头像
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                } else {
                    //个人中心
                    SettingActivity.show(getActivity(), SettingActivity.class);
                }
                break;
            case R.id.ivSign: //签到
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                } else {
                    SignActivity.show(getActivity(), SignActivity.class);
                }

                break;
            case R.id.llSync: //同步数据
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                } else {
                    // A manual sync uses the same service start as the refresh event.
                    startSyncUserData();
                }
                break;
        }
    }


    /**
     * 开启同步用户数据
     */
    private void startSyncUserData() {
        //游客 不允许同步
        if (!Account.isLogin()) {
            return;
        }
        // Started from the fragment's activity, so the fragment must be attached when this runs.
        Intent intent = new Intent(getActivity(), UploadUserDataService.class);
        getActivity().startService(intent);
    }

    /**
     * Called by the presenter with page data. The UI is filled first, then the same data goes to
     * the pop-up logic, which guests skip.
     */
    @Override
    public void showDataResult(MakeTestIndexData data) {
        //展示ui
        initUI(data);
        //全局调取弹窗业务
        setShowAllPop(data);
    }

    /**
     * 设置弹窗业务
     */
    private void setShowAllPop(MakeTestIndexData data) {
        // Guests get no pop-ups and the flag stays set, so after logging in one pass is still
        // allowed.
        if (!Account.isLogin()) {
            return;
        }
        if (popManager == null) {
            popManager = new MakeTestFragmentPopManager();
        }
        // The flag is cleared before the data is handed over, so repeated results, for example
        // from refreshUI, reach the pop manager only once until onPause re-arms it.
        if (isEnableForPop) {
            //弹窗业务内只调用一次
            isEnableForPop = false;
            popManager.setDataSource(data, this);
        }
    }

    /**
     * 重置弹窗状态,页面暂停
     */
    private void resetAllPopState() {
        isEnableForPop = true;
    }

    //启动
    @Override
    public void onStart() {
        super.onStart();
        // The headline ticker runs only while the fragment is started.
        limitScroll.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also disposes the countdown; it is rebuilt only when new data reaches initUI,
        // not in onStart.
        limitScroll.cancel();
        if (subscribe != null) {
            //停止倒计时
            subscribe.dispose();
        }
    }

    @Override
    public void onPause() {
        // Re-arming the flag on pause lets the next data result after the page returns run the
        // pop-up pass again.
        super.onPause();
        //页面暂停 弹窗状态初始化
        resetAllPopState();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_make_test;
    }


}
