/*
 * Binds one lecture child entry to an item_community_lecture_child row: its title, view count and
 * like count as formatted text, plus a rounded thumbnail loaded through GlideUtil.
 */
package com.privetix.gmat.activity.community.lecture.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.resource.LecturceBean;
import com.privetix.gmat.R;

public class LectureHallChildAdapter extends QuickRecyclerAdapter<LecturceBean.ChildBean.DataBean> {

    public LectureHallChildAdapter() {
        super(R.layout.item_community_lecture_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturceBean.ChildBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getContentTitle());
        // %s formats getViews through String.valueOf whatever its type, and a null value prints as
        // the text null.
        helper.setText(R.id.tv_author_name, String.format("%s人学习", item.getViews()));
        helper.setText(R.id.tv_viewer, String.format("%s点赞", item.getFine()));
        RoundImageView roundImageView = helper.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img);
        // The thumbnail path from getContentthumb is appended to a fixed base address before it is
        // loaded into the rounded view.
        GlideUtil.loadCornerImage(roundImageView, "https://content.example/" + item.getContentthumb());
    }
}
