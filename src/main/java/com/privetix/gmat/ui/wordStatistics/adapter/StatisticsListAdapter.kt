package com.privetix.gmat.ui.wordStatistics.adapter

import android.content.Context
import android.view.ViewGroup

import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.viewHolder.DayStatisticsViewHolder
import com.privetix.gmat.ui.wordStatistics.viewHolder.WeekStatisticsViewHolder

class StatisticsListAdapter(models: List<BaseModel>) : BaseListAdapter(models) {

    /**
     * View type 7 builds the week statistics holder and 8 the day statistics holder. Any other
     * type falls back to a placeholder instead of throwing.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when(viewType) {
            7 -> {
                WeekStatisticsViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            8 -> {
                DayStatisticsViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            else -> {
                BaseViewHolder.Placeholder(context) as BaseViewHolder<BaseModel>
            }
        }
    }

}
