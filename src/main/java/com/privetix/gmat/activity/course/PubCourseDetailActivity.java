/*
 * Shows one detail page that works in two modes chosen by the from extra: FROM_PUB loads a public
 * course, and any other value, including the default -1, loads a practice activity. initWidget
 * builds the tabs for the mode, and initData fetches the matching detail. initData also subscribes
 * to the purchase-success event, so a completed exchange reloads the page. The loaded data fills
 * the header and the sign-up label, and sets three flags (isSign, isBrushFinish, isBrushCanBuy).
 * The join button reads these flags to choose between the contact dialog, the exchange screen and
 * the group-joining screen.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.course.BrushActBean;
import com.privetix.factory.data.course.BrushActData;
import com.privetix.factory.data.course.CourseTeacherBean;
import com.privetix.factory.data.course.PubCourseDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.activity.common.DealActivity;
import com.privetix.gmat.activity.course.fragment.CoursePrefFragment;
import com.privetix.gmat.activity.course.fragment.RecommendFragment;
import com.privetix.gmat.activity.course.fragment.TeacherIntroFragment;
import com.privetix.gmat.base.BaseTabActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;

import java.util.ArrayList;
import java.util.List;

public class PubCourseDetailActivity extends BaseTabActivity {
    @BindView(R.id.ivPubCourseCover)
    ImageView ivPubCourseCover;
    @BindView(R.id.tvPubCourseTitle)
    TextView tvPubCourseTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.llJoinPubCourse)
    LinearLayout llJoinPubCourse;
    @BindView(R.id.ivAudition)
    ImageView ivAudition;
    @BindView(R.id.tvSignStatus)
    TextView tvSignStatus;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;

    private String contentId;
    private TeacherIntroFragment teacherIntroFragment;
    private CoursePrefFragment coursePrefFragment;
    private RecommendFragment recommendFragment;
    /**
     * Set only in public-course mode, by dealData; the audition click does nothing while it is
     * null.
     */
    private PublicCourseBean mCourse;
    /**
     * True when the server's isSign is nonzero; a signed user's join tap skips the exchange
     * screen.
     */
    private boolean isSign;
    public static final int FROM_PUB = 100;
    public static final int FROM_BRUSH = 101;
    private int from;
    /**
     * Set when a practice activity has status 3 and not cleared anywhere in this class, so later
     * reloads keep it.
     */
    private boolean isBrushFinish;
    /**
     * Starts true, so public-course mode, which never calls setActiveUI, always passes this check;
     * only setActiveUI can turn it off.
     */
    private boolean isBrushCanBuy=true;

    public static void show(Context context, String id, int from) {
        Intent intent = new Intent(context, PubCourseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Does not open this screen: it forwards straight to PubCourseVodActivity with the same id and
     * origin.
     */
    public static void showToVod(Context context, String id, int from) {
        PubCourseVodActivity.show(context, id, from);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了公开课详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了公开课详情界面");
    }

    @Override
    public void onDestroy() {
        // Posts a true RXBUS_BUY_VIP_SUCCESS event each time this screen is destroyed, before the
        // base class teardown.
        RxBus.getDefault().post(true, "RXBUS_BUY_VIP_SUCCESS");
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        contentId = getIntent().getStringExtra("id");
        // -1 matches neither constant, so a missing extra takes every non-FROM_PUB branch, which
        // is the practice-activity mode.
        from = getIntent().getIntExtra("from", -1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Depends on from, so initArgs must have read the extra before the toolbar is set up.
        tv_title.setText(from == FROM_PUB ? "公开课" : "刷题活动");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (from == FROM_PUB) {
            ivAudition.setVisibility(View.VISIBLE);
        }

        // fragments and title are built in parallel and paired by position. Public courses get
        // three tabs (details, teacher, related); practice activities get only the first two.
        List<Fragment> fragments = new ArrayList<>();
        if (from == FROM_PUB) {
            // coursePrefFragment is created in both branches because setActiveUI and
            // setPubCourseUI both call it without a null check; only the origin code passed to it
            // differs.
            coursePrefFragment = CoursePrefFragment.newInstance(AddWechatActivity.FROM_ENTER_GROUP);
            fragments.add(coursePrefFragment);
        } else {
            coursePrefFragment = CoursePrefFragment.newInstance(AddWechatActivity.FROM_BRUSH);

            fragments.add(coursePrefFragment);
        }
        teacherIntroFragment = new TeacherIntroFragment();
        fragments.add(teacherIntroFragment);
        List<String> title = new ArrayList<>();
        title.add("课程详情");
        title.add("老师介绍");
        if (from == FROM_PUB) {
            recommendFragment = RecommendFragment.newInstance();
            fragments.add(recommendFragment);
            title.add("相关课程");
        }

        initViewPager(fragments, title);
        //联系客服
       findViewById(R.id.tv_contact_btn).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
           }
       });
    }

    @Override
    protected void initData() {
        super.initData();
        if (from == FROM_PUB) {
            getData();
        } else {
            getBrushActDetail();
        }
        // Registered with this activity as subscriber. ExchangeBeanActivity posts true on this tag
        // after a paid order, and the page then reloads through the same mode-specific request
        // used at start.
        RxBus.getDefault().subscribe(this, "RXBUS_BUY_PUB_COURSE_SUCCESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean isSuccess) {
                if (isSuccess) {
                    if (from == FROM_PUB) {
                        getData();
                    } else {
                        getBrushActDetail();
                    }
                }
            }
        });
    }

    private void getBrushActDetail() {
        showLoading();
        // Loading is hidden in both onSuccess and onError, so a failed request does not leave the
        // indicator showing.
        HttpUtil.getBrushActDetail(contentId)
                .subscribe(new BaseObserver<BaseResult<BrushActData>>() {
                    @Override
                    protected void onSuccess(BaseResult<BrushActData> baseResult) {
                        hideLoading();
                        dealBrushData(baseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    private void dealBrushData(BaseResult<BrushActData> baseResult) {
        CourseTeacherBean teacher = baseResult.getData().getTeacher();
        // The active data is applied before the teacher check, so the header still fills in when
        // no teacher comes back.
        setActiveUI(baseResult.getData().getActive());
        if (teacher == null) return;
        setTeacherUI(teacher);
    }

    private void setActiveUI(BrushActBean active) {
        if (active == null) return;
        tvPubCourseTitle.setText(active.getContenttitle());
        GlideUtil.load("https://media.example"+ active.getContentthumb(), ivPubCourseCover);
        tvTime.setText(active.getTimeExtend());
        // Only a canBuy value of 1 keeps the join button working; any other value makes it open
        // the contact dialog instead.
        isBrushCanBuy=active.getCanBuy()==1;
        // Must run before setSignStatus, which compares the price label text to choose its own
        // label.
        setPriceText(active.getPrice());
        setSignStatus(active.getIsSign());
        int totalNum = StringUtil.StringToInt(active.getTotalNum());
        coursePrefFragment.showData(active.getContenttext());
        tvOrderNum.setText("(" + totalNum + "人已报名)");
        // Status 3 relabels the join button as "预约下场" (book the next session) and sets
        // isBrushFinish, so a tap on a buyable activity goes to the group-joining screen. Any
        // other status calls setEnd on the detail fragment.
        boolean isEnd = active.getStatus() == 3;
        if (isEnd) {
            tvSignStatus.setText("预约下场");
            isBrushFinish = true;
        } else {
            coursePrefFragment.setEnd();
        }
    }

    private void setSignStatus(int isSign) {
        this.isSign = isSign != 0;
        // The price label can equal "点击了解" (click to learn more) only through setPriceText's zero
        // branch, which shows the raw price string; the other branch always ends in the bean
        // suffix. In that case the sign label copies that text instead of showing a sign-up state.
        if(tvPrice.getText().equals("点击了解")){
            tvSignStatus.setText("点击了解");
        }else{
            tvSignStatus.setText(isSign == 0 ? R.string.sign_now : R.string.sign_ever_get_join);

        }
    }

    private void setPriceText(String price) {
        // A price that parses to 0 is shown as given, for example "0". Otherwise it is scaled by
        // 100 into beans, so "2" becomes 200 through the "#.00" pattern plus the bean suffix.
        if (StringUtil.StringToDouble(price) == 0) {
            tvPrice.setText(price);
        } else {
            String priceStr = StringUtil.format((StringUtil.StringToDouble(price) * 100), "#.00") + "雷豆";
            tvPrice.setText(priceStr);
        }

    }

    private void getData() {
        showLoading();
        HttpUtil.getPubCourseDetail(contentId)
                .subscribe(new BaseObserver<BaseResult<PubCourseDetailData>>() {
                    @Override
                    protected void onSuccess(BaseResult<PubCourseDetailData> baseResult) {
                        hideLoading();
                        dealData(baseResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    private void dealData(PubCourseDetailData data) {
        // Kept for the audition button, which reads its url, price, sign state and type.
        mCourse = data.getCourses();
        setTeacherUI(data.getTeacher());
        setPubCourseUI(mCourse);
        // recommendFragment exists only in public-course mode, and the pushed course data may be
        // absent.
        if (recommendFragment != null) {
            if (data.getCoursePush() != null) {
                recommendFragment.showData(data.getCoursePush());
            }
        }
    }

    private void setTeacherUI(CourseTeacherBean teacher) {
        if (teacher == null) return;
        tvTeacherName.setText(teacher.getName());
        teacherIntroFragment.showData(teacher);
    }

    private void setPubCourseUI(PublicCourseBean course) {
        // Price is set before sign status for the same reason as in setActiveUI.
        setPriceText(course.getPrice());
        setSignStatus(course.getIsSign());
        tvTime.setText(course.getTimeExtend());
        tvPubCourseTitle.setText(course.getContenttitle());
        GlideUtil.load("https://media.example"+ course.getContentthumb(), ivPubCourseCover);
        int totalNum = StringUtil.StringToInt(course.getTotalNum());
        tvOrderNum.setText("(" + totalNum + "人已报名)");
        coursePrefFragment.showData(course.getContenttext());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pub_course_detail;
    }

    @OnClick({R.id.llJoinPubCourse, R.id.ivAudition, R.id.llContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llContact:
            new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
            break;
            case R.id.llJoinPubCourse:
                // isBrushCanBuy is checked first, so an activity that cannot be bought opens the
                // contact dialog even when the user has signed up or the activity has ended.
                if(!isBrushCanBuy){
                    new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
                    return;
                }
                if (isBrushFinish) {
                    AddWechatActivity.show(this, AddWechatActivity.FROM_BRUSH);
                } else if (!isSign) {
                    // Users who have not signed up go to the exchange screen; the type code is 30
                    // for public courses and 31 for practice activities.
                    int type = from == FROM_PUB ? 30 : 31;
                    ExchangeBeanActivity.show(this, contentId, type, ExchangeBeanActivity.FROM_SHOW_WECHAT);
                } else {
                    AddWechatActivity.show(this, AddWechatActivity.FROM_ENTER_GROUP);
                }
                break;
            case R.id.ivAudition:
                // mCourse is set only in public-course mode, which is also the only mode that
                // makes the audition icon visible.
                if (mCourse != null) {
                    // Without a url the user sees "正在上传资源中" (resource still uploading). With a
                    // url, DealActivity opens it only when the course is signed or free and its
                    // type parses to 2; otherwise a toast is shown.
                    if (TextUtils.isEmpty(mCourse.getUrl())) {
                        ToastUtils.showShort("正在上传资源中");
                    } else if ((mCourse.getIsSign() == 1 || StringUtil.StringToDouble(mCourse.getPrice())==0)&& StringUtil.StringToInt(mCourse.getType()) == 2) {
                        //直接播放
                        DealActivity.show(this,"课程详情", mCourse.getUrl());
                    } else {
                        ToastUtils.showShort("应该跳转带视频播放页");
                    }
                }
                break;
        }
    }
}
