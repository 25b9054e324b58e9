/*
 * Fills each course row with the title, the learner count, the category name and a thumbnail, plus
 * a status tag chosen from the item's type code.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class CourseAllAdapter extends QuickRecyclerAdapter<CourseBean> {


    public CourseAllAdapter() {
        super(R.layout.item_course_act_course_all);
    }


    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        helper.setText(R.id.tv_six_course_title, item.getContenttitle());
        // getViews() is shown with the suffix "人已学"; for example, 25 shows as "25人已学".
        helper.setText(R.id.tv_six_course_time, item.getViews() + "人已学");
        helper.setText(R.id.tvClassType, item.getCatname());
        ImageView ivCourseImage = helper.getView(R.id.ivCourseImage);
        GlideUtil.load("https://course-host.example"+item.getContentthumb(), ivCourseImage);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Type 0 shows "未学" on black, 1 shows "中断" on red and 2 shows "完成" on green. Any other
        // value leaves the tag as it was last set on this recycled view.
        switch (item.getType()) {
            case 0:
                tvStatus.setText("未学");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_black_top_left_bottom_right_8dp_bg);
                break;
            case 1:
                tvStatus.setText("中断");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_red_top_left_bottom_right_8dp_bg);
                break;
            case 2:
                tvStatus.setText("完成");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_green_top_left_bottom_right_8dp_bg);
                break;

        }
    }

}
