/*
 * Binds forum discussion posts into a multi-type list. Type 1 rows show the author, an avatar with
 * a VIP flag, a category-prefixed title, a timestamp whose precision depends on age, the like
 * state, an image grid and a nested list of recent replies. Each bound row with replies gets a
 * fresh DiscussReplyAdapter through setReplyRv. Clicks on those replies go to the OnClickItem
 * callback and the reply-pop listener, or open the post detail screen. The owner updates posts in
 * place through setRefreshData, setLiked and setFollowed, which edit the DiscussBean held in the
 * adapter's data and then rebind that one row with notifyItemChanged.
 */
package com.privetix.gmat.activity.community.forum.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.discuss.DiscussBean;
import com.privetix.factory.data.discuss.MultiDiscussBean;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.forum.PostDetailActivity;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.helper.SpannableHelper;
import com.privetix.gmat.helper.VipFlagHelper;
import com.privetix.gmat.view.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscussItemAdapterV2 extends BaseMultiItemQuickAdapter<MultiDiscussBean, BaseViewHolder> {
    /**
     * Read at click time from reply rows; while it is null because setReplyListener was never
     * called, reply taps only reach onClickItem.
     */
    private DiscussItemAdapter.OnShowReplyPopListener onShowReplyPopListener;
    /**
     * Reassigned on every bind of a post that has replies, so it refers only to the reply list of
     * the most recently bound row.
     */
    private DiscussReplyAdapter replyAdapter;
    private OnClickItem onClickItem;
    /**
     * Text colour of the like count when the current user has liked the post; normalColor is used
     * otherwise.
     */
    private int selectColor = Color.parseColor("#4D6FCC");
    private int normalColor = Color.parseColor("#888888"); //默认灰色

    public DiscussItemAdapterV2(List<MultiDiscussBean> data) {
        super(data);
        // View type 2 maps to the ad layout and type 1 to the discussion layout; the type comes
        // from each MultiDiscussBean, and convert only fills in type 1 rows.
        addItemType(2, R.layout.item_community_forum_ad);
        addItemType(1, R.layout.item_community_forum_discuss);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiDiscussBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                DiscussBean data = item.getContent();
                helper.setText(R.id.tv_user_name, data.getPublisher());
                CircleImageView mView = helper.getView(R.id.iv_user_head);
                VipFlagHelper.Companion.target(mView).uid(data.getUid()).apply();
                GlideUtil.loadCircleImage(mView, "https://gmat.example/" + data.getIcon());
                helper.setText(R.id.tv_discuss_content, data.getContent());
                helper.setText(R.id.tv_comment_num, String.valueOf(data.getReplyNum()));

                TextView discuss_title = helper.getView(R.id.tv_discuss_title);
                // catId must be a numeric string, since Integer.valueOf throws
                // NumberFormatException otherwise; only catId 1 gets a title prefix.
                int catId = Integer.valueOf(data.getCatId());
                String titlePre = catId == 1 ? "#题目讨论 " : "";  //catId == 1  题目讨论

                discuss_title.setText(titlePre + data.getTitle());

                // For any positive catId the title is set again through SpannableHelper to colour
                // the prefix; for a catId other than 1 the prefix is empty, so the plain title
                // stays as it is.
                if (catId > 0 ) {
                    new SpannableHelper(discuss_title)
                            .content(titlePre + data.getTitle())
                            .span(titlePre, Color.parseColor("#5077E0"), false)
                            .apply();
                }

                // The format is chosen by comparing the year and then the day of createTime (epoch
                // milliseconds as a string) with the current clock. A post from an earlier year
                // shows the full date and time, one from today shows only hours and minutes, and
                // any other post shows month, day and time. For example, a post from last December
                // viewed in March keeps its year, while one from this morning shows just its time.
                String format = TimeUtil.YYYY;
                int localYear = Integer.valueOf(TimeUtil.longToString(System.currentTimeMillis(), format));
                int itemYear = Integer.valueOf(TimeUtil.longToString(Long.parseLong(data.getCreateTime()), format));

                // A createTime in a later year than now also falls into the else branch and is
                // formatted by the day comparison.
                if (itemYear < localYear) {
                    format = TimeUtil.YYYY_MM_DD_HH_MM;
                } else {
                    String format1 = TimeUtil.YYYY_MM_DD;
                    String localDay = TimeUtil.longToString(System.currentTimeMillis(), format1);
                    String itemDay = TimeUtil.longToString(Long.parseLong(data.getCreateTime()), format1);
                    if (localDay.equals(itemDay)) { //同年同日
                        format = TimeUtil.HH_MM;
                    } else {
                        format = TimeUtil.MM_DD_HH_MM;
                    }
                }

                helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time,
                        TimeUtil.longToString(Long.parseLong(data.getCreateTime()), format));

                DrawableCenterTextView likeBtn = helper.getView(R.id.tv_like);
                // Liked posts show the stored like count in the highlight colour with the filled
                // icon; other posts show a zero in grey with the outline icon, both at 15dp by
                // 15dp.
                if (data.isLikeId()) {
                    likeBtn.setText(data.getLikeNum());
                    likeBtn.setTextColor(selectColor);
                    Drawable drawableCheck = Utils.getApp().getBaseContext().getResources()
                            .getDrawable(R.drawable.ic_community_forum_liked);
                    // Bounds are set to the drawable's minimum size before it is handed to the
                    // view together with the 15dp size.
                    drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
                    likeBtn.setDrawable(0, drawableCheck, SizeUtils.dp2px(15), SizeUtils.dp2px(15));

                } else {
                    likeBtn.setText("0");
                    likeBtn.setTextColor(normalColor);
                    likeBtn.setDrawable(0, Utils.getApp().getBaseContext().getResources()
                            .getDrawable(R.drawable.ic_community_forum_like), SizeUtils.dp2px(15), SizeUtils.dp2px(15));

                }

                RecyclerView rvReply = helper.getView(R.id.rv_reply);
                View viewTriangle = helper.getView(R.id.viewTriangle);
                // A null or empty reply list hides both the nested list and its pointer triangle;
                // otherwise both are shown and a new reply adapter is attached for this row.
                if (data.getReply() == null || data.getReply().size() == 0) {
                    rvReply.setVisibility(View.GONE);
                    viewTriangle.setVisibility(View.GONE);
                } else {
                    rvReply.setVisibility(View.VISIBLE);
                    viewTriangle.setVisibility(View.VISIBLE);
                    setReplyRv(rvReply, data.getReply(), helper.getAdapterPosition(), data);
                }

                MultiImageView mMultiImageView = helper.getView(R.id.iv_multi);
                // Built fresh on each bind and captured by the image click listener below, so a
                // tap on this row's grid opens this row's own URLs.
                final List<PhotoBean> photoBeans = new ArrayList<>();
                if (data.getImage() != null && data.getImage().size() > 0) {
                    // In this adapter library, setGone(id, true) makes the view visible and false
                    // hides it.
                    helper.setGone(R.id.iv_multi, true);
                    for (String s : data.getImage()) {
                        // an invalid image entry is skipped
                        if (s.equals("(null)") || s.equals("null")) {
                            continue;
                        }
                        PhotoBean photoBean = new PhotoBean();
                        // Each stored image path is joined to a fixed host prefix to form its full
                        // URL.
                        photoBean.url = "https://bbs.example/" + s;
                        photoBeans.add(photoBean);
                    }
                    mMultiImageView.setList(photoBeans);
                } else {
                    helper.setGone(R.id.iv_multi, false);
                }

                mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ImagePagerActivity.ImageSize imageSize =
                                new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        List<String> urls = new ArrayList<>();
                        for (PhotoBean photoBean : photoBeans) {
                            urls.add(photoBean.url);
                        }
                        ImagePagerActivity.show(mContext, urls, position, imageSize);
                    }
                });

                // Tapping the reply count reports the post id through onClickItem; with no
                // OnClickItem set, the tap does nothing.
                helper.getView(R.id.tv_comment_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickItem != null) {
                            onClickItem.onClickReply(data.getId());
                        }
                    }
                });

                // Routes like-button taps to whatever OnItemChildClickListener the owner registers
                // on this adapter.
                helper.addOnClickListener(R.id.tv_like);

                break;
        }

    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Callback for taps on a post's reply count or on one of its reply rows; the argument is the
     * post id from DiscussBean.getId().
     */
    public interface OnClickItem {
        void onClickReply(String postId);
    }

    /**
     * parentPosition is the row's adapter position captured at bind time and later used as an
     * index into getData(), so it names the right post only while positions don't shift.
     */
    private void setReplyRv(RecyclerView rvReply, List<ReplyBean> replys, final int parentPosition, final DiscussBean data) {
        rvReply.setVisibility(View.VISIBLE);
        replyAdapter = new DiscussReplyAdapter(mContext);
        rvReply.setLayoutManager(new LinearLayoutManager(rvReply.getContext()));
        rvReply.setHasFixedSize(true);
        rvReply.setAdapter(replyAdapter);
        replyAdapter.setNewData(replys);

        // A tap on a reply row first reports the parent post id through onClickItem, then passes
        // the tapped ReplyBean and the parent position to the reply-pop listener; either call is
        // skipped when its listener is null.
        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onClickItem != null) {
                    onClickItem.onClickReply(data.getId());
                }

                if (onShowReplyPopListener != null) {
                    onShowReplyPopListener.showReplyComments((ReplyBean) adapter.getData().get(position),
                            parentPosition);
                }
            }
        });

        // Only the "view all" row of DiscussReplyAdapter registers a child click, so this handler
        // opens the parent post's detail screen.
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PostDetailActivity.show(mContext, getData().get(parentPosition).getContent().getId());
            }
        });
    }

    /**
     * Takes DiscussItemAdapter's listener type, not the OnShowReplyPopListener declared in this
     * class.
     */
    public void setReplyListener(DiscussItemAdapter.OnShowReplyPopListener mOnShowReplyPopListener) {
        onShowReplyPopListener = mOnShowReplyPopListener;
    }

    public interface OnShowReplyPopListener {
        void showReplyComments(ReplyBean rb, int position);

        void showReplyQuestion(DiscussBean mPostContent, int position);
    }

    /**
     * Applies a newly posted reply locally: the count rises by one and the reply is put first in
     * the list, so after notifyItemChanged it appears at the top of the nested list. For example,
     * a post with 2 replies becomes 3, and the new reply is row 0.
     */
    public void setRefreshData(int position, ReplyBean replyBean) {
        getData().get(position).getContent().setReplyNum(
                getData().get(position).getContent().getReplyNum() + 1);

        //可能是null
        List<ReplyBean> reply = getData().get(position).getContent().getReply();

        // A post with no replies yet gets a new list, which is stored back with setReply below.
        if (reply == null) {
            reply = new ArrayList<>();
        }

        reply.add(0, replyBean);

        getData().get(position).getContent().setReply(reply);
        notifyItemChanged(position);
    }

    /**
     * Flips the post's follow flag and rebinds that row.
     */
    public void setFollowed(int position) {
        getData().get(position).getContent().setCheckFollow(!getData().get(position).getContent().isCheckFollow());
        notifyItemChanged(position);
    }

    /**
     * Toggles the like state and moves the count by one. An empty count is read as 0, so liking
     * gives 1, and a liked post with count 3 becomes unliked with 2. A non-numeric count makes
     * Integer.parseInt throw.
     */
    public void setLiked(int position) {
        DiscussBean postContent = getData().get(position).getContent();
        int count = TextUtils.isEmpty(postContent.getLikeNum()) ? 0 : Integer.parseInt(postContent.getLikeNum());
        if (postContent.isLikeId()) {
            postContent.setLikeId(false);
            postContent.setLikeNum(String.valueOf(count - 1));
        } else {
            postContent.setLikeId(true);
            postContent.setLikeNum(String.valueOf(count + 1));
        }
        notifyItemChanged(position);
    }
}
