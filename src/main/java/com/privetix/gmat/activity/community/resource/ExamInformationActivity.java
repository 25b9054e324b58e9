/*
 * Shows one exam-information post by its content id: title, author line and body, a like counter,
 * collect and follow toggles, a list of related posts and the reply list, with a share button in
 * the toolbar. The presenter does the loading and posting and calls back into the show methods.
 * showExamDetail stores the post in resourceBean, which the toggles and reply actions read
 * afterwards. shareBean is created in initData and filled only once the detail arrives.
 */
package com.privetix.gmat.activity.community.resource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.resource.ExamDetailBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.data.resource.ResourceBean;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.presenter.community.ResourceConstruct;
import com.privetix.factory.presenter.community.ResourcePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.community.resource.adapter.ExamInformationItemAdapter;
import com.privetix.gmat.activity.community.resource.adapter.ResourceReplyItemAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.privetix.gmat.view.web.CommenWebView;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExamInformationActivity<T> extends BaseActivity<ResourceConstruct.Presenter> implements ResourceConstruct.View {
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_user_name_time)
    TextView tvUserNameTime;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.webview)
    CommenWebView webview;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_report)
    DrawableCenterTextView tvReport;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;

    private ExamInformationItemAdapter hotAdapter;
    private ResourceReplyItemAdapter replyItemAdapter;
    /**
     * The content id of the post on screen, read from Intent.EXTRA_TEXT; every presenter request
     * here is keyed on it.
     */
    private String contentId;
    /**
     * The local like count, seeded from the post's fine value and raised by one on each successful
     * like.
     */
    private int fines;
    /**
     * Null until showExamDetail runs. The comment and follow clicks check for this, and the
     * collect and follow displays read its flags.
     */
    private ExamDetailBean resourceBean;
    private ReplyBean commentBean;//要回复的评论

    /**
     * Starts this screen for the given post; the id travels as EXTRA_TEXT, the key initArgs reads
     * back.
     */
    public static void show(Context context, String contentId) {
        Intent intent = new Intent(context, ExamInformationActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, contentId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        contentId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        return super.initArgs(bundle);
    }

    @Override
    protected ResourceConstruct.Presenter initPresenter() {
        return new ResourcePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("帖子详情");
        setRightBtnIcon(R.mipmap.icon_black_share);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了考试咨询详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了考试咨询详情界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Filled by setTxt. Until the detail arrives it is the empty bean made in initData, so sharing
     * earlier passes blank fields.
     */
    private ShareBean shareBean;

    @Override
    protected void rightClick() {
        super.rightClick();
        NormalShareDialog normalShareDialog = new NormalShareDialog();
        normalShareDialog.setShareInfo(shareBean);
        normalShareDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initHotRv();
        initReply();
        // A REFRESH_SHARE event carries a string that is shown in the reward popup; closing that
        // popup finishes this screen.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                showPop(o);
            }
        });
    }

    private void showPop(String share) {
        AnalysisRewardPop analysisRewardPop = new AnalysisRewardPop(this);
        analysisRewardPop.setTvLeiDou(share, "分享成功");
        // Only dismissal has an effect; the other two callbacks do nothing.
        analysisRewardPop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String s) {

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

    private void initHotRv() {
        hotAdapter = new ExamInformationItemAdapter();
        rvHot.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with the rest of the page rather than on its
        // own.
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setHasFixedSize(true);
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a related post starts another instance of this screen on top of this
                // one, with that post's id.
                ExamListBean data = (ExamListBean) adapter.getData().get(position);
                Intent intent = new Intent(ExamInformationActivity.this, ExamInformationActivity.class);
                intent.putExtra(Intent.EXTRA_TEXT, data.getContentid());
                startActivity(intent);
            }
        });
    }

    private void initReply() {
        replyItemAdapter = new ResourceReplyItemAdapter();
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(replyItemAdapter);
        replyItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean data = (ReplyBean) adapter.getData().get(position);
                // Remembered so that a later reply is sent against this comment.
                commentBean = data;
                switch (view.getId()) {
                    case R.id.tv_like:  //点赞
                        // The row travels with the request, so showAddReplyLikeResult marks it.
                        mPresenter.addReplyLike(data.getCommentid(), 1, position);
                        break;
                    default:
                        break;
                }
            }
        });
        replyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean data = (ReplyBean) adapter.getData().get(position);
                commentBean = data;
                // Tapping a row opens the reply box addressed to that commenter, so the sent text
                // goes to sendReplyComment.
                showReplyPop(data.getNickname(), data.getUserid());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is hidden again by showExamDetail or showNull.
        showLoading();
        shareBean = new ShareBean();
        mPresenter.getExamDetail(contentId);
    }

    private void setTxt(ExamDetailBean bean) {
        shareBean.setTitle(bean.getContenttitle());
        shareBean.setText(bean.getContenttitle());
        shareBean.setFrom(100);
        shareBean.setImageUrl("https://gmat.example" + bean.getContentthumb());
        // The share link is built by putting contentId into the SHARE_EXAM_INFO format.
        shareBean.setUrl(String.format(NetWorkUrl.SHARE_EXAM_INFO, contentId));
        shareBean.setShareType(3);

        tvContentTitle.setText(bean.getContenttitle());
        // The author line is the editor name and the modify time, two tabs apart.
        // contentmodifytime must be a numeric string, or Long.parseLong throws.
        tvUserNameTime.setText(String.format("%s\t\t%s", bean.getEditorName(),
                TimeUtil.longToString(Long.parseLong(bean.getContentmodifytime()),
                        TimeUtil.YYYY_MM_DD)));
        webview.setText(bean.getContenttext());
        // An empty fine counts as 0. For example, "12" seeds fines with 12, and a later successful
        // like shows 13. Text that is not a number makes parseInt throw.
        fines = Integer.parseInt(TextUtils.isEmpty(bean.getFine()) ? "0" : bean.getFine());
        tvLike.setText(String.format(getResources().getString(R.string.str_like_number), bean.getFine()));

        GlideUtil.load("https://gmat.example/" + bean.getContentthumb(), ivUserHead);
        setCollect();
        setFollow();
    }

    private void setCollect() {
        // A collect value of 2 means not collected; every other value shows the icon as selected.
        if (resourceBean.getCollect() != 2) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
    }

    private void setFollow() {
        // The same rule applies to follow: 2 means not followed, and anything else shows the
        // followed state.
        if (resourceBean.getFollow() != 2) { //已关注
            tvFollow.setText("已关注");
            tvFollow.setSelected(true);
        } else {
            tvFollow.setText("+关注");
            tvFollow.setSelected(false);
        }
    }

    @Override
    public void showDetail(ResourceBean bean) {

    }

    @Override
    public void showExamDetail(ExamDetailBean examDetailBean) {
        // Stored before setTxt so the collect and follow setters it calls can read the flags.
        hideLoading();
        resourceBean = examDetailBean;
        setTxt(examDetailBean);
    }

    @Override
    public void showCommentResult(ReplyBean bean) {
        // After a comment or reply is posted, the detail is requested again instead of adding the
        // new entry locally.
        mPresenter.getExamDetail(contentId);
    }

    @Override
    public void showRely(List<ReplyBean> replyPage) {
        // The counter shows the size of the list received, not a separate total.
        tvCommentCount.setText(String.valueOf(replyPage.size()));
        replyItemAdapter.setNewData(replyPage);
    }

    @Override
    public void showHot(List<ResourceListBean> resourceList) {

    }

    @Override
    public void showExamHot(List<ExamListBean> hotList) {
        LogUtil.i("测试" + hotList.size());
        hotAdapter.setNewData(hotList);
    }

    @Override
    public void showAddLikeResult() {
        // Counts up from the value parsed in setTxt, without reloading the post.
        fines++;
        tvLike.setText(String.format(getResources().getString(R.string.str_like_number), fines + ""));
    }

    @Override
    public void showAddReplyLikeResult(int position) {
        replyItemAdapter.setLiked(position);
    }

    @Override
    public void showResourceIsReplyAndCollect(int type, int dataType) {

    }

    @Override
    public void showCollectionResult() {
        // Flips the flag after the server accepts the collect request: 2 becomes 1, and any other
        // value becomes 2.
        resourceBean.setCollect(resourceBean.getCollect() == 2 ? 1 : 2);
        setCollect();
    }

    @Override
    public void toast(String result) {
        ToastUtils.showShort(result);
    }

    @Override
    public void showNull() {
        hideLoading();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_examination_information;
    }

    @OnClick({R.id.iv_collect, R.id.tv_follow, R.id.ll_like, R.id.tv_report, R.id.rl_comment_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // Collect is sent right away with contentId; the icon changes only in
                // showCollectionResult.
                mPresenter.addCollect(contentId, 1);
                break;
            case R.id.ll_like:
                mPresenter.addLike(contentId, 1);
                break;
            case R.id.rl_comment_area:
                // Commenting and following need the loaded post, so taps before showExamDetail are
                // ignored.
                if (resourceBean == null) {
                    break;
                }
                // An empty reply name marks this as a comment on the post itself.
                showReplyPop("", resourceBean.getContentuserid());
                break;
            case R.id.tv_follow:
                if (resourceBean == null) {
                    break;
                }
                HttpBBSUtil.followUser(resourceBean.getContentuserid()).subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // Other screens subscribed to REFRESH_INFO are told to refresh. The follow
                        // flag then flips locally: 2 becomes 1, and any other value becomes 2.
                        RxBus.getDefault().post(true, "REFRESH_INFO");
                        resourceBean.setFollow(resourceBean.getFollow() != 2 ? 2 : 1);
                        setFollow();
                    }
                });
                break;
            case R.id.tv_report:
                // Reporting hands the post id to PagerReportErrorActivity with the FROM_BBS source
                // flag.
                PagerReportErrorActivity.show(this, contentId, PagerReportErrorActivity.FROM_BBS);
                break;
            default:
                break;
        }
    }

    /**
     * Whether replyUserName is empty picks the request. Empty sends a comment on the post;
     * otherwise the text goes as a reply to commentBean, the row tapped last. A row whose nickname
     * is empty is therefore also sent as a post comment.
     */
    private void showReplyPop(String replyUserName, String userId) {
        ReplyPop.create(this).
                setReplyName(replyUserName).
                setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int type, String content) {
                        if (TextUtils.isEmpty(replyUserName)) {
                            mPresenter.sendInfoComment(contentId, content);
                        } else {
                            mPresenter.sendReplyComment(contentId, content,
                                    commentBean.getUserid(), commentBean.getCommentid());
                        }
                    }
                })
                .showPop();
    }
}
