package com.privetix.gmat.ui.wordStatistics.adapter

import android.content.Context
import android.view.ViewGroup

import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.Constants
import com.privetix.gmat.ui.wordStatistics.viewHolder.Top10RankingViewHolder

class Top10RankingListAdapter(models: List<BaseModel>) : BaseListAdapter(models) {

    /**
     * Only view type TYPE_TOP_10_RANKING yields a top-10 ranking holder. Every other type gets a
     * placeholder, so an unexpected row type does not throw here.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when(viewType) {
            Constants.TYPE_TOP_10_RANKING -> {
                Top10RankingViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            else -> {
                BaseViewHolder.Placeholder(context) as BaseViewHolder<BaseModel>
            }
        }
    }
}
