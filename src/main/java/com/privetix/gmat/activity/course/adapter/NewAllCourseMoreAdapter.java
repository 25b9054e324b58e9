/*
 * Binds CourseBean items to the all-course item layout: title, duration from getTime, view count,
 * a short category tag, a cover image and a study-status badge. The tag is picked by substring
 * tests on the category name. The badge text and background, the status icon and the status label
 * and color are all chosen by one switch on the item's type.
 */
package com.privetix.gmat.activity.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.RoundImageView;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class NewAllCourseMoreAdapter extends QuickRecyclerAdapter<CourseBean> {

    public NewAllCourseMoreAdapter() {
        super(R.layout.item_course_act_course_all_more);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean data) {
        baseViewHolder.setText(R.id.tv_six_course_title, data.getContenttitle());
        baseViewHolder.setText(R.id.tv_six_course_time, "时长：" + data.getTime());
        baseViewHolder.setText(R.id.tv_six_course_view, "浏览：" + data.getViews());
        TextView tvClassType = baseViewHolder.getView(R.id.tvClassType);
        // Cleared first because rows are recycled. Without it, a row whose category matches none
        // of the tests would keep the previous item's tag.
        tvClassType.setText("");
        // Tests run in order and the first match wins, so a category name containing both CR and
        // SC shows CR. getCatname must not be null, or contains throws.
        if(data.getCatname().contains("CR")){
            tvClassType.setText("CR");
        }else if(data.getCatname().contains("SC")){
            tvClassType.setText("SC");
        }else if(data.getCatname().contains("RC")){
            tvClassType.setText("RC");
        }else if(data.getCatname().contains("数学Q")){
            tvClassType.setText("数学");
        }else if(data.getCatname().contains("备考")){
            tvClassType.setText("备考");
        }
        ImageView ivClassStatus = baseViewHolder.getView(R.id.ivClassStatus);
        TextView tvClassStatus = baseViewHolder.getView(R.id.tvClassStatus);
        TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        RoundImageView ivBg = baseViewHolder.getView(R.id.ivBg);
        // The thumbnail path is appended to the media host prefix before loading into the rounded
        // background image.
        GlideUtil.load("https://media.example"+data.getContentthumb(), ivBg,R.mipmap.bg_bg);

        // Appending an empty string turns the type into text so it can match the string cases; a
        // type of 1 becomes "1" and selects the interrupted state.
        switch (data.getType()+""){
            // Type 0 means not yet studied: translucent black badge, play icon and a gray trial
            // label.
            case "0":
                tvStatus.setText("未学");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_black_top_left_bottom_right_8dp_bg);
                ivClassStatus.setImageResource(R.mipmap.literacy_play);
                tvClassStatus.setText("试听");
                tvClassStatus.setTextColor(mContext.getResources().getColor(R.color.gray_999));
                break;
            // Type 1 means interrupted: red badge, stop icon and a red continue label.
            case "1":
                tvStatus.setText("中断");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_red_top_left_bottom_right_8dp_bg);
                ivClassStatus.setImageResource(R.mipmap.literacy_stop);
                tvClassStatus.setText("继续");
                tvClassStatus.setTextColor(mContext.getResources().getColor(R.color.red_color_F44C4C));
                break;
            // Type 2 means finished: green badge, success icon and a green done label.
            case "2":
                tvStatus.setText("完成");
                tvStatus.setBackgroundResource(R.drawable.shape_trans_green_top_left_bottom_right_8dp_bg);
                ivClassStatus.setImageResource(R.mipmap.literacy_succ);
                tvClassStatus.setText("完成");
                tvClassStatus.setTextColor(mContext.getResources().getColor(R.color.green_color_27BF67));
                break;
        }
    }
}
