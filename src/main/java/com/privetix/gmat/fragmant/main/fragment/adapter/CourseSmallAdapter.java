/*
 * Fills course rows with the title, price, cover image from getImage() and length; the constructor
 * decides which layout is used.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class CourseSmallAdapter extends QuickRecyclerAdapter<CourseBean> {

    /**
     * Public, static and not final, so any code can change this value for every instance.
     */
    public static int COURSE_SMALL_LIST_MORE=2;

    private  int type;

    /**
     * Uses the "more" layout; the no-argument constructor uses the compact layout.
     */
    public CourseSmallAdapter(int type) {
        super(R.layout.item_course_act_course_small_more);
        this.type=type;
    }

    public CourseSmallAdapter() {
        super(R.layout.item_course_act_course_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        helper.setText(R.id.tv_six_course_title,item.getContenttitle());
        helper.setText(R.id.tv_course_price,"￥"+item.getPrice());

        GlideUtil.load("https://course-host.example"+item.getImage(),(ImageView) helper.getView(R.id.iv_sixcoure_cover));
        // Shows getHour() after the "时长：" label.
        helper.setText(R.id.tv_six_course_time,"时长："+item.getHour());

    }
}
