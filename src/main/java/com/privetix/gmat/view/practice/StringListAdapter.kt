/*
 * Binds plain strings into list rows and marks one row as selected: the index last given to
 * setSelect, or row 0 before any call.
 */
package com.privetix.gmat.view.practice

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class StringListAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_duty_accout_item) {

    private var position: Int = 0
    fun setSelect(position: Int) {
        this.position = position
        // A full refresh also redraws the previously selected row as unselected.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.item_text, item)
        holder.getView<TextView>(R.id.item_text).isSelected = holder.layoutPosition == position
    }
}
