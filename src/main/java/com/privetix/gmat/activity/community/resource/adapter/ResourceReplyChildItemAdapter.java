/*
 * Binds second-level replies: the author name, the content prefixed by a reply-target name when
 * one is known, and a divider between rows. The reply target comes from the item itself, or from a
 * name fixed by setReplyUser, which the parent adapter calls before it loads data.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级回复适配器
 */
public class ResourceReplyChildItemAdapter extends QuickRecyclerAdapter<ReplyBean> {

    /**
     * Fallback reply target, overwritten from each item unless setReplyUser has locked it.
     */
    private String replyUser;
    private boolean isSettingUserName;

    public ResourceReplyChildItemAdapter() {
        super(R.layout.item_community_resource_reply_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        //姓名
        helper.setText(R.id.tv_reply_name, (TextUtils.isEmpty(item.getNickname())
                ?
                item.getUName() :
                item.getNickname()) + ":");

        //回复内容
        helper.setText(R.id.tv_reply_content, item.getContent());
        TextView tvReply = helper.getView(R.id.tv_reply_content);
        SpanUtils spanUtils = SpanUtils.with(tvReply);

        // Without a locked name, the field takes this item's replyUser, so the value used below
        // belongs to the current row.
        if (!isSettingUserName) {
            replyUser = item.getReplyUser();
        }

        if (TextUtils.isEmpty(item.getReplyUserName()) && TextUtils.isEmpty(replyUser)) {

        } else {
            // The item's own replyUserName wins over replyUser. An empty name with replyUser A
            // gives a grey 回复, a blue A, then a dark :content, and this replaces the plain content
            // set above.
            spanUtils.append("回复")
                    .setForegroundColor(mContext.getResources().getColor(R.color.font_grey_enable))
                    .append(TextUtils.isEmpty(item.getReplyUserName()) ?
                            replyUser :
                            item.getReplyUserName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.bg_blue))
                    .append(":" + item.getContent())
                    .setForegroundColor(mContext.getResources().getColor(R.color.font_dark_dark_shallow));
            tvReply.setText(spanUtils.create());
        }

        View line = helper.getView(R.id.view_line);
        // The last row hides its divider: with 3 replies, position 2 equals size minus 1.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }

    public void setRefreshData(ReplyBean replyBean) {
        List<ReplyBean> data = getData();
        List<ReplyBean> child;
        if (data != null) {
            child = data;
        } else {
            child = new ArrayList<>();
        }
        // New replies go to the top and every row is redrawn, which also moves the last-row
        // divider.
        child.add(0, replyBean);
        notifyDataSetChanged();
    }

    public void setReplyUser(String user) {
        isSettingUserName = true;
        this.replyUser = user;
    }
}
