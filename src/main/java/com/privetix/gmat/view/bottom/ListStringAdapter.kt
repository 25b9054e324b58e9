/*
 * Binds each string to a row title and marks the row whose position equals selectPosition as
 * selected, so its selected styling shows.
 */
package com.privetix.gmat.view.bottom

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class ListStringAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_recycler_item) {
    /**
     * -1 matches no adapter position, so no row starts selected. After setCheckedPosition(2), the
     * row at index 2 is the selected one.
     */
    private var selectPosition = -1
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item)
        val title = helper.getView<TextView>(R.id.tv_title)
        title.isSelected = selectPosition == helper.adapterPosition
    }

    fun setCheckedPosition(position: Int) {
        selectPosition = position
        notifyItemChanged(position)
    }
}
