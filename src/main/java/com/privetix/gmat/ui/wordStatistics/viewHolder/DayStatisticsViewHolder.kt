/*
 * Wraps a DayStatistics widget as a list row. onBind casts the model to DayStatisticsModel, which
 * throws for any other type, and hands it to setBarChartData. The view property repeats the
 * constructor argument.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.model.DayStatisticsModel
import com.privetix.gmat.ui.wordStatistics.widget.DayStatistics

class DayStatisticsViewHolder(view: DayStatistics) : BaseViewHolder<BaseModel>(view) {
    var view: DayStatistics = view

    override fun onBind(model: BaseModel) {
        view.setBarChartData(model as DayStatisticsModel)
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = DayStatisticsViewHolder(DayStatistics(context))
    }
}
