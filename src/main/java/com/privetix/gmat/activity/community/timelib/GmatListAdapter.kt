/*
 * Multi-type list in which items report itemType 1 for head rows or 2 for date rows. Only type-2
 * rows are filled here, so head rows show just their layout's defaults. A date row shows the
 * month, its dates and day counts as newline-separated columns, and alternating row colours.
 */
package com.privetix.gmat.activity.community.timelib

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privetix.factory.data.DateTableListBean
import com.privetix.gmat.R

class GmatListAdapter(data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    data
) {
    init {
        // 1: head, 2: item
        addItemType(1, R.layout.item_date_list_head)
            addItemType(2, R.layout.item_date_list)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            2 -> {
                // itemType 2 is assumed to be a DateTableListBean. Any other class here throws
                // ClassCastException.
                val dateTableListBean=item as DateTableListBean
                helper.setText(R.id.tvItemMonth,dateTableListBean.month)
                var date=""
                var days=""
                // Each date is paired with days at the same index, so a days list shorter than
                // date throws. For example, dates ["a","b"] with days ["3","5"] build "\na\nb" and
                // "\n3\n5".
                dateTableListBean.date.forEachIndexed { index, s ->
                    date=date+"\n"+s
                    days=days+"\n"+dateTableListBean.days[index]
                }
                 // trim drops the leading newline from the first append.
                 helper.setText(R.id.tvItemDate,date.trim())
                helper.setText(R.id.tvItemDays,days.trim())
                // Parity uses adapterPosition, which counts head rows too. Position 1 gives
                // (1+1)%2 == 0, which is bg_blue_shallow, and position 2 gives
                // bg_blue_shallow_light.
                if ((helper.adapterPosition + 1) % 2 == 0) {
                    helper.setBackgroundColor(
                        R.id.ll_time_list_parent,
                        mContext.resources.getColor(R.color.bg_blue_shallow)
                    )
                } else {
                    helper.setBackgroundColor(
                        R.id.ll_time_list_parent,
                        mContext.resources.getColor(R.color.bg_blue_shallow_light)
                    )
                }
            }
        }
    }
}
