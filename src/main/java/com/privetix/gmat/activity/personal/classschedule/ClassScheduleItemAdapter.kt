/*
 * Binds schedule entries into a sectioned list. Header entries show their header text, and other
 * entries show one class's time, subject and room studentWord, along with a join button.
 */
package com.privetix.gmat.activity.personal.classschedule

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class ClassScheduleItemAdapter(data: List<ClassScheduleData>?) :
    BaseSectionQuickAdapter<ClassScheduleData, BaseViewHolder>(
        R.layout.item_class_schedule,
        R.layout.item_class_schedule_header,
        data
    ) {

    override fun convertHead(helper: BaseViewHolder, item: ClassScheduleData) {
        helper.setText(R.id.class_header, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: ClassScheduleData) {
        helper.setText(R.id.class_time, item.t.time)
        helper.setText(R.id.class_name, item.t.subject)
        helper.setText(R.id.class_password, item.t.room.studentWord)
        // Join button clicks go to the adapter's child-click listener rather than the row's item
        // click.
        helper.addOnClickListener(R.id.btn_join)
    }

}
