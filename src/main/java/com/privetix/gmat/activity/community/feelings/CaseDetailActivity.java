/*
 * Shows one case's details for a case id passed in the launching intent. initData shows a loading
 * state, creates an empty ShareBean and asks the presenter for the detail. The presenter answers
 * through showDetail or showNull, both of which end the loading state. showDetail calls setText,
 * which fills the share data, the header texts, the web body and an image pager built from up to
 * four image fields. Posting a comment or reply makes the screen fetch the whole detail again, and
 * toggling collection re-runs setText on the stored bean. A "REFRESH_SHARE" RxBus event opens a
 * reward popup, and closing that popup finishes the activity.
 */
package com.privetix.gmat.activity.community.feelings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.presenter.community.CaseConstruct;
import com.privetix.factory.presenter.community.CasePresent;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.feelings.adapter.TabIndicatorViewPagerAdapter;
import com.privetix.gmat.activity.community.feelings.fragment.ImageFragment;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.community.resource.adapter.ResourceReplyItemAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.privetix.gmat.view.web.CommenWebView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Results from the presenter (mPresenter, created in initPresenter) come back through the
 * CaseConstruct.View callbacks below. Some of those callbacks are empty here.
 */
public class CaseDetailActivity extends BaseActivity<CaseConstruct.Presenter>
        implements CaseConstruct.View {

    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_basic)
    TextView tvUserBasic;
    @BindView(R.id.tv_user_score_time)
    TextView tvUserScoreTime;
    @BindView(R.id.tv_user_class)
    TextView tvUserClass;
    @BindView(R.id.tv_user_exam_times)
    TextView tvUserExamTimes;
    @BindView(R.id.tv_score)
    TextView tvUserScore;
    @BindView(R.id.webview)
    CommenWebView webview;

    private ResourceReplyItemAdapter replyItemAdapter;

    /**
     * Row index passed to replyItemAdapter.setLiked in showAddReplyLikeResult.
     */
    private int likePosition;

    /**
     * Case id read in initArgs. It is used for the detail request, for comment and reply requests,
     * and for the share URL.
     */
    private String id;

    /**
     * Last bean received in showDetail, kept so showCollectionResult can flip its collect flag and
     * render it again.
     */
    private CaseBean caseBean;

    /**
     * Created in initData before the request goes out, so setText always has an object to fill.
     * The share dialog reads it.
     */
    private ShareBean shareBean;

    /**
     * Whole number parsed from the bean's fine field, or 0 when that field is empty.
     */
    private int fines;

    @BindView(R.id.ll_top)
    CardView llTop;

    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.imgViewPager)
    ViewPager imgViewPager;
    @BindView(R.id.imgIndicator)
    FixedIndicatorView imgIndicator;

    private TabIndicatorViewPagerAdapter indicatorViewPagerAdapter;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Places the id under Intent.EXTRA_TEXT, the same key initArgs reads back.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // With no intent, id stays null, and every request below is sent with a null id.
        if (getIntent() != null) {
            id = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了案例详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了案例详情界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected CaseConstruct.Presenter initPresenter() {
        return new CasePresent(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("");
        // The right toolbar button is the share entry point handled by rightClick.
        setRightBtnIcon(R.mipmap.icon_black_share);
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Shares whatever shareBean holds now. Before showDetail arrives, its fields have not been
        // set.
        NormalShareDialog normalShareDialog = new NormalShareDialog();
        normalShareDialog.setShareInfo(shareBean);
        normalShareDialog.showDialog(this.getSupportFragmentManager());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_case_detail;
    }

    /**
     * Wires a fresh IndicatorViewPager to the bound pager and indicator each time it is called, so
     * a repeated setText replaces the earlier adapter.
     */
    private void initIndicator(List<Fragment> fragments) {

        List<String> titles = new ArrayList<>();
        // The adapter takes titles alongside the fragments, so one blank title is added per page;
        // three images give three empty titles.
        for (int i = 0; i < fragments.size(); i++) {
            titles.add("");
        }
        indicatorViewPager = new IndicatorViewPager(imgIndicator, imgViewPager);
        imgIndicator.setScrollBar(
                new LayoutBar(
                        this,
                        R.layout.img_indicator,
                        ScrollBar.Gravity.CENTENT));
        indicatorViewPagerAdapter = new TabIndicatorViewPagerAdapter
                (this,
                        R.layout.case_img_indicator_bg,
                        getSupportFragmentManager(),
                        fragments,
                        titles,
                        0.0f);
        indicatorViewPager.setAdapter(indicatorViewPagerAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Ended by hideLoading in showDetail or showNull.
        showLoading();
        shareBean = new ShareBean();
        mPresenter.getDetail(id);

        // Subscribes with this activity as the key. The string payload is handed to showPop
        // unchanged.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                showPop(s);
            }
        });

    }

    /**
     * Shows the reward popup with the event string, passed to setTvLeiDou. Of its three callbacks,
     * only onDissmiss acts, and it closes this screen.
     */
    private void showPop(String s) {
        AnalysisRewardPop analysisRewardPop = new AnalysisRewardPop(this);
        analysisRewardPop.setTvLeiDou(s, "分享成功");
        analysisRewardPop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String sureType) {

            }

            @Override
            public void onDeal() {

            }

            @Override
            public void onDissmiss() {
                finish();
            }
        });
        analysisRewardPop.showPop();
    }

    /**
     * Writes the share data first, then the visible fields. The share image and the header image
     * both use the image1 path with a fixed host prefix.
     */
    private void setText(CaseBean caseBean) {
        shareBean.setTitle(caseBean.getContenttitle());
        shareBean.setText(caseBean.getContenttitle());
        shareBean.setFrom(100);
        shareBean.setImageUrl("https://gmat.viplgw.cn" + caseBean.getImage1());
        // SHARE_CASE is a format string, and the case id is substituted into it.
        shareBean.setUrl(String.format(NetWorkUrl.SHARE_CASE, id));
        shareBean.setShareType(3);
        tvContentTitle.setText(caseBean.getContenttitle());
        tvUserName.setText(String.format("%s", caseBean.getFullName()));
        tvUserBasic.setText(String.format("基础：%s", caseBean.getBasics()));
        tvUserScoreTime.setText(String.format("出分时间：%s", caseBean.getOutTime()));
        tvUserClass.setText(String.format("班型：%s", caseBean.getClassType()));
        // The exam-count text comes from the value of the bean's getExa() object, not from a plain
        // string field.
        tvUserExamTimes.setText(String.format("考试次数：%s", caseBean.getExa().getValue()));
        tvUserScore.setText(String.format("%s分", caseBean.getFraction()));
        webview.setText(caseBean.getDetails());
        // A null or empty fine gives 0, and any other value is parsed as an int; for example "15"
        // gives 15.
        fines = TextUtils.isEmpty(caseBean.getFine()) ? 0 : Integer.parseInt(caseBean.getFine());
        GlideUtil.load("https://gmat.viplgw.cn" + caseBean.getImage1(), ivImg);

        // Image fields may hold the literal "false" when no image is set
        List<Fragment> list = new ArrayList<>();
        // The four image fields are checked in order, and each that is neither empty nor "false"
        // adds one page. For example, if only image1 and image3 are set, the pager gets two pages
        // in that order. If none pass, the list is empty and the pager has no pages.
        if (!TextUtils.isEmpty(caseBean.getImage1())
                && !TextUtils.equals(caseBean.getImage1(), "")
                && !TextUtils.equals(caseBean.getImage1(), "false")) {
            list.add(ImageFragment.Companion.getInstance(caseBean.getImage1()));
        }

        if (!TextUtils.isEmpty(caseBean.getImage2())
                && !TextUtils.equals(caseBean.getImage2(), "")
                && !TextUtils.equals(caseBean.getImage2(), "false")) {
            list.add(ImageFragment.Companion.getInstance(caseBean.getImage2()));
        }

        if (!TextUtils.isEmpty(caseBean.getImage3())
                && !TextUtils.equals(caseBean.getImage3(), "")
                && !TextUtils.equals(caseBean.getImage3(), "false")) {
            list.add(ImageFragment.Companion.getInstance(caseBean.getImage3()));
        }

        if (!TextUtils.isEmpty(caseBean.getImage4())
                && !TextUtils.equals(caseBean.getImage4(), "")
                && !TextUtils.equals(caseBean.getImage4(), "false")) {
            list.add(ImageFragment.Companion.getInstance(caseBean.getImage4()));
        }
        initIndicator(list);
    }


    /**
     * Only ly_advisory is bound to this handler. It opens the dialog that asks to open WeChat.
     */
    @OnClick({R.id.ly_advisory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_advisory:
                new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(CaseBean bean) {
        hideLoading();
        // Stored before rendering so showCollectionResult can work on the same object.
        caseBean = bean;
        setText(bean);
    }

    @Override
    public void showCommentResult(ReplyBean bean) {
        // Refetches the whole detail after a comment instead of patching the views.
        // showCommentReplyResult does the same after a reply.
        mPresenter.getDetail(id);
    }

    @Override
    public void showCommentReplyResult(ReplyBean bean) {
        mPresenter.getDetail(id);
    }

    @Override
    public void showAddLikeResult() {
    }

    @Override
    public void showAddReplyLikeResult() {
        replyItemAdapter.setLiked(likePosition);
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void showCollectionResult() {
        // A value of 2 becomes 1, and any other value becomes 2; so 2 gives 1, 1 gives 2 and 0
        // gives 2. The follow-up setText rebuilds the share data and the image pager as well.
        caseBean.setCollect(caseBean.getCollect() == 2 ? 1 : 2);
        setText(caseBean);
    }

    @Override
    public void showRely(List<ReplyBean> list) {

    }

    @Override
    public void showNull() {
        // Ends loading only, so the views keep their layout defaults.
        hideLoading();
    }

    @Override
    public void showHot(List<CaseBean> list) {

    }

    // FLAG_COMMENT: new comment, FLAG_REPLY: reply to another user's comment
    private void showReplyPop(String replyName, String uid, String commentid) {
        // The flag is FLAG_COMMENT when uid is empty or null, and FLAG_REPLY otherwise. The
        // listener then chooses the request from the replyType it receives, sending either a plain
        // comment or a reply carrying uid and commentid.
        ReplyPop.create(this).setReplyName(replyName)
                .setFlag(TextUtils.isEmpty(uid) ? ReplyPop.FLAG_COMMENT : ReplyPop.FLAG_REPLY)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int replyType, String content) {
                        if (replyType == ReplyPop.FLAG_COMMENT) {
                            mPresenter.sendComment(id, content);
                        } else {
                            mPresenter.sendCommentReply(id, content, uid, commentid);
                        }
                    }
                }).showPop();
    }
}
