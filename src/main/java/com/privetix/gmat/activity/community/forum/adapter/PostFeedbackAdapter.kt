/*
 * Binds a fixed list of five report reasons and marks one row as chosen. selectIndex is -1 until a
 * row is tapped, so no icon starts selected.
 */
package com.privetix.gmat.activity.community.forum.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.gmat.R

class PostFeedbackAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_layout_post_feedback, mutableListOf(
       "涉嫌暴力恐怖信息",
       "涉嫌淫秽色情信息",
       "涉嫌人身攻击信息",
       "涉嫌侵权信息",
       "其他有害信息"
    )
) {
    var selectIndex = -1
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.setText(R.id.item_feedback, item)
        // A row's icon is selected only when its position equals selectIndex. For example, with
        // selectIndex 2 only the third row, "涉嫌人身攻击信息", is marked.
        helper?.getView<ImageView>(R.id.item_select_btn)?.isSelected = (helper?.adapterPosition == selectIndex)
    }
}
