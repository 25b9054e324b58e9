/*
 * Binds each CourseBean in a course list to the all-course item layout, writing its title, a
 * duration label built from getHour and a view-count label.
 */
package com.privetix.gmat.activity.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class AllCourseMoreAdapter extends QuickRecyclerAdapter<CourseBean> {

    public AllCourseMoreAdapter() {
        super(R.layout.item_course_act_course_all_more);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean data) {
        baseViewHolder.setText(R.id.tv_six_course_title, data.getContenttitle());
        // Each label is a fixed prefix joined with the getter's value by string concatenation, so
        // a null value shows as the text null after the prefix.
        baseViewHolder.setText(R.id.tv_six_course_time, "时长：" + data.getHour());
        baseViewHolder.setText(R.id.tv_six_course_view, "浏览：" + data.getViews());
        ImageView ivClassStatus = baseViewHolder.getView(R.id.ivClassStatus);
        TextView tvClassStatus = baseViewHolder.getView(R.id.tvClassStatus);


    }
}
