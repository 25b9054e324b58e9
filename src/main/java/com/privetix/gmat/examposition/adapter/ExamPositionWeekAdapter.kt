/*
 * Puts each weekday label into tv_title of the same item layout the date cells use.
 */
package com.privetix.gmat.examposition.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

/**
 * 考位日历顶部的星期标题，一格一个，与下面的日期格同宽
 */
class ExamPositionWeekAdapter : QuickRecyclerAdapter<String>(R.layout.item_exam_position_day) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item)
    }
}
