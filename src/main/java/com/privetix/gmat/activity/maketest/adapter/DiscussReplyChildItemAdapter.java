/*
 * Binds child replies inside a parent reply row, showing the author, the content, an optional
 * reply target and the like state. The target name comes from the item's ReplyUserName, else from
 * replyUser. replyUser is reloaded from each item's getReplyUser() on every bind until
 * setReplyUser pins one value for all rows. setLiked and setRefreshData change the data list in
 * place and notify the view.
 */
package com.privetix.gmat.activity.maketest.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.DrawableCenterTextView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.List;

public class DiscussReplyChildItemAdapter extends QuickRecyclerAdapter<ReplyBean> {

    private int selectColor = Color.parseColor("#4D6FCC");
    private int normalColor = Color.parseColor("#444444");
    /**
     * Once true, convert stops overwriting replyUser, so every later row uses the value passed to
     * setReplyUser.
     */
    private boolean isSettingUserName;
    private String replyUser;

    public DiscussReplyChildItemAdapter() {
        super(R.layout.item_discuss_reply_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        // By operator precedence the ":" is added only to a non-empty nickname. When the nickname
        // is empty, UName is shown without a colon.
        helper.setText(R.id.tv_reply_name, TextUtils.isEmpty(item.getNickname()) ? item.getUName() : item.getNickname() + ":");
        // The plain content set here stays unless a reply target exists. In that case the styled
        // text below replaces it.
        helper.setText(R.id.tv_reply_content, item.getContent());


        TextView tvNameChild = helper.getView(R.id.tv_reply_content);
        SpanUtils builder = SpanUtils.with(tvNameChild);
        if (!isSettingUserName) {
            replyUser = item.getReplyUser();
        }
        // Each setForegroundColor applies to the span just appended, giving a grey "回复", a blue
        // target name, and then ":" plus the content in dark text.
        if (!TextUtils.isEmpty(item.getReplyUserName()) || !TextUtils.isEmpty(replyUser)) {
            builder.append("回复")
                    .setForegroundColor(mContext.getResources().getColor(R.color.font_grey_enable))
                    .append(TextUtils.isEmpty(item.getReplyUserName()) ? replyUser : item.getReplyUserName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.bg_blue))
                    .append(":" + item.getContent())
                    .setForegroundColor(mContext.getResources().getColor(R.color.font_dark_dark_shallow));
            tvNameChild.setText(builder.create());
        }

        helper.addOnClickListener(R.id.tv_like);
        DrawableCenterTextView tvLike = helper.getView(R.id.tv_like);
        tvLike.setText(item.getFine());
        if (item.isLikeId()) {
            helper.setTextColor(R.id.tv_like, selectColor);
            Drawable forumLike = Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_liked);
            forumLike.setBounds(0, 0, forumLike.getMinimumWidth(), forumLike.getMinimumHeight());
            tvLike.setDrawable(0, forumLike
                    , SizeUtils.dp2px(15)
                    , SizeUtils.dp2px(15));
        } else {
            helper.setTextColor(R.id.tv_like, normalColor);
            tvLike.setDrawable(0, Utils.getApp().getBaseContext().getResources().getDrawable(R.drawable.ic_community_forum_like)
                    , SizeUtils.dp2px(15)
                    , SizeUtils.dp2px(15));
        }
    }

    public void setRefreshData(ReplyBean replyBean) {
        List<ReplyBean> list = getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, replyBean);
        notifyDataSetChanged();
    }

    public void setReplyUser(String replyUser) {
        isSettingUserName = true;
        this.replyUser = replyUser;
    }

    /**
     * getFine() must parse as an integer. For example, "5" and liked becomes "4" and not liked,
     * while "5" and not liked becomes "6" and liked. Only this row is rebound.
     */
    public void setLiked(int position) {
        int num = Integer.parseInt(getData().get(position).getFine());
        boolean like = getData().get(position).isLikeId();
        getData().get(position).setFine(String.valueOf(like ? --num : ++num));
        getData().get(position).setLikeId(!like);
        notifyItemChanged(position);
    }

}
