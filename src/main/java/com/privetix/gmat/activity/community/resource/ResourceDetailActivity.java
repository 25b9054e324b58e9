/*
 * Shows one forum resource post with its title, author, content, attachments, comments and related
 * posts, and lets the user like, collect, comment, share and report it. initArgs takes the content
 * id from EXTRA_TEXT, initWidget builds the three lists, and initData asks the ResourcePresenter
 * for the detail. The presenter's results come back through the show methods. setTxt fills the
 * page and the shared shareBean used by the share button. showResourceIsReplyAndCollect sets
 * isReply, which gates attachment downloads, and isCollect; a successful comment reloads the
 * detail and unlocks downloads.
 */
package com.privetix.gmat.activity.community.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.resource.ExamDetailBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.data.resource.ResourceBean;
import com.privetix.factory.data.resource.ResourceListBean;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.presenter.community.ResourceConstruct;
import com.privetix.factory.presenter.community.ResourcePresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.download.DownloadListActivity;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.community.resource.adapter.ResourceDownloadAdapter;
import com.privetix.gmat.activity.community.resource.adapter.ResourceHotItemAdapter;
import com.privetix.gmat.activity.community.resource.adapter.ResourceReplyItemAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.privetix.gmat.view.web.CommenWebView;

import java.util.List;

public class ResourceDetailActivity extends BaseActivity<ResourceConstruct.Presenter> implements ResourceConstruct.View {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.webview)
    CommenWebView webview;
    @BindView(R.id.rv_download)
    RecyclerView rvDownload;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_user_name_time)
    TextView tvUserNameTime;
    @BindView(R.id.tv_report)
    DrawableCenterTextView tvReport;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_reply_btn)
    TextView tvRelyBtn;

    /**
     * Id sent with every presenter request and formatted into the share link.
     */
    private String contentId; // 内容id
    /**
     * Fixed to 2 in initArgs and passed with the like, collect and reply-like requests.
     */
    private int type; //标识是什么类型
    private boolean isCollect;
    private ResourceDownloadAdapter downloadAdapter;
    private ResourceReplyItemAdapter replyItemAdapter;
    private ResourceHotItemAdapter hotAdapter;
    /**
     * Kept from showDetail so that the download click can read the attachment path at the tapped
     * position.
     */
    private ResourceBean resourceBean;
    /**
     * False until the server reports a reply or a comment succeeds; download clicks are blocked
     * while it is false.
     */
    private boolean isReply;
    private ShareBean shareBean;
    /**
     * Like count parsed in setTxt and raised locally by showAddLikeResult.
     */
    private int fines;

    public static void show(Context context, String contentId) {
        Intent intent = new Intent(context, ResourceDetailActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, contentId);
        context.startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了鸡精下载详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了鸡精下载详情界面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ResourceConstruct.Presenter initPresenter() {
        return new ResourcePresenter(this);
    }

    /**
     * contentId is null if the intent carries no EXTRA_TEXT.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        contentId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        type = 2;
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initHotRv();
        initReply();
        initDownloadRv();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_resource_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("帖子详情");
        setRightBtnIcon(R.mipmap.icon_black_share);

    }

    /**
     * Shares whatever shareBean holds at that moment; before setTxt runs it has no title or link.
     */
    @Override
    protected void rightClick() {
        super.rightClick();
        NormalShareDialog dialog = new NormalShareDialog();
        dialog.setShareInfo(shareBean);
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Tapping a hot item opens a new detail screen for that item on top of this one. Nested
     * scrolling is off so the list scrolls with the enclosing page.
     */
    private void initHotRv() {
        hotAdapter = new ResourceHotItemAdapter();
        rvHot.setLayoutManager(new LinearLayoutManager(this));
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setHasFixedSize(true);
        rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResourceListBean hotBean = (ResourceListBean) adapter.getData().get(position);
                ResourceDetailActivity.show(ResourceDetailActivity.this, hotBean.getId());
            }
        });
    }

    private void initReply() {
        replyItemAdapter = new ResourceReplyItemAdapter();
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(replyItemAdapter);
        // Only the like view inside a comment row triggers a request.
        replyItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_like) {
                    // The position travels with the request, so each result marks its own row.
                    mPresenter.addReplyLike(replyBean.getId(), type, position);

                }
            }
        });
        replyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    private void initDownloadRv() {
        downloadAdapter = new ResourceDownloadAdapter();
        rvDownload.setLayoutManager(new LinearLayoutManager(this));
        rvDownload.setNestedScrollingEnabled(false);
        rvDownload.setHasFixedSize(true);
        rvDownload.setAdapter(downloadAdapter);
    }

    /**
     * shareBean must exist before getDetail is called, because setTxt writes into it when the
     * detail arrives.
     */
    @Override
    protected void initData() {
        super.initData();
        showLoading();
        shareBean = new ShareBean();
        mPresenter.getDetail(contentId);
        // A "REFRESH_SHARE" event carries the reward text, and the popup it opens closes this
        // screen when dismissed.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                showPop(s);
            }
        });
    }

    private void showPop(String reward) {
        AnalysisRewardPop pop = new AnalysisRewardPop(this);
        pop.setTvLeiDou(reward, "分享成功");
        pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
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
        pop.showPop();
    }

    /**
     * Fills the share data and the page from the detail; the share link formats contentId into
     * NetWorkUrl.SHARE_ARTICLE.
     */
    private void setTxt(final ResourceBean detailBean) {
        shareBean.setShareType(3);
        shareBean.setTitle(detailBean.getTitle());
        shareBean.setText(detailBean.getTitle());
        shareBean.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_round_logo));
        shareBean.setFrom(100);
        shareBean.setUrl(String.format(NetWorkUrl.SHARE_ARTICLE, contentId));
        tvContentTitle.setText(detailBean.getTitle());
        tvUserNameTime.setText(String.format("%s\t\t%s", detailBean.getNickname(), detailBean.getDateTime()));
        webview.setText(detailBean.getContent());
        // An empty fine string counts as 0. For example, "12" gives fines 12, and one successful
        // like then shows 13; a non-numeric value makes parseInt throw.
        fines = Integer.parseInt(TextUtils.isEmpty(detailBean.getFine()) ? "0" : detailBean.getFine());
        tvLike.setText(String.format(getResources().getString(R.string.str_like_number), detailBean.getFine()));
        tvCommentCount.setText(detailBean.getReplyNum());
        // With no attachments the reply prompt is hidden here, but setIsReply sets its visibility
        // again from isReply, so whichever of the two runs last decides.
        if (detailBean.getDatumTitle().size() == 0) {
            tvRelyBtn.setVisibility(View.GONE);
        }
        downloadAdapter.setNewData(detailBean.getDatumTitle());
        downloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isReply) {
                    toast("回复后才能下载哦！");
                    return;
                }
                // Attachment paths from getDatum and titles from getDatumTitle are read at the
                // same position, so the two lists must line up. The path is appended to a fixed
                // base address.
                DownloadListActivity.show(ResourceDetailActivity.this, "https://bbs.example/" + resourceBean.getDatum().get(position), detailBean.getDatumTitle().get(position));
            }
        });
        GlideUtil.load("https://gmat.example/" + detailBean.getImage(), ivUserHead, R.mipmap.ic_portrait);

    }

    private void setCollect() {
        if (isCollect) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
    }

    private void setIsReply() {
        if (isReply) {
            tvRelyBtn.setVisibility(View.GONE);
        } else {
            tvRelyBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setTxt runs before resourceBean is stored, which works because the download listener reads
     * resourceBean only on click.
     */
    @Override
    public void showDetail(ResourceBean resourceBean) {
        hideLoading();
        setTxt(resourceBean);
        this.resourceBean = resourceBean;
    }

    @Override
    public void showResourceIsReplyAndCollect(int reply, int collect) {
        if (reply == 1) {
            isReply = true;
        } else {
            isReply = false;
        }
        if (collect == 2) {
            isCollect = false;
        } else {
            isCollect = true;
        }
        setCollect();
        setIsReply();
    }

    /**
     * Reloads the detail to show the new comment, and sets isReply at once so downloads work
     * without waiting for that reload.
     */
    @Override
    public void showCommentResult(ReplyBean replyBean) {
        mPresenter.getDetail(contentId);
        isReply = true;
    }

    @Override
    public void showExamHot(List<ExamListBean> bean) {

    }

    @Override
    public void showExamDetail(ExamDetailBean bean) {

    }

    /**
     * The comment count is replaced by the size of the loaded list, overriding the reply number
     * that setTxt set.
     */
    @Override
    public void showRely(List<ReplyBean> replyBeans) {
        tvCommentCount.setText(String.valueOf(replyBeans.size()));
        LogUtil.i("测试测试" + replyBeans.size());
        replyItemAdapter.setNewData(replyBeans);
    }

    /**
     * A null list leaves the previous hot items in place.
     */
    @Override
    public void showHot(List<ResourceListBean> hotBeans) {
        if (hotBeans != null) {
            hotAdapter.setNewData(hotBeans);
        }
    }

    /**
     * Counts up locally instead of reloading, so each successful like adds one to the count parsed
     * from the detail.
     */
    @Override
    public void showAddLikeResult() {
        fines++;
        tvLike.setText(String.format(getResources().getString(R.string.str_like_number), fines + ""));
    }

    @Override
    public void showAddReplyLikeResult(int position) {
        replyItemAdapter.setLiked(position);
    }

    /**
     * Flips the local flag on success and redraws the icon; the server's new state is not read
     * back.
     */
    @Override
    public void showCollectionResult() {
        isCollect = !isCollect;
        setCollect();
    }

    @Override
    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void showNull() {
        hideLoading();
    }

    /**
     * ll_like, iv_collect and tv_report act on the post itself, while rl_comment_area opens a
     * plain comment box.
     */
    @OnClick({R.id.ll_like, R.id.rl_comment_area, R.id.iv_collect, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_like:
                mPresenter.addLike(contentId, type);
                break;
            case R.id.rl_comment_area:
                showReplyPop("", "");
                break;
            case R.id.iv_collect:
                mPresenter.addCollect(contentId, type);
                break;
            case R.id.tv_report:
                PagerReportErrorActivity.show(this, contentId, PagerReportErrorActivity.FROM_BBS);
                break;
        }
    }

    private void showReplyPop(String replyName, final String userId) {
        LogUtil.i("测试" + replyName);
        ReplyPop replyPop = ReplyPop.create(this);
        // FLAG_COMMENT is used when no user id is given, otherwise FLAG_REPLY. This screen always passes "",
        // so it sends FLAG_COMMENT.
        replyPop.setReplyName(replyName).setFlag(TextUtils.isEmpty(userId) ? ReplyPop.FLAG_COMMENT : ReplyPop.FLAG_REPLY).setOnContentListener(new ReplyPop.OnContentListener() {
            @Override
            public void onContent(int flag, String content) {
                // Sends the typed text with the userId captured when the popup was built; success
                // arrives in showCommentResult.
                mPresenter.sendComment(contentId, userId, content);
            }
        }).showPop();
    }
}
