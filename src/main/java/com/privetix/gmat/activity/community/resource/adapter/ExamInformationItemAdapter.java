/*
 * Binds exam news items to list rows, showing a title, a publish date, a view count, a follow
 * label and a rounded thumbnail.
 */
package com.privetix.gmat.activity.community.resource.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.TimeUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.gmat.R;

/**
 * 考试资讯适配器
 */
public class ExamInformationItemAdapter extends QuickRecyclerAdapter<ExamListBean> {

    public ExamInformationItemAdapter() {
        super(R.layout.item_community_resource_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListBean item) {
        helper.setText(R.id.tv_title, item.getContenttitle());
        // The input time is parsed as a long timestamp and printed as year-month-day, and a
        // non-numeric value throws NumberFormatException.
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_time,
                TimeUtil.longToString(Long.parseLong(item.getContentinputtime()), TimeUtil.YYYY_MM_DD));
        helper.setText(R.id.tv_viewer, item.getViews());
        // The follow label is visible only when follow equals 1 and is hidden for any other value.
        if (item.getFollow() == 1){
            helper.setGone(R.id.tv_follow_status, true);
        }else {
            helper.setGone(R.id.tv_follow_status, false);
        }

        RoundImageView imageView = helper.getView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.iv_img);
        // The thumbnail path is appended to a fixed image host prefix, so a relative path becomes
        // a full URL.
        GlideUtil.loadCornerImage(imageView, "https://img-host.example/" + item.getContentthumb());
    }
}
