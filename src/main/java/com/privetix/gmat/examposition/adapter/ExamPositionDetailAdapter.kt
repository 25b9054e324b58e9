/*
 * Binds each exam location row: the area title, the address text, and a calendar view fed with the
 * item's month string and its chosen-day timestamps.
 */
package com.privetix.gmat.examposition.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.examposition.ExamPositionItemBean
import com.privetix.gmat.R
import com.privetix.gmat.examposition.view.ExamPositionCalender

class ExamPositionDetailAdapter:QuickRecyclerAdapter<ExamPositionItemBean>(R.layout.item_exam_position_detail) {

    override fun convert(helper: BaseViewHolder, item: ExamPositionItemBean) {
        helper.setText(R.id.tv_title,item.area)
        helper.setText(com.privetix.common.R.id.tv_content,item.address)
        val calender=helper.getView<ExamPositionCalender>(R.id.calender)
        // The month is parsed as year-month, and the calendar's day grid is rebuilt on every bind.
        calender.setData(item.month,item.day)

    }
}
