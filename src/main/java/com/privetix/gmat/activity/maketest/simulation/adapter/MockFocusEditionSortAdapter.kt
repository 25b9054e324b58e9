/*
 * Shows each item, a list of MockAllSubjectOrder, as one cell with the names stacked line by line.
 * At most one position is shown as selected, and both the text and its background carry the
 * selected state.
 */
package com.privetix.gmat.activity.maketest.simulation.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.mock.MockAllSubjectOrder
import com.privetix.gmat.R

class MockFocusEditionSortAdapter :
    BaseQuickAdapter<List<MockAllSubjectOrder>, BaseViewHolder>(R.layout.layout_mock_hint_sort) {

    /**
     * -1 means nothing is selected, because no adapter position is negative.
     */
    private var itemPosition = -1

    /**
     * Redraws every row, so the old selection clears along with the new one being set.
     */
    fun setSelectItem(position: Int) {
        itemPosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: List<MockAllSubjectOrder>) {
        var text = ""
        item.forEach {
            // The first name starts the text and each later one follows after a newline, so [A, B,
            // C] gives "A\nB\nC"; an empty list leaves the cell blank.
            if( TextUtils.isEmpty(text) ){
                text = it.name
            } else {
                text += "\n" + it.name
            }
        }
        helper.setText(R.id.item_sort, text)
        helper.getView<TextView>(R.id.item_sort).isSelected = itemPosition == helper.adapterPosition
        helper.getView<LinearLayout>(R.id.item_background).isSelected = itemPosition == helper.adapterPosition
    }
}
