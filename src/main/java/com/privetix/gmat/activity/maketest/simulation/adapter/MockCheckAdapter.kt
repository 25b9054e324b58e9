/*
 * Lists FocusCheckData rows in a check table: each row shows its number, a mark icon only when the
 * row is marked, and a background that alternates with the row position.
 */
package com.privetix.gmat.activity.maketest.simulation.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.mock.FocusCheckData
import com.privetix.gmat.R

class MockCheckAdapter: BaseQuickAdapter<FocusCheckData, BaseViewHolder>(
    R.layout.layout_mock_check_item
) {

    override fun convert(helper: BaseViewHolder, item: FocusCheckData) {
        helper.setText(R.id.item_check_num, item.num.toString())
        val markImg = helper.getView<ImageView>(R.id.item_check_mark)
        if (item.mark == 1) {
            markImg.visibility = View.VISIBLE
        } else {
            // GONE removes the icon's space as well, so unmarked rows lay out without it.
            markImg.visibility = View.GONE
        }
        // Even positions get gray and odd positions get white, so rows 0, 1 and 2 read gray,
        // white, gray.
        helper.setBackgroundRes(R.id.check_group, if (helper.adapterPosition % 2 == 0) R.drawable.shape_check_bg_gray else R.drawable.shape_check_bg_white)
    }

}
