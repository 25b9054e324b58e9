/*
 * Binds a tab label and chooses its icon from the row's position. drawableId is a field shared by
 * every bind, not stored per row, so the icon for an unmapped position depends on bind order.
 */
package com.privetix.gmat.activity.community.resource.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.gmat.R

class ResourceTabAdapter(resId: Int) : QuickRecyclerAdapter<String>(resId) {
    //小图标
    var drawableId = 0

    /**
     * The `!!` throws if the holder is null.
     */
    override fun convert(helpter: BaseViewHolder?, item: String?) {
        helpter!!.setText(R.id.tv_tab, item)
       // positions past 9 keep the previously used icon
       drawableId = when(helpter.adapterPosition){
            0 -> R.mipmap.icon_resource_time
            1 -> R.mipmap.icon_resource_address
            2 -> R.mipmap.icon_resource_content
            3 -> R.mipmap.icon_resource_registration_process
            4 -> R.mipmap.icon_resource_price
            5 -> R.mipmap.icon_resource_review
            6 -> R.mipmap.icon_resource_card
            7 -> R.mipmap.icon_resource_take
            8 -> R.mipmap.icon_resource_send_point_way
            9 -> R.mipmap.data_study
            else -> drawableId
        }

        // Because drawableId carries over between binds, a row at position 12 bound right after
        // position 3 shows the position-3 icon. If no mapped row has been bound yet, 0 is passed.
        helpter.setImageResource(R.id.iv_tab,drawableId)
    }
}
