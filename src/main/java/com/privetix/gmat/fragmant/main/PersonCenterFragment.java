/*
 * A fragment that shows the user's profile header (name, portrait, goal score, planned days,
 * questions done, correct rate, exam countdown), a strip for resuming the last practice, and three
 * grids of entries that each open another screen. The fragment asks its presenter for profile
 * info, the message count and the AI count, and the presenter answers through
 * showPersonalCenterInfo, showMessageNumber, showAiMessageNumber or showNoLogin. RxBus
 * subscriptions registered in initWidget redo that refresh when the home screen resumes, spin or
 * stop the sync icon, and recount messages when a push arrives. Most taps check Account.isLogin()
 * first and send logged-out users to the login screen.
 */
package com.privetix.gmat.fragmant.main;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.accout.PersonalCenterBean;
import com.privetix.factory.data.accout.User;
import com.privetix.factory.data.bean.PersonFunBean;
import com.privetix.factory.data.course.BannerBean;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.login.FeedbackModel;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.factory.presenter.personal.PersonalCenterConstruct;
import com.privetix.factory.presenter.personal.PersonalCenterPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.course.MyPubCourseActivity;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.maketest.PracticeResultActivity;
import com.privetix.gmat.activity.personal.LiuXueInfoActivity;
import com.privetix.gmat.activity.personal.PracticeBigDataActivity;
import com.privetix.gmat.activity.personal.SettingActivity;
import com.privetix.gmat.activity.personal.classschedule.MyClassScheduleActivity;
import com.privetix.gmat.activity.personal.collection.MyCollectionActivity;
import com.privetix.gmat.activity.personal.coupon.CouponActivity;
import com.privetix.gmat.activity.personal.downloadrecord.DownloadRecordActivity;
import com.privetix.gmat.activity.personal.feedback.AppPraisePop;
import com.privetix.gmat.activity.personal.feedback.FeedbackCenterActivity;
import com.privetix.gmat.activity.personal.intelligentanswering.IntelligentAnsweringActivity;
import com.privetix.gmat.activity.personal.leidou.MyLeiDouActivity;
import com.privetix.gmat.activity.personal.message.MessageActivity;
import com.privetix.gmat.activity.personal.mycourse.MyCourseActivity;
import com.privetix.gmat.activity.personal.permission.SystemPermissionActivity;
import com.privetix.gmat.activity.personal.post.MyPostActivity;
import com.privetix.gmat.activity.personal.record.MyPracticeNoteActivity;
import com.privetix.gmat.activity.personal.record.MySimulationNoteActivity;
import com.privetix.gmat.activity.personal.record.PracticeCollectionActivity;
import com.privetix.gmat.activity.personal.record.PracticeRecordActivity;
import com.privetix.gmat.activity.personal.record.SimulationRecordActivity;
import com.privetix.gmat.activity.personal.record.VerbalRecordActivity;
import com.privetix.gmat.activity.personal.record.WrongRecordActivity;
import com.privetix.gmat.activity.research.ReSearchActivity;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.bookstore.BookStoreOrderListActivity;
import com.privetix.gmat.fragmant.main.adapter.FunListAdapter;
import com.privetix.gmat.gmatpop.ApplyPermissionHelper;
import com.privetix.gmat.gmatpop.feedback.UserFeedBackPop;
import com.privetix.gmat.helper.AnimationHelper;
import com.privetix.gmat.helper.PersonalCenterFunData;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.push.helper.PushDBHelper;
import com.privetix.gmat.service.UploadUserDataService;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.vipdialog.VIPDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人主页
 */

public class PersonCenterFragment extends BaseFragment<PersonalCenterConstruct.Presenter>
    implements PersonalCenterConstruct.View {

  @BindView(R.id.civUserPortrait)
  CircleImageView civUserPortrait;

  @BindView(R.id.tvUserName)
  TextView tvUserName;

  @BindView(R.id.tvGoalScore)
  TextView tvGoalScore;

  @BindView(R.id.tvPlanDays)
  TextView tvPlanDays;

  @BindView(R.id.tvDoNum)
  TextView tvDoNum;

  @BindView(R.id.tvCorrectRate)
  TextView tvCorrectRate;

  @BindView(R.id.recyclerMyMessage)
  RecyclerView recyclerMyMessage;

  @BindView(R.id.recyclerService)
  RecyclerView recyclerService;

  @BindView(R.id.recyclerRecord)
  RecyclerView recyclerRecord;

  @BindView(R.id.tvTestTime)
  TextView tvTestTime;

  @BindView(R.id.tvRecentMake)
  TextView tvRecentMake;

  @BindView(R.id.llLastDoContainer)
  LinearLayout llLastDoContainer;

  @BindView(R.id.ivSync)
  ImageView ivSync;

  @BindView(R.id.ll_edit_goal)
  LinearLayout llEditGoal;

  @BindView(R.id.ll_edit_do)
  LinearLayout llEditDo;

  @BindView(R.id.iv_banner_ad)
  ImageView ivBannerAd;


  /**
   * Parsed in setDoRecord from the stored last-record JSON; stays null until a record has been
   * stored, and the continue button does nothing while it is null.
   */
  private TikuData lastDoRecord;
  /**
   * Stored type of the last record, read in setDoRecord and passed to PracticeActivity when the
   * user resumes practice.
   */
  private int lastfrom;
  /**
   * showMessageNumber always writes to item 0 of this adapter, so the first entry of the message
   * list must be the system-message entry.
   */
  private FunListAdapter funMyMessageAdapter;
  private FunListAdapter funRecordAdapter;
  /**
   * showAiMessageNumber always writes its badge to item 1 of this adapter, so the service list
   * must keep the matching entry at that position.
   */
  private FunListAdapter funServiceAdapter;
  /**
   * Rotation built once in initWidget, then started on ivSync or cancelled by the sync event.
   */
  private Animation animation;
  private VIPDialog vipDialog;
  /**
   * Created on the first tap of the rating entry and reused on every later tap.
   */
  private AppPraisePop appPraisePop;

  @Override protected int getContentLayoutId() {
    return R.layout.fragment_center_personal;
  }


  @Override protected void initWidget(View root) {
    super.initWidget(root);
    if (Account.isLogin()) {
      // Profile info is requested here when logged in; the placeholders written by setNoLoginText
      // further down apply until showPersonalCenterInfo fills in real values.
      mPresenter.getPersonalCenterInfo();
    }
    funMyMessageAdapter = new FunListAdapter();
    funRecordAdapter = new FunListAdapter();
    funServiceAdapter = new FunListAdapter();

    // Messages and services use four columns; records use three. Note manager2 (three columns)
    // goes to the record grid.
    GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
    GridLayoutManager manager1 = new GridLayoutManager(getContext(), 4);
    GridLayoutManager manager2 = new GridLayoutManager(getContext(), 3);
    recyclerMyMessage.setLayoutManager(manager);
    recyclerRecord.setLayoutManager(manager2);
    recyclerService.setLayoutManager(manager1);
    // Nested scrolling is switched off so the grids do not scroll on their own and move with the
    // surrounding layout.
    recyclerMyMessage.setNestedScrollingEnabled(false);
    recyclerRecord.setNestedScrollingEnabled(false);
    recyclerService.setNestedScrollingEnabled(false);
    recyclerService.setAdapter(funServiceAdapter);
    recyclerRecord.setAdapter(funRecordAdapter);
    recyclerMyMessage.setAdapter(funMyMessageAdapter);

    // The record and message listeners below switch on position, so the order of these lists must
    // match their case numbers.
    funServiceAdapter.replaceData(PersonalCenterFunData.getFunService());
    funRecordAdapter.replaceData(PersonalCenterFunData.getFunRecord());
    funMyMessageAdapter.replaceData(PersonalCenterFunData.getFunMyMessage());

    // One login check covers every record entry, so each case below can assume a logged-in user.
    funRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (!Account.isLogin()) {
        LoginRewardActivity.show(getActivity());
        return;
      }
      switch (position) {
        case 0:
          //做错记录
          WrongRecordActivity.show(getActivity(), WrongRecordActivity.class);
          break;
        case 1:
          //练习记录
          PracticeRecordActivity.show(getActivity(), PracticeRecordActivity.class);
          break;
        case 2:
          //模拟考试
          funRecordAdapter.getItem(position).setRedDot(false);
          funRecordAdapter.notifyItemChanged(position);
          IdentSPUtil.setIsShowRedDotForMockRecord(false);
          SimulationRecordActivity.show(getActivity(), SimulationRecordActivity.class);
          break;
        case 3:
          //我的收藏
          PracticeCollectionActivity.show(getActivity(), PracticeCollectionActivity.class);
          break;
        case 4:
          //我的笔记
          MyPracticeNoteActivity.show(getActivity(), MyPracticeNoteActivity.class);
          break;
        case 5:
          // Same three-step red-dot clearing as the mock-exam entry, using the verbal-record flag.
          funRecordAdapter.getItem(position).setRedDot(false);
          funRecordAdapter.notifyItemChanged(position);
          IdentSPUtil.setIsShowRedDotForVerbalRecord(false);
          VerbalRecordActivity.show(getContext(), VerbalRecordActivity.class);
          break;
      }
    });

    funServiceAdapter.setOnItemClickListener((adapter, view, position) -> {

      // The service list is matched on item type, not position, so its entries can be reordered
      // freely. TYPE_PRVICY, the privacy agreement, is the only entry that opens without a login;
      // every other type sends a logged-out user to the login screen first.
      int itemType = funServiceAdapter.getItem(position)
          .getItemType();
      if (itemType != PersonalCenterFunData.TYPE_PRVICY) {
        if (!Account.isLogin()) {
          LoginRewardActivity.show(getActivity());
          return;
        }
      }
      switch (itemType) {
        case PersonalCenterFunData.TYPE_MY_ACTIVE:
          //我发布的课程
          MyPubCourseActivity.show(getContext(), MyPubCourseActivity.class);
          break;
        case PersonalCenterFunData.TYPE_QA:
          //知能问答
          IntelligentAnsweringActivity.show(getActivity(),
              IntelligentAnsweringActivity.class);
          break;
        case PersonalCenterFunData.TYPE_MY_COURSE:
          // Does not open the course screen directly; showFeedback may show a feedback popup
          // instead, depending on the stored flag and a server reply.
          showFeedback(IdentSPUtil.isNeedShowFeedback());
          break;
        case PersonalCenterFunData.TYPE_MY_CLASS_SCHDULE:
          //我的班表
          MyClassScheduleActivity.show(requireContext(),
              MyClassScheduleActivity.class);
          break;
        case PersonalCenterFunData.TYPE_PRACTICE_DATA:
          PracticeBigDataActivity.show(getContext(), PracticeBigDataActivity.class);
          break;
        case PersonalCenterFunData.TYPE_DAILY_NOTE:
          //我的模拟笔记
          MySimulationNoteActivity.show(getActivity(), MySimulationNoteActivity.class);
          break;
        case PersonalCenterFunData.TYPE_FILE:
          // The storage permission is requested with an explanatory title and message; granting it
          // opens the download records, refusing it shows a short toast and opens nothing.
          ApplyPermissionHelper.INSTANCE.applyPermission(requireActivity(),
              Manifest.permission.WRITE_EXTERNAL_STORAGE, "申请获取存储权限",
              "同意授予权限后,您可以进入页面将文件下载保存至设备，也可以在其他场景访问设备的照片视频和文件,以及保存内容到设备",
              new ApplyPermissionHelper.OnPermissionCallBack() {
                @Override
                public void agree() {
                  //我的下载
                  DownloadRecordActivity.show(getActivity(), DownloadRecordActivity.class);
                }

                @Override
                public void disagree() {
                  ToastUtils.showShort(
                      "请授权应用读写文件权限");
                }
              });
          break;
        case PersonalCenterFunData.TYPE_LEIDOU:
          //我的雷豆
          MyLeiDouActivity.show(getContext(), MyLeiDouActivity.class);
          break;
        case PersonalCenterFunData.TYPE_VIP_LEVEL:
          // The page address is built by putting the account uid into NetWorkUrl.DOCUMENT_VIP.
          DealActivity.show(getContext(), "会员等级",
              String.format(NetWorkUrl.DOCUMENT_VIP, Account.getUid()));
          break;
        case PersonalCenterFunData.TYPE_VIP:
          // Unlike the VIP-level entry, this one puts Account.getUserId() rather than the uid into
          // NetWorkUrl.DOCUMENT_USER_LEVEL.
          DealActivity.show(getContext(), "我的VIP",
              String.format(NetWorkUrl.DOCUMENT_USER_LEVEL, Account.getUserId()));
          break;
        case PersonalCenterFunData.TYPE_CONPOUN:
          CouponActivity.show(getContext(), CouponActivity.class);
          break;
        case PersonalCenterFunData.TYPE_FEEDBACK:
          FeedbackCenterActivity.show(getContext(), FeedbackCenterActivity.class);

          break;
        case PersonalCenterFunData.TYPE_LIUXUE:
          //留学信息
          LiuXueInfoActivity.show(getContext(), LiuXueInfoActivity.class);

          break;
        case PersonalCenterFunData.TYPE_REWORD:
          //好友推荐
          funServiceAdapter.getItem(position).setRedDot(false);
          funServiceAdapter.notifyItemChanged(position);
          IdentSPUtil.setIsShowRedDotForRecommend(false);
          RecommendedGiftActivity.show(getContext(), RecommendedGiftActivity.class);
          break;
        case PersonalCenterFunData.TYPE_PRVICY:
          //隐私协议
          DealActivity.show(requireContext(), "隐私协议",
              NetWorkUrl.DOCUMENT_PRIVATE_PROTOCOL);
          break;
        case PersonalCenterFunData.TYPE_SETTING:
          //权限列表
          SystemPermissionActivity.show(getContext(),SystemPermissionActivity.class);
          break;
        case PersonalCenterFunData.TYPE_ORDER:
          //书籍订单
          BookStoreOrderListActivity.show(requireContext(), BookStoreOrderListActivity.class);
          break;
        default:
          break;
      }

    });

    funMyMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Login is checked per case instead of up front because the rating entry at position 3 is
        // open to everyone.
        switch (position) {
          case 0:
            //系统消息
            if (Account.isLogin()) {
              MessageActivity.show(getActivity(), MessageActivity.class);
            } else {
              LoginRewardActivity.show(getActivity());
            }
            break;
          case 1:
            //我的提问
            if (Account.isLogin()) {
              MyPostActivity.show(getActivity(), MyPostActivity.class);
            } else {
              LoginRewardActivity.show(getActivity());
            }

            break;
          case 2:
            //我的收藏
            if (Account.isLogin()) {
              MyCollectionActivity.show(getActivity(), MyCollectionActivity.class);
            } else {
              LoginRewardActivity.show(getActivity());
            }

            break;
          case 3:
            //给个好评
            if (appPraisePop == null) {
              appPraisePop = new AppPraisePop(getActivity());
            }
            appPraisePop.showPop();

            break;
        }
      }
    });
    setNoLoginText();
    animation = AnimationHelper.rotateAnimation();
    // The subscriber is this fragment; a true payload starts the rotation on ivSync and false
    // cancels it.
    RxBus.getDefault()
        .subscribe(this, "RESUME_SYNC_USER_DATA", new RxBus.Callback<Boolean>() {
          @Override public void onEvent(Boolean showLoading) {
            LogUtil.logI(getClass().getSimpleName(), "RESUME_SYNC_USER_DATA");
            if (showLoading) {
              ivSync.startAnimation(animation);
            } else {
              animation.cancel();
            }
          }
        });

    // On home resume, lazyData restarts the sync and reloads the last record, then the header is
    // either refreshed from the presenter or reset to placeholders.
    RxBus.getDefault().subscribe(this, "RESUME_HOME", new RxBus.Callback<Boolean>() {
      @Override public void onEvent(Boolean aBoolean) {
        LogUtil.logI(getClass().getSimpleName(), "RxBuxResume");
        lazyData();
        if (Account.isLogin()) {
          getInfo();
        } else {
          setNoLoginText();
        }
      }
    });

    // A new push only changes the message badge; showMessageNumber adds the unread pushes from the
    // local database to the server count.
    RxBus.getDefault()
        .subscribe(this, "RXBUS_RECEIVE_NEW_PUSH", new RxBus.Callback<Boolean>() {
          @Override
          public void onEvent(Boolean aBoolean) {
            LogUtil.logI(getClass().getSimpleName(), "RXBUS_RECEIVE_NEW_PUSH");
            if (Account.isLogin()) {
              mPresenter.getMessageNumber();
            }
          }
        });

  }

  @Override protected PersonalCenterConstruct.Presenter initPresenter() {
    return new PersonalCenterPresenter(this);
  }


  @Override protected void lazyData() {
    super.lazyData();
    // The upload service starts only while mIsFirstInitData is false; the last-record strip is
    // reloaded on every call.
    if (!mIsFirstInitData) {
      startSyncUserData();
    }
    setDoRecord();
  }


  @Override protected void initData() {
    super.initData();
    // Sends all three presenter requests, not only the profile info requested in initWidget.
    if (Account.isLogin()) {
      getInfo();
    }
  }

  private void setDoRecord() {
    // The record is stored as a JSON string together with a separate type value.
    String str = IdentSPUtil.getLastRecord();
    lastfrom = IdentSPUtil.getLastRecordType();
    // An empty string hides the strip but leaves lastDoRecord holding whatever it had before.
    // Otherwise the text reads "您最近在做" followed by the section, a colon and the record name.
    if (!TextUtils.isEmpty(str)) {
      llLastDoContainer.setVisibility(View.VISIBLE);
      lastDoRecord = Factory.getGson().fromJson(str, TikuData.class);
      tvRecentMake.setText(
          "您最近在做" + lastDoRecord.getSectionStr() + ":" + lastDoRecord.getStname());
    } else {
      llLastDoContainer.setVisibility(View.GONE);
    }
  }

  private void startSyncUserData() {
    // Starts UploadUserDataService through the host activity, so the fragment must be attached
    // when this runs.
    Intent intent = new Intent(getActivity(), UploadUserDataService.class);
    getActivity().startService(intent);
  }

  @OnClick(
      { 2131296592, 2131297873, 2131298317, 2131297312, 2131297356, 2131297355, 2131297087 })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rlUserInfo:
        // Logged-in users go to settings; everyone else is sent to login.
        if (Account.isLogin()) {
          SettingActivity.show(getActivity(), SettingActivity.class);
        } else {
          LoginRewardActivity.show(getActivity());
        }

        break;
      case R.id.tvContinue:
        //继续做题
        if (lastDoRecord != null) {
          // A record whose getHasMakeTest() returns 2 opens the result screen; any other value
          // resumes practice with the stored lastfrom.
          if (lastDoRecord.getHasMakeTest() == 2) {
            PracticeResultActivity.show(getActivity(), lastDoRecord);
          } else {
            PracticeActivity.show(getActivity(), lastDoRecord, lastfrom);
          }
        }
        break;

      // Both the goal row and the plan row open the same re-planning screen.
      case R.id.ll_edit_do:
      case R.id.ll_edit_goal:
        //重新规划
        ReSearchActivity.show(getContext(), ReSearchActivity.class);
        break;
      case R.id.iv_banner_ad:
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        new TipOpenWechatDialog().showDialog(getChildFragmentManager());
        break;
    }
  }

  @Override public void showBanner(BannerBean bannerBean) {
  }

  @Override public void showMessageNumber(int number) {
    PersonFunBean bean = funMyMessageAdapter.getData().get(0);
    // The incoming server count is overwritten with the sum. For example, 3 from the server plus 2
    // unread pushes gives a badge of "5", and a total of 0 hides the badge.
    number = number + PushDBHelper.getInstance().selectAllNoReadPushData().size();

    if (number == 0) {
      bean.setShowTip(false);
    } else {
      bean.setTipContent(String.valueOf(number));
      bean.setShowTip(true);
    }
    funMyMessageAdapter.notifyItemChanged(0);
  }

  @Override public void showAiMessageNumber(String number) {
    PersonFunBean bean = funServiceAdapter.getData().get(1);
    // The value is trimmed only for the comparison, so "0" and " 0 " both hide the badge. Any
    // other text is shown as received, without trimming.
    if (number.trim().equals("0")) {
      bean.setShowTip(false);
    } else {
      bean.setTipContent(number);
      bean.setShowTip(true);
    }

    funServiceAdapter.notifyItemChanged(1);
  }

  @Override public void showPersonalCenterInfo(PersonalCenterBean.UserinfoBean userinfoBean) {
    // A target of "0" or an empty target counts as no goal. The countdown is hidden, and the goal
    // and plan fields are cleared and show the edit icon as their background.
    if (TextUtils.equals(userinfoBean.getTarget(), "0") || TextUtils.isEmpty(
        userinfoBean.getTarget())) {
      tvTestTime.setVisibility(View.GONE);
      tvGoalScore.setText("");
      tvGoalScore.setBackground(getResources().getDrawable(R.drawable.ic_edit_write));
      tvPlanDays.setText("");
      tvPlanDays.setBackground(getResources().getDrawable(R.drawable.ic_edit_write));
    } else {
      tvTestTime.setVisibility(View.VISIBLE);
      // For example, 30 remaining days gives the exam time followed by "考试，倒计时30天".
      tvTestTime.setText(
          String.format("%s考试，倒计时%d天", userinfoBean.getExamtime(), userinfoBean.getDays()));
      tvGoalScore.setText(userinfoBean.getTarget());
      tvPlanDays.setText(userinfoBean.getDoX());
      tvPlanDays.setBackground(null);
      tvGoalScore.setBackground(null);
    }

    tvDoNum.setText(String.valueOf(userinfoBean.getTotalnum()));
    // An empty correct rate is shown as "0"; the question total is always shown as a number.
    tvCorrectRate.setText(TextUtils.isEmpty(userinfoBean.getCorrect()) ? "0" : userinfoBean.getCorrect());

    // Name and portrait come from the locally stored Account user, not from userinfoBean.
    setUserBaseInfo();
  }

  @Override public void showNoLogin() {
    setNoLoginText();
  }

  /**
   * Called when the fragment is built, on home resume while logged out, and from showNoLogin.
   */
  public void setNoLoginText() {
    tvUserName.setText("立即登录");
    tvCorrectRate.setText("/");
    tvDoNum.setText("/");
    tvGoalScore.setText("/");
    tvPlanDays.setText("/");

    // Backgrounds are cleared so the edit icons set for the no-goal state do not remain behind the
    // "/" placeholders.
    tvPlanDays.setBackground(null);
    tvGoalScore.setBackground(null);

    tvTestTime.setVisibility(View.GONE);
    civUserPortrait.setImageResource(R.mipmap.ic_portrait);
  }

  /**
   * Three separate requests, each answered through its own view callback.
   */
  private void getInfo() {
    mPresenter.getPersonalCenterInfo();
    mPresenter.getMessageNumber();
    mPresenter.getAiCount();
  }

  private void setUserBaseInfo() {
    User user = Account.getUser();
    // With no stored user, the name and portrait keep whatever they showed before.
    if (user == null) {
      return;
    }
    // Falls back to the username when the nickname is empty.
    tvUserName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername()
        : user.getNickname());

    // The VIP marker for this uid is applied to the portrait before the image itself is set.
    VipFlagHelper.Companion.target(civUserPortrait)
        .uid(user.getUid())
        .apply();

    if (!TextUtils.isEmpty(user.getPhoto())) {
      // The stored photo path is added to a fixed base address and loaded as a circular image; an
      // empty path shows the default portrait.
      GlideUtil.loadCircleImage(civUserPortrait, "https://images.example/" + user.getPhoto());
    } else {
      civUserPortrait.setImageResource(R.mipmap.ic_portrait);
    }
  }

  private void showFeedback(boolean isNeedShowFeedback) {
    // When the stored flag is false, no request is made and the course screen opens at once.
    if (!isNeedShowFeedback) {
      MyCourseActivity.show(getContext(), MyCourseActivity.class);
      return;
    }
    // The feedback popup shows only when the request succeeds and the flag in the data is 1. A
    // failed request, an error, no data or any other flag falls back to the course screen, so
    // the tap always opens something.
    HttpUtil.userFeedback()
        .subscribe(new BaseObserver<BaseResult<FeedbackModel>>() {
          @Override protected void onSuccess(BaseResult<FeedbackModel> feedbackModelBaseResult) {
            if (isNeedShowFeedback && feedbackModelBaseResult.isSuccess()
                && feedbackModelBaseResult.getData() != null
                && feedbackModelBaseResult.getData().getFlag() == 1) {
              showFeedbackPop(feedbackModelBaseResult.getData());
            } else {
              MyCourseActivity.show(getContext(), MyCourseActivity.class);
            }
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            MyCourseActivity.show(getContext(), MyCourseActivity.class);
          }
        });
  }

  private void showFeedbackPop(FeedbackModel feedbackModel) {
    // Clears the flag that the course tap reads, so after this popup has been shown, later taps
    // skip the request and open the course screen.
    IdentSPUtil.setNeedShowFeedback(false);
    UserFeedBackPop pop = new UserFeedBackPop(getContext());
    pop.setDataSource(feedbackModel);
    pop.showPop();
  }
}
