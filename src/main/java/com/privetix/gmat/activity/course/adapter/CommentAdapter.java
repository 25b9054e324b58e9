/*
 * Renders one UserCommentBean per row of the user-comment layout: a circular portrait loaded
 * through GlideUtil, plus nickname, time and content text.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.UserCommentBean;
import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter extends QuickRecyclerAdapter<UserCommentBean> {

    public CommentAdapter() {
        super(R.layout.item_layout_comment_user);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserCommentBean data) {
        // The photo field is treated as a path and appended to a fixed media host prefix, so it
        // must be relative. The view is cast to CircleImageView, so the layout's portrait view
        // must be of that type.
        GlideUtil.loadCircleImage((CircleImageView) baseViewHolder.getView(R.id.civ_comment_user_portrait), "https://media.example"+data.getPhoto());
        baseViewHolder.setText(R.id.tv_comment_user_name, data.getNickname());
        // c_time is shown exactly as delivered, with no formatting applied.
        baseViewHolder.setText(R.id.tv_comment_time, data.getC_time());
        baseViewHolder.setText(R.id.tv_comment_content, data.getContent());
    }
}
