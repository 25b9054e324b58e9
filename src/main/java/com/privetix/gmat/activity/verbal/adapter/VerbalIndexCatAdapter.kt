/*
 * Binds each diagnosis category to a card showing its title, cover image and a count of users who
 * finished. It also registers the start button, so taps on it reach the adapter's child-click
 * listener instead of the row click.
 */
package com.privetix.gmat.activity.verbal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.mock.VerbalIndexCatData
import com.privetix.gmat.R

/**
 * 语文目录适配器
 */
class VerbalIndexCatAdapter : BaseQuickAdapter<VerbalIndexCatData, BaseViewHolder>(R.layout.item_verbal_index_cat) {

    override fun convert(helper: BaseViewHolder?, item: VerbalIndexCatData) {
        helper?.apply {
            setText(R.id.itemTitle, item.title)
            setText(R.id.itemPersonDoneNum, "${item.number}人已完成了诊断")
            addOnClickListener(R.id.itemStart)
            setImageResource(R.id.itemCover, item.drawableId)
        }
    }
}
