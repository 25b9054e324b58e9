/*
 * Wraps a ListTitle widget as a list row. onBind and onCreate are empty, so the bound model never
 * changes the view; create builds the holder around a new ListTitle.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.widget.ListTitle

class ListTitleViewHolder(view: ListTitle) : BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = ListTitleViewHolder(ListTitle(context))
    }
}
