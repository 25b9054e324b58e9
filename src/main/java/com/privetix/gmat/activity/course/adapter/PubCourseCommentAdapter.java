/*
 * Reuses the user-comment row layout for PubCourseMsgBean items, filling a circular portrait, the
 * user name, a formatted creation time and the comment text.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.course.PubCourseMsgBean;
import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PubCourseCommentAdapter extends QuickRecyclerAdapter<PubCourseMsgBean> {

    public PubCourseCommentAdapter() {
        super(R.layout.item_layout_comment_user);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PubCourseMsgBean data) {
        // The user photo is a path appended to the media host prefix.
        GlideUtil.loadCircleImage((CircleImageView) baseViewHolder.getView(R.id.civ_comment_user_portrait), "https://media.example"+data.getUserPhoto());
        baseViewHolder.setText(R.id.tv_comment_user_name, data.getUsername());
        // The creation time is a long formatted by TimeUtil with the pattern MM-dd HH:mm, so the
        // row shows month, day, hour and minute but no year.
        baseViewHolder.setText(R.id.tv_comment_time, TimeUtil.longToString(data.getCreateTime(), "MM-dd HH:mm"));
        baseViewHolder.setText(R.id.tv_comment_content, data.getComment());
    }
}
