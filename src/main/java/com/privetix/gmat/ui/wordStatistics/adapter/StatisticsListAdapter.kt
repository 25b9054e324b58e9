package com.privetix.gmat.ui.wordStatistics.adapter

import android.content.Context
import android.view.ViewGroup

import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.Constants
import com.privetix.gmat.ui.wordStatistics.viewHolder.DayStatisticsViewHolder
import com.privetix.gmat.ui.wordStatistics.viewHolder.WeekStatisticsViewHolder

class StatisticsListAdapter(models: List<BaseModel>) : BaseListAdapter(models) {

    /**
     * View type TYPE_WEEK_STATISTICS builds the week statistics holder and TYPE_DAY_STATISTICS the
     * day statistics holder. Any other type falls back to a placeholder instead of throwing.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when(viewType) {
            Constants.TYPE_WEEK_STATISTICS -> {
                WeekStatisticsViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            Constants.TYPE_DAY_STATISTICS -> {
                DayStatisticsViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            else -> {
                BaseViewHolder.Placeholder(context) as BaseViewHolder<BaseModel>
            }
        }
    }

}
