/*
 * Renders top-level discussion replies, each row holding a nested list of its child replies from
 * getSon(). The name, avatar uid and image each fall back between two fields, UName/Nickname,
 * Uid/Userid and UserImage/Photo, since either may be filled. A tap on a child row goes out
 * through onChildReplyListener with the parent's id. A like on a child calls the server and, on
 * success, toggles that child locally. A top-level like tap is only registered as a child click,
 * so the host handles it, for example by calling setLiked.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.helper.VipFlagHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DiscussReplyAdapter extends QuickRecyclerAdapter<ReplyBean> {

    private int colorBlue = Color.parseColor("#5077E0");
    private int selectColor = Color.parseColor("#4D6FCC");

    /**
     * Set through setCommnetChildReplyListener. Until then it is null and child-row taps are
     * ignored.
     */
    private onChildReplyListener monChildReplyListener;

    public DiscussReplyAdapter() {
        super(R.layout.item_community_forum_discuss_detail_reply_p);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReplyBean item) {
        helper.setText(R.id.tv_user_name,TextUtils.isEmpty(item.getUName())?item.getNickname():item.getUName());
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time,item.getCreateTime());
        CircleImageView ivUserHead = helper.getView(R.id.iv_user_head);

        VipFlagHelper.Companion.target(ivUserHead)
                .uid(item.getUid() == null ? item.getUserid() : item.getUid())
                .apply();

        GlideUtil.loadCircleImage(ivUserHead, "https://app.example/" + (item.getUserImage() == null ? item.getPhoto() : item.getUserImage()));

        final String replyUserName = TextUtils.isEmpty(item.getUName())?TextUtils.isEmpty(item.getNickname())?"":item.getNickname():item.getUName();

        SpanUtils builder = new SpanUtils();
        // When either reply-target field is filled, the text reads "回复", then the target name in
        // colorBlue, then ": " and the content rendered from HTML. ReplyUserName wins when both
        // fields are set. Otherwise the content is shown with its HTML tags stripped.
        if (!TextUtils.isEmpty(item.getReplyUserName()) || !TextUtils.isEmpty(item.getReplyName())) {
            builder.append("回复")
                    .append(TextUtils.isEmpty(item.getReplyUserName()) ? item.getReplyName() : item.getReplyUserName())
                    .setForegroundColor(colorBlue)
                    .append(": " + HtmlUtil.fromHtml(item.getContent()));
        } else {
            builder.append(HtmlUtil.delHTMLTag(item.getContent()));
        }
        helper.setText(com.privetix.common.R.id.tv_content, builder.create());

        helper.addOnClickListener(R.id.tv_like);
        final DrawableCenterTextView tvLike = helper.getView(R.id.tv_like);
        tvLike.setText(item.getFine());
        // A liked row gets the filled icon in selectColor and the others get the outline icon in
        // the theme colour. Both icons are drawn 15dp square.
        if (item.isLikeId()) {
            helper.setTextColor(R.id.tv_like, selectColor);
            Drawable forumLike = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_liked);
            forumLike.setBounds(0, 0, forumLike.getMinimumWidth(), forumLike.getMinimumHeight());
            tvLike.setDrawable(0, forumLike
                    , SizeUtils.dp2px(15)
                    , SizeUtils.dp2px(15));
        } else {
            helper.setTextColor(R.id.tv_like, mContext.getResources().getColor(R.color.font_dark_dark_shallow_p));
            tvLike.setDrawable(0, Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_like)
                    , SizeUtils.dp2px(15)
                    , SizeUtils.dp2px(15));
        }

        RecyclerView rvReply = helper.getView(R.id.tv_reply_child);
        rvReply.setLayoutManager(new LinearLayoutManager(mContext));
        rvReply.setNestedScrollingEnabled(false);
        //a new child adapter for every bind
        final DiscussReplyChildItemAdapter resourceReplyChildItemAdapter = new DiscussReplyChildItemAdapter();
        // The listeners below capture this fresh child adapter and the bound item, so a recycled
        // row reports child clicks against its current parent only.
        rvReply.setAdapter(resourceReplyChildItemAdapter);
        //give list
        resourceReplyChildItemAdapter.setNewData(item.getSon());
        resourceReplyChildItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the child from the child adapter's own data and passes the outer item's
                // id, which tells the listener which top-level reply the child belongs to.
                ReplyBean childReplyBean = (ReplyBean) adapter.getData().get(position);
                if (monChildReplyListener != null) {
                    monChildReplyListener.onRely(childReplyBean, item.getId());
                }
            }
        });

        resourceReplyChildItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click in a child row counts as a like tap, because tv_like is the
                // only view the child adapter registers.
                ReplyBean itemBean = (ReplyBean) adapter.getData().get(position);
                giveLike(resourceReplyChildItemAdapter, itemBean, position);
            }
        });
    }

    /**
     * Inserts the new reply at index 0 of the current data and redraws the whole list.
     */
    public void setRefreshData(ReplyBean replyBean) {
        List<ReplyBean> list = getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, replyBean);
        notifyDataSetChanged();
    }

    /**
     * getFine() must hold a decimal integer string or parseInt throws. For example, "12" and liked
     * becomes "11" and not liked, while "12" and not liked becomes "13" and liked. Only this row
     * is rebound.
     */
    public void setLiked(int position) {
        int num = Integer.parseInt(getData().get(position).getFine());
        boolean like = getData().get(position).isLikeId();
        getData().get(position).setFine(String.valueOf(like ? --num : ++num));
        getData().get(position).setLikeId(!like);
        notifyItemChanged(position);
    }

    /**
     * Sends a comment-like request for the child's commentid. The local toggle runs only in
     * onSuccess, so nothing here changes the row when the request fails. The position is captured
     * at tap time.
     */
    private void giveLike(final DiscussReplyChildItemAdapter adapter, final ReplyBean itemBean, final int position) {
        //评论点赞
        HttpBBSUtil.bbsCommentLike(itemBean.getCommentid(), 7).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult resultBean) {
                adapter.setLiked(position);
            }
        });
    }

    public void setCommnetChildReplyListener(onChildReplyListener listener) {
        this.monChildReplyListener = listener;
    }

    /**
     * 评论回复回调接口
     */
    public interface onChildReplyListener {
        /**
         * 点击回复条目
         *
         * @param replyBean        ReplyBean
         * @param parentResourceId resId
         */
        void onRely(ReplyBean replyBean, String parentResourceId);
    }

}
