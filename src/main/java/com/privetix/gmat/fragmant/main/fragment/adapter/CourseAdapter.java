/*
 * Fills each course row with the price in yuan, the title, the message text, the category name and
 * a cover image taken from getImage().
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class CourseAdapter extends QuickRecyclerAdapter<CourseBean> {
    public CourseAdapter() {
        super(R.layout.item_course_act_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        helper.setText(R.id.tv_course_price,"￥"+item.getPrice());
        helper.setText(R.id.tv_six_course_title,item.getContenttitle());
        helper.setText(R.id.tv_six_course_time,item.getMessage());
        // The buy-count view is always set to empty text, so a recycled row never keeps an old
        // count.
        helper.setText(R.id.tv_six_course_buy_num,"");
        helper.setText(R.id.tv_cat_name,item.getName());


        // The image path is appended to a fixed host, using getImage() rather than the thumbnail
        // field.
        GlideUtil.load("https://course-host.example"+item.getImage(),(ImageView) helper.getView(R.id.iv_sixcoure_cover));

    }
}
