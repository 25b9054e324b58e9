/*
 * Binds each OriginData name onto a card. When Account.isIsLoadOG() is false and the name contains
 * either listed marker, the item is flagged through isShowOGLimit and its card is greyed;
 * otherwise the card is white.
 */
package com.privetix.gmat.activity.maketest.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.OriginData
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.meetsl.scardview.SCardView

class TikuCategoryAdapter : QuickRecyclerAdapter<OriginData>(R.layout.item_search_tiku_category_view) {

    override fun convert(helper: BaseViewHolder, item: OriginData) {
        helper.setText(R.id.tvTitle, item.name)
        val tvLevel = helper.getView<TextView>(R.id.tvLevel)

        // The flag is only ever set to true here, so an item that later binds through the white
        // branch keeps an earlier true value.
        if (!Account.isIsLoadOG() && (item.name!!.contains("OG") || item.name!!.contains("破解版"))) {
            item.isShowOGLimit = true
            helper.getView<SCardView>(R.id.scardSearch).setCardBackgroundColor(mContext!!.resources.getColor(R.color.bg_grey_enable))
        } else {
            helper.getView<SCardView>(R.id.scardSearch).setCardBackgroundColor(mContext!!.resources.getColor(R.color.white))
        }
    }
}
