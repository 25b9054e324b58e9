/*
 * Supplies rows for a list of CourseBean items, each inflated from the difficult-course catalog
 * item layout that is passed to the QuickRecyclerAdapter base.
 */
package com.privetix.gmat.activity.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.gmat.R;

public class DifficultCourseCataklogAdapter extends QuickRecyclerAdapter<CourseBean> {


    public DifficultCourseCataklogAdapter() {
        super(R.layout.item_course_act_course_diffcult_catalog);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean data) {

    }
}
