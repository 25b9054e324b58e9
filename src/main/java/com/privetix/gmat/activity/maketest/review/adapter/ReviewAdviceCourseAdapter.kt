/*
 * Shows each CourseDetailBean as a course card with title, time, cover image, purchase count and
 * price.
 */
package com.privetix.gmat.activity.maketest.review.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.course.CourseDetailBean
import com.privetix.gmat.R

class ReviewAdviceCourseAdapter : QuickRecyclerAdapter<CourseDetailBean>(R.layout.item_review_advice_course_view) {
    override fun convert(helper: BaseViewHolder, item: CourseDetailBean) {
        helper.setText(R.id.tv_six_course_title,item.contenttitle)
        helper.setText(R.id.tv_six_course_time, item.shcooltime)
        val view = helper.getView<ImageView>(R.id.iv_sixcoure_cover)
        // contentthumb holds only a path, so it is appended to a fixed host to form the full image
        // address that GlideUtil loads into the cover view.
        GlideUtil.load("https://app-host.example"+item.contentthumb, view)
        helper.setText(R.id.tv_six_course_buy_num, item.views.toString() + "人购买")
        helper.setText(R.id.tv_course_price, "￥"+item.price )
    }
}
