/*
 * Binds each forum post into a feed row. A row shows the publisher and avatar, the title with a
 * blue category label, body text, reply count, creation time formatted by age, like state, an
 * embedded list of replies and a grid of images. Taps on the reply count or on an embedded reply
 * go out through onClickItem and then onShowReplyPopListener, with the post id or the tapped reply
 * and the row position. Tapping an image opens ImagePagerActivity on the post's image URLs.
 * setRefreshData, setFollowed and setLiked change a DiscussBean in the backing list and rebind
 * that row.
 */
package com.privetix.gmat.activity.community.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.PhotoBean;
import com.privetix.factory.data.discuss.DiscussBean;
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

public class DiscussItemAdapter extends QuickRecyclerAdapter<DiscussBean> {
    // 跳转到详情去回复
    private DiscussItemAdapterV2.OnClickItem onClickItem;

    public void setOnClickItem(DiscussItemAdapterV2.OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Overwritten by every bind that has replies, so it refers only to the adapter of the most
     * recently bound row with replies.
     */
    private DiscussReplyAdapter discussReplyAdapter;
    /**
     * Kept from the constructor; it is used to build reply adapters and to open the post detail
     * screen.
     */
    private Context context;
    private DiscussItemAdapter.OnShowReplyPopListener onShowReplyPopListener;
    private int selectColor = Color.parseColor("#4D6FCC");
    private int normalColor = Color.parseColor("#888888");

    public DiscussItemAdapter(Context context) {
        super(R.layout.item_community_forum_discuss);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DiscussBean data) {
        helper.setText(R.id.tv_user_name, data.getPublisher());
        // 用户头像 和 认证类型
        CircleImageView civUserHead = helper.getView(R.id.iv_user_head);
        VipFlagHelper.Companion.target(civUserHead)
                .uid(data.getUid())
                .apply();
        // The avatar path from the bean is appended to the fixed host.
        GlideUtil.loadCircleImage(civUserHead, "https://gmat.example/" + data.getIcon());

        helper.setText(R.id.tv_discuss_content, data.getContent());
        helper.setText(R.id.tv_comment_num, String.valueOf(data.getReplyNum()));

        // 帖子标题
        TextView tvTitle = (TextView) helper.getView(R.id.tv_discuss_title);
        // catId must be a decimal integer string, or Integer.valueOf throws and binding stops.
        // Only catId 1 gets the label: catId 1 with title "Q" gives "#题目讨论 Q" with the label in
        // blue, while catId 0 shows the bare title.
        int catId = Integer.valueOf(data.getCatId());
        String title = data.getTitle();
        String blueLabel = "";
        if (catId == 1) {
            blueLabel = "#题目讨论 ";
        }
        // Plain text is set first, so rows with catId 0 or below still show the title without
        // spans.
        tvTitle.setText(blueLabel + title);
        if (catId > 0) {
            new SpannableHelper(tvTitle)
                    .content(blueLabel + title)
                    .span(blueLabel, Color.parseColor("#5077E0"), false)
                    .apply();
        }

        // Uses the same age rule as the reply rows: an earlier year shows the full date and time,
        // today shows hours and minutes, and other days this year show month, day and time. There
        // is no try block here, so createTime must parse as a long or binding throws.
        String format = TimeUtil.MM_DD_HH_MM;
        int year = Integer.valueOf(TimeUtil.longToString(System.currentTimeMillis(), TimeUtil.YYYY));
        int replyYear = Integer.valueOf(TimeUtil.longToString(Long.parseLong(data.getCreateTime()), TimeUtil.YYYY));
        if (replyYear < year) {
            format = TimeUtil.YYYY_MM_DD_HH_MM;
        } else {
            // 同一年 同一天的只显示时分
            String nowDay = TimeUtil.longToString(
                    System.currentTimeMillis(), TimeUtil.YYYY_MM_DD);
            String replyDay = TimeUtil.longToString(
                    Long.parseLong(data.getCreateTime()), TimeUtil.YYYY_MM_DD);
            if (nowDay.equals(replyDay)) {
                format = TimeUtil.HH_MM;
            }
        }
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time,
                TimeUtil.longToString(Long.parseLong(data.getCreateTime()), format));

        DrawableCenterTextView tvLike = helper.getView(R.id.tv_like);
        if (data.isLikeId()) {
            tvLike.setText(data.getLikeNum());
            tvLike.setTextColor(selectColor);
            Drawable drawableLike = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_liked);
            drawableLike.setBounds(0, 0, drawableLike.getMinimumWidth(), drawableLike.getMinimumHeight());
            tvLike.setDrawable(0, drawableLike, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        } else {
            tvLike.setText("0");
            tvLike.setTextColor(normalColor);
            tvLike.setDrawable(0, Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_like), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_reply);
        View replyBgV = helper.getView(R.id.viewTriangle);
        // The reply list and its background triangle show only when the post has at least one
        // reply; a null list counts as none.
        if (data.getReply() != null && data.getReply().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            replyBgV.setVisibility(View.VISIBLE);
            // The adapter position at bind time is captured for the click handlers of the nested
            // list.
            setReplyRv(recyclerView, data.getReply(), helper.getAdapterPosition(),
                    data);
        } else {
            recyclerView.setVisibility(View.GONE);
            replyBgV.setVisibility(View.GONE);
        }

        // 图片
        MultiImageView multiImageView = helper.getView(R.id.iv_multi);
        final List<PhotoBean> photoBeans = new ArrayList<>();
        // Each image name becomes a full URL on the forum image host. setGone with true shows the
        // grid and with false hides it.
        if (data.getImage() != null && data.getImage().size() > 0) {
            helper.setGone(R.id.iv_multi, true);
            for (String s : data.getImage()) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.url = "https://bbs.example/" + s;
                photoBeans.add(photoBean);
            }
            multiImageView.setList(photoBeans);
        } else {
            helper.setGone(R.id.iv_multi, false);
        }

        // The listener is set even when the grid is hidden. It copies the URLs out of the captured
        // photoBeans and opens the pager at the tapped index, sized to the tapped view's measured
        // width and height.
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                List<String> photos = new ArrayList<>();
                for (PhotoBean pb : photoBeans) {
                    photos.add(pb.url);
                }
                ImagePagerActivity.show(mContext, photos, position, imageSize);
            }
        });

        // Both callbacks are optional and run in order: first onClickItem with the post id, then
        // the reply popup with the bean and the current adapter position.
        helper.getView(R.id.tv_comment_num).setOnClickListener((View view) -> {
            if (onClickItem != null) {
                onClickItem.onClickReply(data.getId());
            }
            if (onShowReplyPopListener != null) {
                //弹出回复框
                onShowReplyPopListener.showReplyQuestion(data, helper.getAdapterPosition());
            }
        });

        // Registers the like view as a child click, so the host's item-child listener gets the
        // tap; setLiked updates the bean.
        helper.addOnClickListener(R.id.tv_like);
    }

    /**
     * Builds a fresh DiscussReplyAdapter for each bound row and attaches it with a vertical
     * LinearLayoutManager. position is the outer row's index at bind time and item is its post.
     */
    private void setReplyRv(RecyclerView recyclerView, List<ReplyBean> replyBeans, final int position, final DiscussBean item) {
        discussReplyAdapter = new DiscussReplyAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(discussReplyAdapter);
        discussReplyAdapter.setNewData(replyBeans);
        discussReplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping a reply first reports the post id, then asks for a reply-to-reply popup
                // with the tapped ReplyBean and the outer row position.
                if (onClickItem != null) {
                    onClickItem.onClickReply(item.getId());
                }
                if (onShowReplyPopListener != null) {
                    //回复回复
                    onShowReplyPopListener.showReplyComments((ReplyBean) baseQuickAdapter.getData().get(i), position);
                }
            }
        });

        // Any child-view tap inside a reply row opens the detail of the outer post, looked up in
        // this adapter's data by the captured position.
        discussReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 跳转到详情
                PostDetailActivity.show(context,
                        getData().get(position).getId());
            }
        });
    }

    public void setReplyListener(DiscussItemAdapter.OnShowReplyPopListener listener) {
        this.onShowReplyPopListener = listener;
    }

    /**
     * Adds a reply to the post at position: replyNum rises by one and the reply goes to index 0 of
     * its list. setReply stores the list back, which matters when the post had no list and a new
     * one was made. Example: replyNum 3 with two replies becomes 4 with the new reply first.
     */
    public void setRefreshData(int position, ReplyBean replyBean) {
        getData().get(position).setReplyNum(getData().get(position).getReplyNum() + 1);
        List<ReplyBean> listData = getData().get(position).getReply();
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.add(0, replyBean);
        getData().get(position).setReply(listData);
        notifyItemChanged(position);
    }

    /**
     * Flips checkFollow on the post at position and rebinds that row.
     */
    public void setFollowed(int position) {
        getData().get(position).setCheckFollow(!getData().get(position).isCheckFollow());
        notifyItemChanged(position);
    }

    /**
     * A null or empty likeNum counts as zero; otherwise it must be a decimal integer string.
     * Liking adds one and unliking subtracts one, e.g. a liked "5" becomes an unliked "4", and
     * notifyItemChanged rebinds the row.
     */
    public void setLiked(int position) {
        DiscussBean discuss = getData().get(position);

        int likeNum = 0;
        if (!TextUtils.isEmpty(discuss.getLikeNum())) {
            likeNum = Integer.parseInt(discuss.getLikeNum());
        }
        if (discuss.isLikeId()) {
            discuss.setLikeId(false);
            discuss.setLikeNum(String.valueOf(likeNum - 1));
        } else {
            discuss.setLikeId(true);
            discuss.setLikeNum(String.valueOf(likeNum + 1));
        }
        notifyItemChanged(position);
    }

    /**
     * Implemented by the host: showReplyQuestion targets the post and showReplyComments targets
     * one of its replies. In both, position is the outer row index.
     */
    public interface OnShowReplyPopListener {
        void showReplyQuestion(DiscussBean discussBean, int position);

        void showReplyComments(ReplyBean replyBean, int position);
    }

    public interface OnClickItem {
        void onClickReply(String id);
    }
}
