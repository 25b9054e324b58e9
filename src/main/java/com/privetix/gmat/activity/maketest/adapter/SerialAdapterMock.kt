/*
 * Renders each OptionInfoData as a numbered tile in the mock layout, with the same styling as the
 * regular serial adapter: correct items are green and wrong ones red, filled with white text when
 * selected and outlined with colored text otherwise.
 */
package com.privetix.gmat.activity.maketest.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.maketest.OptionInfoData
import com.privetix.gmat.R

class SerialAdapterMock: QuickRecyclerAdapter<OptionInfoData>(R.layout.item_serial_item_layout_mock) {

    override fun convert(helper: BaseViewHolder?, item: OptionInfoData?) {
        helper!!.setText(R.id.serial_num_tv, item?.topicNum.toString())
        val textView = helper.getView<TextView>(R.id.serial_num_tv)
        // Sets the text color for unselected items; selected ones end up white either way, since
        // the next block overrides the color.
        if (item!!.isCorrect) {
            if (item.isSelected) {
                textView.setTextColor(getColor(R.color.font_white))
            } else {
                textView.setTextColor(getColor(R.color.bg_green))
            }
        } else {
            if (item.isSelected) {
                textView.setTextColor(getColor(R.color.font_white))
            } else {
                textView.setTextColor(getColor(R.color.font_red_price))
            }
        }
        // The background follows the same two flags, for example isCorrect=true and
        // isSelected=true gives the solid green shape.
        if (item.isSelected) {
            textView.setTextColor(getColor(R.color.font_white))
            if (item.isCorrect) {
                textView.setBackgroundResource(R.drawable.shape_small_corner4_green_bg)
            } else {
                textView.setBackgroundResource(R.drawable.shape_small_corner4_red_btn_bg)
            }
        } else {
            if (item.isCorrect) {
                textView.setBackgroundResource(R.drawable.shape_small_corner4_green_border)
            } else {
                textView.setBackgroundResource(R.drawable.shape_small_corner4_red_border)
            }
        }
    }

    /**
     * Looks up the color int for a resource id using the adapter's context.
     */
    private fun getColor(color: Int): Int {
        return mContext.resources.getColor(color)
    }

}
