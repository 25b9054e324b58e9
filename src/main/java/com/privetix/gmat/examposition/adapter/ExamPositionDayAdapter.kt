/*
 * Binds calendar cells from TimeBean items. It shows the day number only for cells of type 0 and
 * strikes through every day that is not in the selected list.
 */
package com.privetix.gmat.examposition.adapter

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.jeek.calendar.widget.calendar.TimeBean
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

class ExamPositionDayAdapter :QuickRecyclerAdapter<TimeBean>(R.layout.item_exam_position_day) {
    private var selectDay: List<Int> = ArrayList<Int>()
    override fun convert(helper: BaseViewHolder, item: TimeBean) {
        val textView=helper.getView<TextView>(R.id.tv_title)
        // Cells of other types are still bound and keep their grid slot, but their text is not
        // shown.
        helper.setVisible(R.id.tv_title,item.type==0)
        helper.setText(R.id.tv_title,item.day.toString())
        textView.setSelected(selectDay.contains(item.day))
        // Both branches are needed because views are recycled. A cell that was struck through must
        // have the flag cleared when it later shows a selected day.
        if(!selectDay.contains(item.day)){
            textView.getPaint().setFlags(textView.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        }else{
            textView.getPaint().setFlags(textView.getPaint().getFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        }
    }

    fun setSelectDay(selectDay:List<Int>){
        this.selectDay=selectDay
        notifyDataSetChanged()
    }
}
