/*
 * Shows the detail page of one course and lets the user switch between its variants, buy it, open
 * a trial or share it. show() passes the course id, and optionally the isUpCourse flag, as extras.
 * initArgs reads them, initWidget builds the six section tabs and their lists, and initData asks
 * the presenter for the course. The answer arrives in showCourseDetail, which fills the header,
 * the variant chips and every section. Tabs and the scroll view drive each other: picking a tab
 * scrolls to its section, and scrolling selects the tab of the section at the top. Picking a
 * variant chip replaces contentid and repeats the request.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.ContentotherBean;
import com.privetix.factory.data.course.CourseDetailBean;
import com.privetix.factory.data.course.CourseDetailData;
import com.privetix.factory.data.course.ForPeopleBean;
import com.privetix.factory.data.course.UpScoreSysData;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.course.CourseDetailContract;
import com.privetix.factory.presenter.course.CourseDetailPresenter;
import com.privetix.gmat.activity.community.feelings.CaseDetailActivity;
import com.privetix.gmat.activity.course.adapter.UpScoreBuyClassAdapter;
import com.privetix.gmat.activity.course.adapter.UpScoreClassFlowAdapter;
import com.privetix.gmat.activity.course.adapter.UpScoreForPeopleAdapter;
import com.privetix.gmat.activity.course.adapter.UpScoreStructureAdapter;
import com.privetix.gmat.activity.course.adapter.UpScoreTeacherAdapter;
import com.privetix.gmat.activity.course.adapter.UpScoreUserCaseAdapter;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginFlag;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.pay.PreOrderActivity;
import com.privetix.gmat.view.ObservableScrollView;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class CourseDetailActivity extends BaseActivity<CourseDetailContract.Presenter> implements CourseDetailContract.View {

    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.nestScrollView)
    ObservableScrollView nestedScrollView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(com.privetix.gmat.R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(com.privetix.gmat.R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(com.privetix.gmat.R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(com.privetix.gmat.R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(com.privetix.gmat.R.id.tv_course_title_price)
    TextView tvCourseTitlePrice;
    @BindView(com.privetix.gmat.R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(com.privetix.gmat.R.id.tv_price_symbol)
    TextView tvPriceSymbol;
    @BindView(com.privetix.gmat.R.id.tv_price)
    TextView tvPrice;
    @BindView(com.privetix.gmat.R.id.ivAudition)
    ImageView ivAudition;
    @BindView(com.privetix.gmat.R.id.layout_bottom_content)
    RelativeLayout layoutBottomContent;
    @BindView(com.privetix.gmat.R.id.forPeopleLL)
    LinearLayout forPeopleLL;
    @BindView(com.privetix.gmat.R.id.flexLayout)
    FlexboxLayout flexLayout;
    @BindView(com.privetix.gmat.R.id.forPeopleRv)
    RecyclerView forPeopleRv;
    @BindView(com.privetix.gmat.R.id.structureRv)
    RecyclerView structureRv;
    @BindView(com.privetix.gmat.R.id.structureLL)
    LinearLayout structureLL;
    @BindView(com.privetix.gmat.R.id.teacherRv)
    RecyclerView teacherRv;
    @BindView(com.privetix.gmat.R.id.teacherLL)
    LinearLayout teacherLL;
    @BindView(com.privetix.gmat.R.id.classFlowRv)
    RecyclerView classFlowRv;
    @BindView(com.privetix.gmat.R.id.classFlowLL)
    LinearLayout classFlowLL;
    @BindView(com.privetix.gmat.R.id.evaluationRv)
    RecyclerView evaluationRv;
    @BindView(com.privetix.gmat.R.id.evaluationLL)
    LinearLayout evaluationLL;
    @BindView(com.privetix.gmat.R.id.buyClasRv)
    RecyclerView buyClasRv;
    @BindView(com.privetix.gmat.R.id.buyClassLL)
    LinearLayout buyClassLL;
    @BindView(com.privetix.gmat.R.id.shareIv)
    ImageView shareIv;

    /**
     * contentid starts as the launch extra and is replaced whenever a variant chip is picked.
     * catid and commodity_type are only set in showCourseDetail, so they stay null until the first
     * response, and the buy button passes them on as they are.
     */
    private String contentid, catid, commodity_type;
    private boolean isScrollDrag = false;
    /**
     * Holds four fixed entries created once in initForPeopleRv. Later loads only change their
     * content text, never the list length.
     */
    private List<ForPeopleBean> forPeopleList;
    private UpScoreForPeopleAdapter forPeopleAdapter;
    private UpScoreStructureAdapter structureAdapter;
    private UpScoreTeacherAdapter teacherAdapter;
    private UpScoreClassFlowAdapter classFlowAdapter;
    private UpScoreUserCaseAdapter upScoreUserCaseAdapter;
    private UpScoreBuyClassAdapter buyClassAdapter;

    /**
     * Null until a response with data arrives. Share and trial do nothing while it is null.
     */
    private CourseDetailBean data;
    private String sdk;
    // 是否是上分课程
    private boolean isUpCourse=false;

    public static void show(Context context, String contentid,boolean isUpCourse) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id", contentid);
        intent.putExtra("isUpCourse", isUpCourse);
        context.startActivity(intent);
    }
    public static void show(Context context, String contentid) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id", contentid);
        context.startActivity(intent);
    }

    @Override
    protected CourseDetailContract.Presenter initPresenter() {
        return new CourseDetailPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了课程详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了课程详情界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Extras are read from the launching intent rather than from bundle. The two-argument
        // show() sends no flag, so isUpCourse falls back to false. An empty or missing id shows a
        // short toast and finishes the screen, and the result still comes from the base class.
        contentid = getIntent().getStringExtra("id");
        isUpCourse = getIntent().getBooleanExtra("isUpCourse",false);
        if (TextUtils.isEmpty(contentid)) {
            ToastUtils.showShort("请求失败");
            finish();
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_course_detail_v2;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    /**
     * backIv is matched through the imported R class, while the other ids use com.privetix.gmat.R.
     * Each case label has to use the same R class as the id it is bound to.
     */
    @OnClick({R.id.backIv, com.privetix.gmat.R.id.btn_course_buy, com.privetix.gmat.R.id.shareIv, com.privetix.gmat.R.id.tv_contact_btn, com.privetix.gmat.R.id.ivAudition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case com.privetix.gmat.R.id.shareIv:
                showShareDialog();
                break;
            case com.privetix.gmat.R.id.tv_contact_btn:
                new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
                break;
            case com.privetix.gmat.R.id.btn_course_buy:
                // Buying needs a logged-in account. Otherwise the login screen opens with
                // LoginFlag.APP_INNER and this tap does nothing else.
                if (!Account.isLogin()) {
                    LoginAndRegistActivity.show(this, LoginFlag.APP_INNER);
                    return;
                }
                // Both branches pass the same ids and the constants 1, 1. The up-course branch
                // uses the overload that also takes isUpCourse. commodity_type is converted from
                // the string the server sent.
                if (isUpCourse){
                    PreOrderActivity.show(this, contentid, catid, StringUtil.StringToInt(commodity_type), 1, 1,isUpCourse);
                }else {
                    PreOrderActivity.show(this, contentid, catid, StringUtil.StringToInt(commodity_type), 1, 1);
                }
                break;
            case com.privetix.gmat.R.id.ivAudition:
                if (!Account.isLogin()) {
                    LoginAndRegistActivity.show(this, LoginFlag.APP_INNER);
                    return;
                }
                goReceiveCoursePage();
                break;
        }
    }

    /**
     * Opens the trial page with the id and title of the loaded course, taken from data rather than
     * contentid. Before the first response, the tap does nothing.
     */
    private void goReceiveCoursePage() {
        if (data != null) {
            ReceiveCourseActivity.start(this, data.getContentid(), data.getContenttitle());
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Tab order is tied to section order. Index i here must match case i in onTabSelected and
        // the i-th range in onScroll.
        List<String> tabList = new ArrayList<>();
        tabList.add("适用人群");
        tabList.add("课程体系");
        tabList.add("授课讲师");
        tabList.add("上课流程");
        tabList.add("用户案例");
        tabList.add("购课须知");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(tabList.get(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Picking a tab during a scroll would otherwise move the view while onScroll is
                // selecting tabs. isScrollDrag suppresses the jump until the scroll state returns
                // to SCROLL_STATE_IDLE.
                if (!isScrollDrag) {
                    // Each case scrolls so that the section's getTop(), its offset inside the
                    // scroll content, lands at the top of the viewport. Tab 0 goes to offset 0
                    // because the audience section comes first. A tap on the already selected tab
                    // reaches onTabReselected, which does nothing.
                    switch (position) {
                        case 0:
                            nestedScrollView.setScrollY(0);
                            break;
                        case 1:
                            nestedScrollView.setScrollY(structureLL.getTop());
                            break;
                        case 2:
                            nestedScrollView.setScrollY(teacherLL.getTop());
                            break;
                        case 3:
                            nestedScrollView.setScrollY(classFlowLL.getTop());
                            break;
                        case 4:
                            nestedScrollView.setScrollY(evaluationLL.getTop());
                            break;
                        case 5:
                            nestedScrollView.setScrollY(buyClassLL.getTop());
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapters must exist before the first response, because showCourseDetail only hands
        // them new data.
        initForPeopleRv();
        initStructureRv();
        initTeacherRv();
        initClassFlowRv();
        initUserCaseRv();
        initNoteDataRv();

        nestedScrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ObservableScrollView scrollView, int scrollState) {
                // Any state other than SCROLL_STATE_IDLE counts as scrolling, so flings and drags
                // both block the tab-driven jumps.
                isScrollDrag = scrollState != SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(ObservableScrollView scrollView, boolean isFirst, int l, int t, int oldl, int oldt) {
                // Maps the vertical offset t to the section containing it, using half-open ranges
                // between consecutive section tops. For example, with structureLL at 800 and
                // teacherLL at 1500, t = 1000 selects tab 1 and t = 1500 selects tab 2. The final
                // else covers offsets at or past buyClassLL and any offset the earlier ranges
                // miss. Selecting a tab that is already selected does not call onTabSelected
                // again, so repeated scroll events within one section start no new scroll.
                if ((t >= 0) && (t < structureLL.getTop())) {
                    tabLayout.getTabAt(0).select();
                } else if ((structureLL.getTop() <= t) && (t < teacherLL.getTop())) {
                    tabLayout.getTabAt(1).select();
                } else if ((teacherLL.getTop() <= t) && (t < classFlowLL.getTop())) {
                    tabLayout.getTabAt(2).select();
                } else if ((classFlowLL.getTop() <= t) && (t < evaluationLL.getTop())) {
                    tabLayout.getTabAt(3).select();
                } else if ((evaluationLL.getTop() <= t) && (t < buyClassLL.getTop())) {
                    tabLayout.getTabAt(4).select();
                } else {
                    tabLayout.getTabAt(5).select();
                }
            }
        });
    }

    private void initNoteDataRv() {
        // Nested scrolling is off for every section list, so none of them joins a nested scroll
        // with the outer ObservableScrollView, which alone scrolls the page.
        buyClasRv.setNestedScrollingEnabled(false);
        buyClasRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        buyClassAdapter = new UpScoreBuyClassAdapter();
        buyClasRv.setAdapter(buyClassAdapter);
    }

    private void initUserCaseRv() {
        evaluationRv.setNestedScrollingEnabled(false);
        evaluationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        upScoreUserCaseAdapter = new UpScoreUserCaseAdapter();
        evaluationRv.setAdapter(upScoreUserCaseAdapter);

        upScoreUserCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The local data is the adapter's list of CaseBean and hides the course field. The
                // tapped position picks the case whose detail opens.
                List<CaseBean> data = adapter.getData();
                CaseDetailActivity.show(CourseDetailActivity.this, data.get(position).getContentid());
            }
        });
    }

    private void initClassFlowRv() {
        classFlowRv.setNestedScrollingEnabled(false);
        classFlowRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classFlowAdapter = new UpScoreClassFlowAdapter();
        classFlowRv.setAdapter(classFlowAdapter);
    }

    private void initTeacherRv() {
        teacherRv.setNestedScrollingEnabled(false);
        teacherRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        teacherAdapter = new UpScoreTeacherAdapter();
        teacherRv.setAdapter(teacherAdapter);
    }

    /**
     * 课程体系
     */
    private void initStructureRv() {
        structureRv.setNestedScrollingEnabled(false);
        structureRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        structureAdapter = new UpScoreStructureAdapter();
        structureRv.setAdapter(structureAdapter);
    }

    /**
     * 适用人群
     */
    private void initForPeopleRv() {
        // The four entries are built once with placeholder texts and laid out in a two-column grid
        // of two rows. Their content strings must equal the placeholders in setForPeopleData,
        // which restores them before each load.
        forPeopleList = new ArrayList<>();
        forPeopleRv.setNestedScrollingEnabled(false);
        forPeopleRv.setLayoutManager(new GridLayoutManager(this, 2));
        forPeopleAdapter = new UpScoreForPeopleAdapter();
        forPeopleRv.setAdapter(forPeopleAdapter);
        forPeopleList.add(new ForPeopleBean(com.privetix.gmat.R.mipmap.detail_group_english, "英语基础", "英语基础content"));
        forPeopleList.add(new ForPeopleBean(com.privetix.gmat.R.mipmap.detail_group_test, "初次备考", "初次备考content"));
        forPeopleList.add(new ForPeopleBean(com.privetix.gmat.R.mipmap.detail_group_time, "备考时间", "备考时间content"));
        forPeopleList.add(new ForPeopleBean(com.privetix.gmat.R.mipmap.detail_group_study, "学习自觉性", "学习自觉性content"));
        forPeopleAdapter.setNewData(forPeopleList);
    }

    @Override
    protected void initData() {
        super.initData();
        getContentData();
    }

    /**
     * 获取课程详情的数据
     */
    private void getContentData() {
        // Requests the course for the current contentid, and the result comes back through
        // showCourseDetail. Both initData and every variant chip click call this, so a chip
        // reloads the whole page.
        mPresenter.getNewData(contentid, 1, 20, 1);
    }

    @Override
    public void showCourseDetail(CourseDetailData bean) {
        // data is overwritten before the null check. A response without data therefore clears it,
        // leaving the shown views unchanged but disabling share and trial.
        data = bean.getData();
        if (data == null) return;
        initCourseType(data);
        catid = data.getContentcatid();
        commodity_type = data.getCommodity_type();
        tvCourseTitle.setText(data.getContenttitle());
        tvCourseTime.setText(data.getHour());
        // The purchase count shown is the course's views value.
        tvBuyNum.setText("(已有" + data.getViews() + "人购买)");
        // The old price gets a ￥ prefix on the title line, while the current price goes into
        // tvPrice without one.
        tvCourseTitlePrice.setText("￥" + data.getOldPrice());
        tvPrice.setText(data.getPrice());
        //TODO 此处 如果是网页地址，拼接前缀可能会出现数据不匹配问题
        String url = "https://courses.example" + data.getContentthumb();
        GlideUtil.load(url, ivCourseCover);
        initRvData();
    }

    /**
     * Each setter replaces one section's content with the loaded data, in the same order as the
     * tabs.
     */
    private void initRvData() {
        if (data != null) {
            setForPeopleData();
            setStuctureData();
            setTeacherData();
            setClassFlowData();
            setUserCaseData();
            setBuyClassData();
        }
    }

    private void setBuyClassData() {
        buyClassAdapter.setNewData(data.getNoteData().getNote());
    }

    private void setUserCaseData() {
        upScoreUserCaseAdapter.setNewData(data.getUserCase());
    }

    private void setClassFlowData() {
        classFlowAdapter.setNewData(data.getProcessData());
    }

    private void setTeacherData() {
        teacherAdapter.setNewData(data.getTeachers());
    }

    private void setStuctureData() {
        List<UpScoreSysData> sysData = data.getSysData();
        structureAdapter.setNewData(sysData);
    }

    private void setForPeopleData() {
        // fit supplies the server's texts for the four audience entries, by position.
        List<String> fit = data.getFit();
        // The placeholders are restored first, so a course loaded earlier leaves no texts behind.
        String[] placeholders = {"英语基础content", "初次备考content", "备考时间content", "学习自觉性content"};
        // Trace: after a course with four fit texts, switching to one with none would otherwise
        // keep the first course's texts. This loop resets all four entries first.
        for (int i = 0; i < forPeopleList.size() && i < placeholders.length; i++) {
            forPeopleList.get(i).setContent(placeholders[i]);
        }
        // Fit texts apply only when fit has at least as many items as forPeopleList. With four
        // entries, a fit of five texts fills all four and ignores the fifth. A fit of three texts
        // applies none, so all four keep their placeholders. A null fit also leaves the
        // placeholders.
        for (int i = 0; fit != null && forPeopleList.size() <= fit.size() && i < fit.size() && i < forPeopleList.size(); i++) {
            forPeopleList.get(i).setContent(fit.get(i));
        }
        // The entries change in place, so the adapter is told to redraw instead of receiving a new
        // list.
        forPeopleAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化课程类型
     */
    private void initCourseType(CourseDetailBean data) {
        // Chips are rebuilt on every response, so the old ones are removed first. A null
        // contentother leaves the row empty.
        flexLayout.removeAllViews();
        final List<ContentotherBean> contentother = data.getContentother();
        if (contentother == null) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        final List<TextView> list = new ArrayList<>();
        for (int i = 0; i < contentother.size(); i++) {
            // Inflated without a parent, so the XML root's layout attributes are not applied. The
            // margins below supply the layout params when the chip is added.
            final TextView child = (TextView) inflater.inflate(com.privetix.gmat.R.layout.layout_text_course_type_content, null);
            // The tag holds the chip's index. The click handler compares it with finalI so that
            // exactly one chip ends up selected.
            child.setTag(i);
            child.setText(contentother.get(i).getContentsubtitle());
            list.add(child);
            // The chip whose contentid matches the course being shown starts selected.
            if (contentother.get(i).getContentid().equals(contentid)) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
            final int finalI = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a variant changes contentid and reloads. The response then rebuilds
                    // all chips and selects the new one again by id.
                    contentid = contentother.get(finalI).getContentid();
                    for (View view : list) {
                        if (finalI != (int) view.getTag()) {
                            view.setSelected(false);
                        } else {
                            view.setSelected(true);
                        }
                    }
                    getContentData();
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // Each chip gets 8 dp on the left and 4 dp on top, converted to pixels for the current
            // screen density.
            params.leftMargin = SizeUtils.dp2px(8);
            params.topMargin = SizeUtils.dp2px(4);
            flexLayout.addView(child, params);
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();

    }

    private NormalShareDialog shareDialog;

    /**
     * Needs loaded data. The dialog is created once and reused, while the share content is rebuilt
     * on each tap from the current course. It uses type 3, sets both title and description to the
     * course title, and formats the page link from SHARE_COURSE with the course id.
     */
    private void showShareDialog() {
        if (data == null) {
            return;
        }
        if (shareDialog == null) {
            shareDialog = new NormalShareDialog();
        }
        ShareBean shareBen = new ShareBean();
        shareBen.setShareType(3);
        shareBen.setTitle(data.getContenttitle());//分享标题
        shareBen.setText(data.getContenttitle());//分享描述
        shareBen.setImageUrl("https://courses.example" + data.getContentthumb());//分享图片链接
        shareBen.setUrl(String.format(NetWorkUrl.SHARE_COURSE, data.getContentid()));//分享网页

        shareDialog.setShareInfo(shareBen);
        shareDialog.showDialog(getSupportFragmentManager());
    }
}
