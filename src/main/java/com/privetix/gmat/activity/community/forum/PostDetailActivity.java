/*
 * Shows one forum post, whose id arrives as the launching intent's EXTRA_TEXT, and lets the user
 * like, collect, follow, share, report and reply to it or to its replies. The presenter loads the
 * post, and showPostDetail fills the header, images, reply list, embedded question view and follow
 * button from the returned beans. The later like, follow and collect callbacks flip the cached
 * DiscussBean's flag and redraw in place without reloading, while a posted comment triggers a full
 * reload. discussBean and questionDetailBean stay null until the first load, and gossipId must be
 * set before initData asks for the detail.
 */
package com.privetix.gmat.activity.community.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.share.bean.ShareBean;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.questionDetail.QuestionDetailBean;
import com.privetix.factory.net.NetWorkUrl;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.presenter.community.PostConstruct;
import com.privetix.factory.presenter.community.PostPresenter;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.adapter.DiscussDetailReplyAdapter;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.view.MultiImageView;
import com.privetix.gmat.view.dialog.NormalShareDialog;
import com.privetix.gmat.view.dialog.vip.AnalysisRewardPop;
import com.privetix.gmat.view.shiro.questionView.QuestionView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论区帖子详情界面
 */
public class PostDetailActivity extends BaseActivity<PostConstruct.Presenter> implements PostConstruct.View {

    /**
     * The view fields below are filled by PostDetailActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and its unbind sets them back to null.
     */
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_discuss_title)
    TextView tvDiscussTitle;
    @BindView(R.id.tv_discuss_content)
    TextView tvDiscussContent;
    @BindView(R.id.iv_multi)
    MultiImageView ivMulti;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.tv_like)
    DrawableCenterTextView tvLike;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_reply)
    RecyclerView rvReply;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    /**
     * Created once in initReplyRv and then reused; showPostDetail replaces its data on every load
     * or reload.
     */
    private DiscussDetailReplyAdapter replyAdapter;
    /**
     * Post id read from the intent in initArgs; it is used for loading the detail, liking,
     * collecting, the share URL and every reply sent from this page.
     */
    private String gossipId;
    @BindView(R.id.postBack)
    ImageView postBack;
    @BindView(R.id.postError)
    ImageView postError;
    @BindView(R.id.postShare)
    ImageView postShare;
    /**
     * The last loaded post, null until showPostDetail runs; the like, follow and collect callbacks
     * toggle its flags in place so the UI matches without another request.
     */
    private DiscussBean discussBean;
    @BindView(R.id.questionView)
    QuestionView questionView;
    /**
     * May be null when the post carries no question; the comment-area click uses it to choose
     * between a question reply and a plain post reply.
     */
    private QuestionDetailBean questionDetailBean;
    /**
     * Created in initData and filled by setTxt, so a share opened before the detail arrives
     * carries only the "from" value.
     */
    private ShareBean shareBean;

    /**
     * The id travels under Intent.EXTRA_TEXT, the same key initArgs reads back.
     */
    public static void show(Context context, String gossipId) {
        Intent intent = new Intent(context, PostDetailActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, gossipId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (getIntent() != null) {
            this.gossipId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initReplyRv();
        postError.setColorFilter(Color.parseColor("#000000"));
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow request needs the author's uid from discussBean, so taps before the
                // first load are ignored.
                if (discussBean == null) {
                    return;
                }
                mPresenter.addFollow(discussBean.getUid());
            }
        });
    }

    @Override
    protected PostConstruct.Presenter initPresenter() {
        return new PostPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before getDetail returns, because setTxt writes into it rather than creating
        // it.
        shareBean = new ShareBean();
        shareBean.setFrom(100);
        mPresenter.getDetail(gossipId);
        // Subscribed with this activity as the subscriber; each "REFRESH_SHARE" event carries a
        // string that is shown in a reward pop.
        RxBus.getDefault().subscribe(this, "REFRESH_SHARE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String leidou) {
                showPop(leidou);
            }
        });
    }

    /**
     * Of the pop's three callbacks, only onDissmiss acts: dismissing the reward pop after a share
     * closes this page.
     */
    private void showPop(String leidou) {
        AnalysisRewardPop analysisRewardPop = new AnalysisRewardPop(this);
        analysisRewardPop.setTvLeiDou(leidou, "分享成功");
        analysisRewardPop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String questionId) {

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
     * Fills the share bean (title, post URL formatted with gossipId, content, app logo bitmap)
     * together with the header, counts and the like and collect icons.
     */
    private void setTxt(DiscussBean discussBean) {

        shareBean.setTitle(discussBean.getTitle());
        shareBean.setUrl(String.format(NetWorkUrl.SHARE_POST, gossipId));
        shareBean.setText(discussBean.getContent());
        shareBean.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_round_logo));
        shareBean.setShareType(3);
        tvUserName.setText(discussBean.getPublisher());
        // createTime must be a numeric string; Long.parseLong throws NumberFormatException for any
        // other text, including null.
        tvTime.setText(TimeUtil.longToString(Long.parseLong(discussBean.getCreateTime()), "yyyy-MM-dd"));
        VipFlagHelper.Companion.target(ivUserHead).uid(discussBean.getUid()).apply();
        GlideUtil.loadCircleImage(ivUserHead, "https://app.example/" + discussBean.getIcon());

        tvDiscussTitle.setText(discussBean.getTitle());
        tvDiscussContent.setText(discussBean.getContent());

        // The label counts the replies that were loaded, so it reads "评论 0" for an empty list.
        tvCommentNum.setText("评论 " + discussBean.getReply().size());

        setLiked(discussBean.isLikeId());
        setCollected(discussBean.isCollect());
        // This text is parsed back as an int by showPostLikeOk, so likeNum must be a plain integer
        // string such as "7".
        tvLike.setText(discussBean.getLikeNum());
        // For example, a viewCount of 12 becomes "12次浏览".
        tvReadNum.setText(String.format("%s次浏览", discussBean.getViewCount()));

    }

    /**
     * Switches text colour and icon between liked and unliked. Both icons are drawn at 15dp square
     * through setDrawable, and only the liked drawable gets explicit bounds first.
     */
    public void setLiked(boolean isLiked) {
        if (isLiked) {
            tvLike.setTextColor(getResources().getColor(R.color.bg_blue));
            Drawable drawable = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_liked);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setDrawable(0, drawable, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        } else {
            tvLike.setTextColor(getResources().getColor(R.color.font_dark_light));
            Drawable drawable = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_like);
            tvLike.setDrawable(0, drawable, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        }
    }

    private void setCollected(boolean isCollected) {
        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.ic_collect_select);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_collect_unselect);
        }
    }

    /**
     * Disabling nested scrolling stops the list from handling nested scroll itself; the empty view
     * is shown while the adapter holds no replies.
     */
    private void initReplyRv() {
        if (replyAdapter == null) {
            replyAdapter = new DiscussDetailReplyAdapter();
        }
        rvReply.setLayoutManager(new LinearLayoutManager(this));
        rvReply.setHasFixedSize(true);
        rvReply.setNestedScrollingEnabled(false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        replyAdapter.setEmptyView(emptyView);
        rvReply.setAdapter(replyAdapter);
        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                // A reply without a questionid is a post comment, so the reply goes through the
                // post pop as type "2" to this reply's id and uid. The shown name prefers uName
                // and falls back to nickname when uName is empty. A reply with a questionid goes
                // to the question pop instead.
                if (replyBean.getQuestionid() == null) {
                    showReplyPopForPost("2", gossipId, replyBean.getUid(), replyBean.getUserImage(),
                            TextUtils.isEmpty(replyBean.getUName()) ? replyBean.getNickname() : replyBean.getUName(), replyBean.getId());
                } else {
                    showReplyPopForQuestion(replyBean);
                }

            }
        });
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_like:
                        // The row travels with the request, so showReplyLikeOk marks it.
                        // With a commentid, the like targets that id with type 7. Otherwise it
                        // targets the reply's own id with type 5.
                        String targetId = replyBean.getCommentid() == null ? replyBean.getId() : replyBean.getCommentid();
                        int type = replyBean.getCommentid() == null ? 5 : 7;
                        mPresenter.addCommentLikeForPost(targetId, type, position);
                        break;
                }
            }
        });
        // Same split as the row click, but the reply target id comes from the adapter's callback
        // argument rather than from replyBean.getId().
        replyAdapter.setCommnetChildReplyListener(new DiscussDetailReplyAdapter.onChildReplyListener() {
            @Override
            public void onRely(ReplyBean replyBean, String id) {
                if (replyBean.getQuestionid() == null) {
                    showReplyPopForPost("2", gossipId, replyBean.getUid(), replyBean.getUserImage(),
                            TextUtils.isEmpty(replyBean.getUName()) ? replyBean.getNickname() : replyBean.getUName(), id);
                } else {
                    showReplyPopForQuestion(replyBean);
                }
            }
        });
    }

    /**
     * Each path gets a fixed host prefix. A null or empty list hides the grid and leaves it
     * holding whatever list it had before.
     */
    private void setImage(List<String> images) {
        List<PhotoBean> photoBeans = new ArrayList<>();
        if (images != null && images.size() > 0) {
            ivMulti.setVisibility(View.VISIBLE);
            for (String img : images) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.url = "https://forum.example/" + img;
                photoBeans.add(photoBean);
            }
            ivMulti.setList(photoBeans);
        } else {
            ivMulti.setVisibility(View.GONE);
        }
        // The listener captures photoBeans, so the pager receives the same URLs and opens at the
        // tapped index, sized to the tapped view's measured width and height.
        ivMulti.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                List<String> photos = new ArrayList<>();
                for (PhotoBean photoBean : photoBeans) {
                    photos.add(photoBean.url);
                }
                ImagePagerActivity.show(PostDetailActivity.this, photos, position, imageSize);
            }
        });
    }

    /**
     * 帖子和评论的回复
     */
    public void showReplyPopForPost(String type, String gossipId, String replyUser, String headImg, String name, String replyId) {
        // Type "1" replies to the post itself and sends an empty reply user. Any other type passes
        // replyUser through. headImg is forwarded in both cases, and the pop's flag is ignored.
        ReplyPop.create(this).setReplyName(name).setOnContentListener(new ReplyPop.OnContentListener() {
            @Override
            public void onContent(int flag, String content) {
                if (type.equals("1")) {
                    mPresenter.sendCommentForPost(content, type, gossipId, "", replyId, headImg);
                } else {
                    mPresenter.sendCommentForPost(content, type, gossipId, replyUser, replyId, headImg);
                }
            }
        }).showPop();
    }


    /**
     * 评论真题的回复
     */
    public void showReplyPopForQuestion(final ReplyBean replyBean) {
        // The question pop shows the reply's nickname and hands the whole ReplyBean, with the
        // typed content, to the presenter.
        ReplyPop.create(this).setReplyName(replyBean.getNickname()).setOnContentListener(new ReplyPop.OnContentListener() {
            @Override
            public void onContent(int flag, String content) {
                mPresenter.sendCommentForPostQuestion(replyBean, content);
            }
        }).showPop();
    }

    /**
     * The returned reply is not inserted; the whole detail is fetched again, which rebuilds the
     * header, images and reply list.
     */
    @Override
    public void showCommentResult(ReplyBean replyBean) {
        mPresenter.getDetail(gossipId);
    }

    @Override
    public void showPostDetail(DiscussBean discussBean, QuestionDetailBean questionDetailBean) {
        // Both fields are stored before the helpers run, because setFollow reads the discussBean
        // field rather than the parameter.
        this.discussBean = discussBean;
        this.questionDetailBean = questionDetailBean;
        setTxt(discussBean);
        setImage(discussBean.getImage());
        // Needs replyAdapter from initReplyRv; setNewData replaces the whole list rather than
        // appending.
        replyAdapter.setNewData(discussBean.getReply());
        questionView.setData(questionDetailBean);
        setFollow();
    }

    @Override
    public void showReplyLikeOk(int position) {
        // The position is the index that was sent with addCommentLikeForPost, which lets the
        // adapter mark that same row.
        replyAdapter.setLiked(position);
    }

    /**
     * The displayed count moves opposite to the old flag before the flag flips. For example, "7"
     * while unliked becomes "8" and the flag becomes true; "8" while liked becomes "7".
     */
    @Override
    public void showPostLikeOk() {
        if (discussBean.isLikeId()) {
            tvLike.setText(Integer.parseInt(tvLike.getText().toString()) - 1 + "");
        } else {
            tvLike.setText(Integer.parseInt(tvLike.getText().toString()) + 1 + "");
        }
        discussBean.setLikeId(!discussBean.isLikeId());
        setLiked(discussBean.isLikeId());
    }

    @Override
    public void showFollowOk() {
        // Flips the cached follow flag instead of reading state from the server, then redraws the
        // button.
        discussBean.setCheckFollow(!discussBean.isCheckFollow());
        setFollow();
    }

    /**
     * Followed shows grey "已关注" on the "yes" background; otherwise it shows blue "+关注" on the "no"
     * background.
     */
    private void setFollow() {
        if (discussBean.isCheckFollow()) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(Color.parseColor("#BBBBBB"));
            tvFollow.setBackgroundResource(R.drawable.shape_bg_follow_yes);
        } else {
            tvFollow.setText("+关注");
            tvFollow.setTextColor(Color.parseColor("#5077E0"));
            tvFollow.setBackgroundResource(R.drawable.shape_bg_follow_no);
        }
    }

    @Override
    public void showCollectionOk() {
        // Flips the cached collect flag and swaps the icon to match.
        discussBean.setCollect(!discussBean.isCollect());
        setCollected(discussBean.isCollect());
    }

    @Override
    public void toast(String message) {
        ToastUtils.showShort(message);
    }

    @OnClick({R.id.tv_like, R.id.iv_collect, R.id.rl_comment_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_like:
                // Like and collect both send gossipId with the type value 5; the outcome arrives
                // through showPostLikeOk or showCollectionOk.
                mPresenter.addPostLike(gossipId, 5);
                break;
            case R.id.iv_collect:
                mPresenter.addCollection(gossipId, 5);
                break;
            case R.id.rl_comment_area:
                // Only replying requires a logged-in user; liking and collecting send their
                // requests without this check.
                if (Account.getUser() == null) {
                    ToastUtils.showShort("登录后才能回复！");
                    return;
                }
                // With no question attached, the reply goes to the post itself as type "1" with
                // reply id "0" and an empty shown name.
                if (questionDetailBean == null) {
                    showReplyPopForPost("1", gossipId, discussBean.getPublisher(), discussBean.getIcon(), "", "0");
                } else {
                    // Only the post's author may answer the question. For example, a post uid "42"
                    // and a user uid 42 give "42".equals("42"), so a question reply is built with
                    // pid and commentid "0". Any other user falls back to a plain post reply.
                    String uId = discussBean.getUid();
                    String mUserId = String.valueOf(Account.getUser().getUid());
                    if (uId.equals(mUserId)) {
                        String questionId = String.valueOf(questionDetailBean.getQuestion().getQuestionid());
                        ReplyBean replyBean = new ReplyBean();
                        replyBean.setQuestionid(questionId);
                        replyBean.setPid("0");
                        replyBean.setCommentid("0");
                        replyBean.setUserid(mUserId);
                        showReplyPopForQuestion(replyBean);
                    } else {
                        showReplyPopForPost("1", gossipId, discussBean.getPublisher(), discussBean.getIcon(), "", "0");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs right after super.onCreate, and the view fields are null until it does.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_discuss_detail;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    /**
     * Back closes the page, the feedback icon opens PostFeedbackPop, and share opens
     * NormalShareDialog with the current shareBean, which is complete only after the detail has
     * loaded.
     */
    @OnClick({R.id.postBack, R.id.postError, R.id.postShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.postBack:
                finish();

                break;


            case R.id.postError:
                new PostFeedbackPop(this).showPop();
                break;
            case R.id.postShare:

                NormalShareDialog normalShareDialog = new NormalShareDialog();
                normalShareDialog.setShareInfo(shareBean);
                normalShareDialog.showDialog(getSupportFragmentManager());
                break;
        }

    }
}
