/*
 * Live classroom screen. A static launcher fetches the room's signature, checks an optional
 * password and starts the activity with a serialized LiveUserInfo extra. initBefore reads that
 * extra, initWidget builds four tabbed fragments and initData starts the live view. Once joining
 * succeeds, the chat, question and file fragments are attached and the room is joined over HTTP.
 * The join response chooses the stream mode, may prompt for sign-in, sets the user's group, fills
 * the homework tab and starts a tick timer. That timer shares onlineDuration with the evaluation
 * popup shown when class ends.
 */
package com.privetix.player.live.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.rx.RxHelper;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.LiveUserSig;
import com.privetix.factory.data.live.CommIdData;
import com.privetix.factory.data.live.GroupData;
import com.privetix.factory.data.live.LiveEvaluateParam;
import com.privetix.factory.data.live.LiveReportData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.player.R;
import com.privetix.player.live.Constants;
import com.privetix.player.live.LiveSignPop;
import com.privetix.player.live.LiveSignSuccessPop;
import com.privetix.player.live.ui.fragment.LiveChatFragment;
import com.privetix.player.live.ui.fragment.LiveFileFragment;
import com.privetix.player.live.ui.fragment.LiveQuestionFragment;
import com.privetix.player.live.ui.fragment.LiveReportFragment;
import com.privetix.player.live.util.EncodeUtils;
import com.privetix.player.live.view.live.LiveListener;
import com.privetix.player.live.view.live.LiveRoomEventCallBack;
import com.privetix.player.live.view.live.LiveRoomView;
import com.privetix.player.live.view.live.LiveUserInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc: <p> 直播间页面 </p>
 */
public class LiveRoomActivity extends LgwBaseActivity {
	private LinearLayout llTopTitle;
	private LiveRoomView mLiveRoomView;
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private LiveUserInfo mLiveUserInfo;
	private List<Fragment> fragments;
	private LiveCommentActivity commentPop;
	private Disposable liveTimeDisposable;


	/**
	 * room_id must be a decimal integer string, since it is parsed when the response arrives. An
	 * empty password skips the check. Otherwise the password must equal the response's student
	 * field exactly, or only an error toast is shown and nothing starts.
	 */
	public static void launcherLiveActivity(Context context,String studentName, final  String room_id, String password) {
		//先获直播间信息，然后启动直播间
		HttpUtil.getLiveUserSig(room_id).subscribe(new BaseObserver<BaseResult<LiveUserSig>>() {
			@Override
			protected void onSuccess(BaseResult<LiveUserSig> result) {
				LiveUserInfo liveUserInfo = new LiveUserInfo();
				liveUserInfo.setRoomId(Integer.parseInt(room_id));
				liveUserInfo.setUserSig(result.getData().getUser_sig());
				liveUserInfo.setType(result.getData().getType());

				liveUserInfo.setUserId(Account.getUser().getUsername());
				liveUserInfo.setStudentName(studentName);
				//没有密码时直接进入
				if (TextUtils.isEmpty(password)){
					startActivity(context,liveUserInfo);
				}else if (TextUtils.equals(password,result.getData().getStudent())) {
					//核对密码
					startActivity(context,liveUserInfo);
				}else {
					ToastUtils.showShort("密码错误！");
				}

			}
		});


	}

	private static void startActivity(Context context,LiveUserInfo liveUserInfo) {
		Intent intent = new Intent(context, LiveRoomActivity.class);
		// This key must match the one read back in initBefore.
		intent.putExtra("LIVE_INFO", liveUserInfo);
		context.startActivity(intent);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_class_live_room;
	}

	@Override
	protected void initWidget() {
		llTopTitle = findViewById(R.id.ll_top_title);
		MyStatusBarUtil.setPaddingSmart(this, llTopTitle);
		mLiveRoomView = findViewById(R.id.liveRoomView);
		viewPager = findViewById(R.id.view_pager);
		tabLayout = findViewById(R.id.tab_layout);
		//退出
		findViewById(R.id.iv_left_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		initViewPager();
	}

	@Override
	protected void initBefore() {
		if (getIntent() == null) {
			return;
		}
		// If the extra is missing, mLiveUserInfo stays null and initData shows the join error
		// instead of starting the live view.
		mLiveUserInfo = (LiveUserInfo) getIntent().getSerializableExtra("LIVE_INFO");
	}

	@Override
	protected void initData() {
		if (mLiveUserInfo == null) {
			showJoinError("userSig错误，请退出重试", true);
			return;
		}

		initLive();
	}

	/**
	 * 直播相关设置
	 */
	private void initLive() {
		//初始化直播间的设置
		mLiveRoomView.startLive(mLiveUserInfo, this, new LiveRoomEventCallBack() {
			@Override
			public void onJoinTICSuccess(int code, String msg) {
				Log.d("LgwBaseActivity", "onJoinTICSuccess");

				// Stream setup waits for this callback, so fragments are attached and the room is
				// joined only after the live view has initialized.
				startLiveStream();
			}

			@Override
			public void onJoinTICError(int errCode, String erroMsg) {
				showJoinError(erroMsg, true);
				Log.d("LgwBaseActivity", "errCode:" + errCode + "|erroMsg:" + erroMsg);
			}
		});
		//主动查询消息事件
		mLiveRoomView.getMessageHelper().bindOtherMessageListener(new LiveListener.OtherMessageListener() {
			@Override
			public void onStartOnlineTimeCount(String commId, int recordId) {
				// The int recordId becomes a string, so 0 becomes "0", which startCountTime treats
				// as a reset of the stored online time.
				startCountTime(commId, recordId + "");
			}

			@Override
			public void onStopOnlineTimeCount(String commId, int recordId) {
				stopCountTime();
			}

			@Override
			public void onClassOver() {
				showClassCommentPop();
			}
		});
	}


	/**
	 * init成功后加入直播间
	 */
	private void startLiveStream() {
		// Fragments are attached before addRoom, whose response fills the homework fragment.
		mLiveRoomView.checkCameraAndMicPermission();
		attachLiveView();
		addRoom();
	}

	/**
	 * 绑定直播相关
	 */
	private void attachLiveView() {

		// Only these three fragment types receive the live view. LiveReportFragment is filled
		// later from the evaluation result.
		for (Fragment fragment : fragments) {
			if (fragment instanceof LiveChatFragment) {
				LiveChatFragment liveChatFragment = (LiveChatFragment) fragment;
				liveChatFragment.attach(mLiveRoomView);
			} else if (fragment instanceof LiveQuestionFragment) {
				LiveQuestionFragment liveQuestionFragment = (LiveQuestionFragment) fragment;
				liveQuestionFragment.attach(mLiveRoomView);
			} else if (fragment instanceof LiveFileFragment) {
				LiveFileFragment liveFileFragment = (LiveFileFragment) fragment;
				liveFileFragment.attach(mLiveRoomView);
			}

		}


	}

	/**
	 * 加入课堂
	 */
	private void addRoom() {
		LogUtil.logE("LgwBaseActivity", "start-add-room");
		HttpUtil.addRoom(mLiveUserInfo.getRoomId(), mLiveUserInfo.getStudentName()).subscribe(new BaseObserver<CommIdData>() {
			@Override
			protected void onSuccess(CommIdData data) {
				// Without play data, enterTRTC is called with true and live type 2 is set.
				// Otherwise enterTRTC gets false and the play path derived below is set with live
				// type 1.
				if (data.getPlayData() == null) {
					//TRTC推流
					mLiveRoomView.enterTRTC(true);
					mLiveRoomView.setLive_type(2);
				} else {
					//如果有旁路直播地址，进入直播间后设置播放直播地址
					mLiveRoomView.enterTRTC(false);
					// getLength tells how many trailing characters to drop from the RTMP value
					// before Base64-decoding the rest. For a 40-character value with length 8, the
					// first 32 characters are decoded into the play path.
					int liveUrlHeaderLength = data.getPlayData().getLength();
					String TXLiveUrl = data.getPlayData().getRtmpUrl();
					String originLiveUrlSrc = TXLiveUrl.substring(0, TXLiveUrl.length() - liveUrlHeaderLength);

					LogUtil.logE("LgwBaseActivity", "start-add-room liveUrl =" + originLiveUrlSrc);
					byte[] TXlivePlayURLByte = EncodeUtils.base64Decode(originLiveUrlSrc);
					String livePlayPath = new String(TXlivePlayURLByte);
					LogUtil.logE("LgwBaseActivity", "start-add-room liveUrl =" + livePlayPath);
					mLiveRoomView.setLive_type(1);
					mLiveRoomView.setSubLiveUrl(livePlayPath);
				}


				// Any signIn value other than 1 shows the attendance popup.
				if (data.getSignIn() != 1) {
					dealShowSignPop();
				}

				//处理分课堂信息
				if (data.getGroup() != null && data.getGroup().size() > 0) {
					for (GroupData groupData : data.getGroup()) {
						// Group uids are parsed as integers and compared with the account uid. The
						// first match sets the group number, and the whole list is passed on
						// whether or not a match was found.
						if (Integer.parseInt(groupData.getUid()) == Account.getUid()) {
							mLiveRoomView.getLiveInfo().setGroupNum(groupData.getGroupNumber());
							LogUtil.logE("LgwBaseActivity", "我所在的分组：" + groupData.getGroupNumber());
							break;
						}
					}
					mLiveRoomView.needSendDivideGroupMessage(data.getGroup());
				}


				//获取课堂作业文件
				if (data.getJob() != null && data.getJob().size() > 0) {
					try {
						// Index 2 is the homework tab from initViewPager. A failed lookup or cast
						// is silently ignored.
						LiveFileFragment liveFileFragment = (LiveFileFragment) fragments.get(2);
						liveFileFragment.setFileData(data.getJob());
					} catch (Exception e) {

					}
				}

				// The timer starts last, after the commId and recordId from the join response are
				// known.
				startCountTime(data.getCommId(), data.getRecordId());
			}
		});

	}

	/**
	 * 初始化ViewPager，Tab等布局
	 */
	private void initViewPager() {
		LogUtil.logE("LgwBaseActivity", "initViewPager");
		// This order fixes the indices used elsewhere and in selectPagePosition: 0 chat, 1
		// questions, 2 files, 3 report. It matches the titles list.
		fragments = new ArrayList<>();
		fragments.add(new LiveChatFragment());
		fragments.add(new LiveQuestionFragment());
		fragments.add(new LiveFileFragment());
		fragments.add(new LiveReportFragment());

		List<String> titles = Arrays.asList("互动区", "答题卡", "课堂作业", "学习报告");
		ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(adapter);
		// The limit equals the page count, so no page is destroyed when the user swipes away.
		viewPager.setOffscreenPageLimit(fragments.size());
		tabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * 显示考勤弹框
	 */
	public void dealShowSignPop() {
		final LiveSignPop signPop = new LiveSignPop(this);
		signPop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The prompt closes before the sign-in request. The success popup appears only
				// when the result reports success.
				signPop.dismiss();
				//调用签到接口
				toLiveSign();
			}
		});
		signPop.showPop();
	}

	/**
	 * 直播签到
	 */
	private void toLiveSign() {
		HttpUtil.liveSign(mLiveUserInfo.getRoomId(), mLiveUserInfo.getStudentName()).subscribe(new BaseObserver<BaseResult>() {
			@Override
			protected void onSuccess(BaseResult result) {
				if (result.isSuccess()) {
					LiveSignSuccessPop successPop = new LiveSignSuccessPop(LiveRoomActivity.this);
					successPop.showPop();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back does not finish the activity directly. It tells the server the user is leaving,
		// ignoring its result and errors, and asks the live view to quit.
		quitClass();
	}

	@Override
	protected void onDestroy() {
		// Disposing the timer here stops further ticks and log uploads after the screen is gone.
		stopCountTime();
		super.onDestroy();
	}

	/**
	 * 退出课堂
	 */
	private void quitClass() {
		HttpUtil.deleteClass(mLiveUserInfo.getRoomId()).subscribe(result -> {}, throwable -> {});
		mLiveRoomView.quiteClass();
	}

	/**
	 * 跳转到指定页面：0，互动区 1，答题卡 2，课堂作业 3，学习报告
	 */
	public void selectPagePosition(int position) {
		try {
			viewPager.setCurrentItem(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示直播间评价表
	 */
	public void showClassCommentPop() {
		// The stored online time is added to the timer's value before being copied into the form,
		// then both are zeroed. For example, onlineDuration 300 plus a stored 120 sends 420.
		onlineDuration += Constants.getLiveOnlineTime();
		// The user info is re-read from the live view because startCountTime stored the commId
		// there.
		mLiveUserInfo = mLiveRoomView.getLiveInfo();
		mLiveRoomView.toggleScreenToPortrait();
		LiveEvaluateParam evaluateParam = new LiveEvaluateParam();
		evaluateParam.setCommId(mLiveUserInfo.getCommId());
		evaluateParam.setDuration(onlineDuration);
		evaluateParam.setRoomId(mLiveUserInfo.getRoomId());
		evaluateParam.setUid(Account.getUid());
		commentPop = new LiveCommentActivity(this, evaluateParam);
		onlineDuration = 0;
		Constants.setLiveOnlineTime(0);
		commentPop.setOnListener(new LiveCommentActivity.OnReactionPopLisenter() {
			@Override
			public void onAccept(LiveEvaluateParam evaluateParam) {
				//点击提交评价后，
				HttpUtil.commitLiveComment(evaluateParam)
						.subscribe(new BaseObserver<LiveReportData>() {
							@Override
							protected void onSuccess(LiveReportData data) {
								try {
									// Index 3 is the report tab. The page switch below happens
									// even if filling it fails.
									LiveReportFragment liveReportFragment = (LiveReportFragment) fragments.get(3);
									liveReportFragment.setData(data);
								} catch (Exception e) {
									e.printStackTrace();
								}
								//跳转到学习报告页面
								selectPagePosition(3);
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
								ToastUtils.showShort(e.getMessage());
							}
						});
			}
		});
		commentPop.showPop();
	}

	/**
	 * 上课课堂计时
	 */

	private void startCountTime(String commId, final String recordId) {
		// An empty or "0" recordId clears the stored online time. The commId is always recorded.
		// The timer starts only for a non-empty commId when none is running, so a second start
		// keeps the first timer and its recordId.
		if (TextUtils.isEmpty(recordId) || TextUtils.equals(recordId, "0")) {
			Constants.setLiveOnlineTime(0);
		}
		mLiveRoomView.getLiveInfo().setCommId(commId);
		if (TextUtils.isEmpty(commId)) {
			return;
		}
		if (liveTimeDisposable != null) {
			return;
		}
		//直播间时间
		liveTimeDisposable = RxHelper
				.time().subscribe(
						new Consumer<Long>() {
							@Override
							public void accept(Long aLong) throws Exception {
								// onlineDuration mirrors the tick count, and a log upload is sent
								// at every count divisible by 60, such as 60 and 120.
								onlineDuration = aLong;
								//每分钟添加一次日志
								if (aLong % 60 == 0) {
									uploadLog(recordId);
								}
							}
						}
				);
	}

	/**
	 * 停止计时
	 */
	private void stopCountTime() {
		if (liveTimeDisposable != null) {
			liveTimeDisposable.dispose();
		}
		// Clearing the reference lets the next startCountTime call start a fresh timer.
		liveTimeDisposable = null;
	}

	/**
	 * 上传日志
	 */
	private void uploadLog(String recordId) {
		// An empty recordId sends nothing. Upload results and errors are ignored.
		if (TextUtils.isEmpty(recordId)) {
			return;
		}
		HttpUtil.joinLiveLog(recordId)
				.subscribe(result -> {}, throwable -> {});
	}

	/**
	 * 直播间时间
	 */
	private long onlineDuration;
}
