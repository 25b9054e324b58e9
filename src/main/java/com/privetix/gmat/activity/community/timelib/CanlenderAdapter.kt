/*
 * Draws one calendar cell per TimeBean. A type of -1 is a blank filler cell with no day number.
 * markType selects the decoration: 2 gives a blue circle with "安全", 1 a yellow circle with "换库", 3
 * a grey circle with "不建议", and 0 clears the circle and hides the label.
 */
package com.privetix.gmat.activity.community.timelib

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeek.calendar.widget.calendar.TimeBean
import com.privetix.gmat.R

class CanlenderAdapter : BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_calendar) {
    override fun convert(helper: BaseViewHolder, item: TimeBean?) {
        // A null item binds nothing, so a recycled cell keeps whatever it showed before.
        item?.let {
            val tvDate = helper.getView<TextView>(R.id.tvDateDay)
            val tvMark = helper.getView<TextView>(R.id.tvDateMark)
            helper.setText(R.id.tvDateDay, if (it.type == -1) "" else it.day.toString())
            // A markType outside 0–3 matches no branch and leaves the previous background, label
            // and selected state on a recycled cell.
            when(it.markType){
                2->{
                    tvDate.setBackgroundResource(R.drawable.shape_circle_blue_bg)
                    tvMark.visibility= View.VISIBLE
                    tvMark.text="安全"
                    tvMark.setTextColor(mContext.resources.getColor(R.color.font_blue))
                    tvDate.isSelected = true
                }
                1->{
                    tvDate.setBackgroundResource(R.drawable.shape_circle_yellow_bg)
                    tvMark.visibility= View.VISIBLE
                    tvMark.text="换库"
                    tvMark.setTextColor(mContext.resources.getColor(R.color.font_yellow))
                    tvDate.isSelected = true
                }
                3->{
                    tvDate.setBackgroundResource(R.drawable.shape_circle_grey_bg)
                    tvMark.visibility= View.VISIBLE
                    tvMark.text="不建议"
                    tvMark.setTextColor(mContext.resources.getColor(R.color.font_dark_light))
                    tvDate.isSelected = true
                }
                0->{
                    // Passing 0 removes the background, which undoes a circle left from an earlier
                    // bind of this holder.
                    tvDate.setBackgroundResource(0)
                    // INVISIBLE rather than GONE keeps the label's space, so the day numbers stay
                    // at the same height as in marked cells.
                    tvMark.visibility= View.INVISIBLE
                    tvDate.isSelected = false
                }
            }
        }
    }
}
