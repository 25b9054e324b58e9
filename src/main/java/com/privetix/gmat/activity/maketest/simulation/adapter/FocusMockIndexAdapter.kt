/*
 * Binds each VBean to one mock exam card: a practice count line, a title and icon picked from its
 * MockType, and the start button state picked from its status. The start and reset buttons are
 * registered as child views, so the host screen handles their taps through the adapter's child
 * click listener rather than here.
 */
package com.privetix.gmat.activity.maketest.simulation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.mock.VBean
import com.privetix.factory.presenter.mock.MockType
import com.privetix.gmat.R

class FocusMockIndexAdapter :
    BaseQuickAdapter<VBean, BaseViewHolder>(R.layout.item_simulation_index) {

    override fun convert(helper: BaseViewHolder, item: VBean) {
        helper.setText(R.id.sm_index_desc, "已有${item.num}人练习")
        // "模考" stays as the title when the type matches none of the four branches.
        var title = "模考"
        when (item.type) {
            MockType.ALL -> {
                title = "全科模考"
            }
            MockType.VERBAL -> {
                title = "语文模考"
            }
            MockType.QUANT -> {
                title = "数学模考"
            }
            MockType.DI -> {
                title = "DI模考"
            }
        }
        helper.setText(R.id.sm_index_title, title)
        // The icon uses its own when on the same type, and any unmatched type falls back to
        // mock_all, just as the title falls back above.
        helper.getView<ImageView>(R.id.sm_index_icon).setImageResource(
            when (item.type) {
                MockType.ALL -> {
                    R.mipmap.mock_all
                }
                MockType.VERBAL -> {
                    R.mipmap.mock_language
                }
                MockType.QUANT -> {
                    R.mipmap.mock_math
                }
                MockType.DI -> {
                    R.mipmap.mock_di
                }
                else -> R.mipmap.mock_all
            }
        )
        // Status 1 marks a mock that is already under way: the reset button shows and the start
        // label reads continue. Any other status hides reset and shows the start label.
        if (item.status == 1) {
            helper.setVisible(R.id.sm_index_reset, true)
            helper.setText(R.id.sm_index_start, "继续模考")
        } else {
            helper.setVisible(R.id.sm_index_reset, false)
            helper.setText(R.id.sm_index_start, "开始模考")
        }
        // Reset is registered even while it is hidden, so a visible reset button needs no extra
        // wiring.
        helper.addOnClickListener(R.id.sm_index_start, R.id.sm_index_reset)
    }
}
