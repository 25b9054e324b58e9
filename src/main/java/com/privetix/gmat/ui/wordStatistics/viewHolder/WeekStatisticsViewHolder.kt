/*
 * Wraps a WeekStatistics widget as a list row. onBind casts the model to WeekStatisticsModel,
 * which throws for any other type, and passes it to setPieChartData. create builds the holder
 * around a new widget, and onCreate is empty.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.model.WeekStatisticsModel
import com.privetix.gmat.ui.wordStatistics.widget.WeekStatistics

class WeekStatisticsViewHolder(val view: WeekStatistics) :
    BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
        view.setPieChartData(model as WeekStatisticsModel)
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = WeekStatisticsViewHolder(
            WeekStatistics(
                context
            )
        )
    }
}
