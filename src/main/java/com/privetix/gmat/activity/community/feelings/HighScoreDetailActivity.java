/*
 * Shows one high-score post with its author, text, scores, images and comment list, and lets the
 * user like the post, like a comment, and write comments or replies. The screen opens either with
 * a full HighScoreListBean, which is rendered at once, or with only a content id. In both cases
 * initData asks the presenter for the detail by id and catName. Results come back through the
 * HighScoreConstruct.View overrides, which fill the comment list, the score card and the like
 * counts. id and catName are set once in initArgs and reused by every later presenter call, so
 * comments, replies and reloads all target the same post.
 */
package com.privetix.gmat.activity.community.feelings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.data.feelings.HighScoreListBean;
import com.privetix.factory.presenter.community.HighScoreConstruct;
import com.privetix.factory.presenter.community.HighScorePresent;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.wedgit.ReplyPop;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.activity.community.resource.adapter.ResourceReplyItemAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.MultiImageView;
import com.privetix.gmat.view.web.CommenWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HighScoreDetailActivity extends BaseActivity<HighScoreConstruct.Presenter> implements HighScoreConstruct.View {
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_score_verbal)
    TextView tvScoreVerbal;
    @BindView(R.id.tv_score_quant)
    TextView tvScoreQuant;
    @BindView(R.id.webview)
    CommenWebView webview;
    @BindView(R.id.miv_image)
    MultiImageView mivImage;
    @BindView(R.id.tv_label)
    DrawableCenterTextView tvLabel;
    @BindView(R.id.tv_like)
    DrawableCenterTextView tvLike;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.cv_score)
    CardView cvScore;
    /**
     * Null when the screen was opened by id alone; setText and showAddLikeResult both depend on
     * it.
     */
    private HighScoreListBean detailData;
    private String id;
    private boolean isCollected;
    private String catName;
    private ResourceReplyItemAdapter replyItemAdapter;

    /**
     * Passes the whole bean as a Serializable extra under EXTRA_TEXT, which initArgs reads back
     * before anything else.
     */
    public static void show(Context context, HighScoreListBean bean) {
        Intent intent = new Intent(context, HighScoreDetailActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, bean);
        context.startActivity(intent);
    }

    /**
     * Passes only the content id under EXTRA_INDEX; with no bean, catName stays null and the
     * immediate render in initData is skipped.
     */
    public static void show(Context context,String id){
        Intent intent = new Intent(context, HighScoreDetailActivity.class);
        intent.putExtra(Intent.EXTRA_INDEX, id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The bean wins over a plain id: EXTRA_INDEX is read only when no bean extra is present,
        // and catName is set only from a bean.
        detailData = (HighScoreListBean) getIntent().getSerializableExtra(Intent.EXTRA_TEXT);
        if (detailData == null){
            id = getIntent().getStringExtra(Intent.EXTRA_INDEX);
        }else {
            id = detailData.getContentid();
            catName = detailData.getCatName();
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了报高分详情界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了报高分详情界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // tv_title comes from BaseActivity; when the screen is opened by id, catName is null and
        // the title shows empty.
        tv_title.setText(catName);
    }

    @Override
    protected HighScoreConstruct.Presenter initPresenter() {
        return new HighScorePresent(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_high_score_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The collect button is hidden, so its click binding has no visible effect.
        ivCollect.setVisibility(View.GONE);
        initCommentView();
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty or null id sends no request, leaving only what the bean provides.
        if (!TextUtils.isEmpty(id)){
            mPresenter.getDetail(id,catName);
        }
        // Both paths can run: the request is issued and the bean is rendered right after it, so
        // bean content is shown without waiting on the presenter.
        if (detailData == null){
            return;
        }
        setText(detailData);

    }


    private void initCommentView() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes do not change its own size, so it can skip relayout
        // on updates.
        rvComment.setHasFixedSize(true);
        replyItemAdapter = new ResourceReplyItemAdapter();
        rvComment.setAdapter(replyItemAdapter);
        // Inflated with no parent, so the layout's root params are not applied; the adapter shows
        // this view while the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView)view.findViewById(R.id.tv_empty)).setText("还没有人评论哦");
        replyItemAdapter.setEmptyView(view);
        replyItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are ReplyBean objects, as supplied through showRely; position indexes the
                // adapter's current data.
                ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.tv_like:
                        // The row travels with the request, so each result marks its own row.
                        mPresenter.addReplyLike(replyBean.getCommentid(),4, position);
                        break;
                }
            }
        });

        replyItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
               // Tapping a comment row opens the pop in reply mode, addressed to that commenter's
               // nickname, user id and comment id.
               showReplyPop(replyBean.getNickname(),replyBean.getUserid(),replyBean.getCommentid());

            }
        });
    }

    /**
     * Fills the header, body and images from a bean. detailData must be non-null, since the
     * category check reads it rather than the argument; the caller in initData passes detailData
     * itself.
     */
    public void setText(HighScoreListBean bean){

        // For content category "204" the score card is hidden; any other value keeps it, and a
        // null category id throws here.
        if (detailData.getContentcatid().equals("204")){
            cvScore.setVisibility(View.GONE);
        }

        GlideUtil.loadCircleImage(ivUserHead, "https://app.portal.example/"+bean.getPhoto());
        // Falls back to the username when the nickname is null or empty.
        tvUserName.setText(TextUtils.isEmpty(bean.getNickname())?bean.getUsername():bean.getNickname());
        tvTime.setText(bean.getContentinputtime());
        tvContentTitle.setText(bean.getContenttitle());
        webview.setText(bean.getContenttext());
        tvLabel.setText(bean.getCatName());
        // fine holds the like count as a string; showAddLikeResult later parses it.
        tvLike.setText(String.format("%s点赞", bean.getFine()));
        List<PhotoBean> photoBeans = new ArrayList<>();
        // A null picture set yields an empty list, so setMivImage still runs, with no photos.
        if (bean.getPictureSet()!= null){
            for (String url : bean.getPictureSet()){
                photoBeans.add(new PhotoBean("https://board.portal.example/" + url));
            }
        }

        setMivImage(photoBeans);
    }

    /**
     * Sets the grid's images and a click handler that opens the full-screen pager at the tapped
     * index.
     */
    public void setMivImage(List<PhotoBean> data) {
        mivImage.setList(data);
        mivImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped thumbnail's measured size is passed on to the pager.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(
                        view.getMeasuredWidth(), view.getMeasuredHeight());

                // The URL list is rebuilt from the captured list on each tap, so its order and
                // positions match the grid.
                List<String> photos = new ArrayList<>();
                for (PhotoBean photo : data) {
                    photos.add(photo.url);
                }
                ImagePagerActivity.show(HighScoreDetailActivity.this, photos, position, imageSize);
            }
        });



    }



    /**
     * Handles the three views bound in the binding class; iv_collect has no case here, so its
     * clicks do nothing.
     */
    @OnClick({R.id.rl_comment_area, R.id.tv_like, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_comment_area:
                // An empty uid makes showReplyPop use FLAG_COMMENT, a top-level comment on the post.
                showReplyPop("","","");
                break;

            case R.id.tv_like:
                // Likes the post by id with type 4, the same value used for comment likes.
                mPresenter.addLike(id,4);
                break;
        }
    }

    /**
     * uid decides the mode and cid is only used for replies; both are final so the listener can
     * capture them.
     */
    private void showReplyPop(String replyName,final String uid,final String cid) {
        // FLAG_REPLY marks a reply to an existing comment and needs both uid and cid; FLAG_COMMENT
        // marks a new comment on the post.
        ReplyPop.create(this).setReplyName(replyName).setFlag(TextUtils.isEmpty(uid)?ReplyPop.FLAG_COMMENT:ReplyPop.FLAG_REPLY)
                .setOnContentListener(new ReplyPop.OnContentListener() {
                    @Override
                    public void onContent(int flag,String content) {
                        // Branches on the flag the pop hands back: a comment goes to the post id
                        // only, while a reply also carries the target user and comment ids.
                        if (flag==ReplyPop.FLAG_COMMENT){
                            mPresenter.sendComment(id,content);
                        }else{
                            mPresenter.sendCommentReply(id,content,uid,cid);
                        }
                    }
                }).showPop();
    }

    @Override
    public void showCommentResult() {
        // Reloads the whole detail for the same id and catName rather than adding the new comment
        // to the list locally.
        mPresenter.getDetail(id,catName);
    }

    @Override
    public void showRely(List<ReplyBean> data) {
        // Concatenating with "" turns the count into a String; passing the int straight to setText
        // would treat it as a string resource id. data must be non-null.
        tvCommentCount.setText(""+data.size());
        // setNewData replaces the list, and the adapter shows the empty view when it has no items.
        replyItemAdapter.setNewData(data);
    }

    @Override
    public void showAddReplyLikeResult(int position) {
        replyItemAdapter.setLiked(position);
    }

    @Override
    public void showCollectionResult() {
    }

    @Override
    public void showAddLikeResult() {

        // Always shows the bean's original count plus one, because detailData is not updated;
        // repeated successes show the same number. Opened by id there is no bean and no count to
        // add to. A fine value that is not numeric makes parseInt throw.
        if (detailData == null) {
            return;
        }
        tvLike.setText(String.format("%s点赞", String.valueOf(Integer.parseInt(detailData.getFine()) + 1)));
    }

    @Override
    public void showScore(String total, String verbal, String quant) {
        // Each score is shown as given after its label; a null value prints as "null".
        tvScoreTotal.setText(String.format("Total:%s",total));
        tvScoreVerbal.setText(String.format("Verbal:%s",verbal));
        tvScoreQuant.setText(String.format("Quant:%s",quant));
    }

    @Override
    public void showNull() {

    }

    @Override
    public void toast(String msg) {

    }
}
