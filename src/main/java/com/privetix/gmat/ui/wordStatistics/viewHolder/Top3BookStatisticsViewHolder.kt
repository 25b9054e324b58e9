/*
 * Wraps a Top3BookStatistics widget as a list row. onBind casts the model to
 * Top3BookStatisticsModel, which throws for any other type, and passes its models to setModels.
 * create builds the holder around a new widget.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.model.Top3BookStatisticsModel
import com.privetix.gmat.ui.wordStatistics.widget.Top3BookStatistics

class Top3BookStatisticsViewHolder(val view: Top3BookStatistics) :
    BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
        model as Top3BookStatisticsModel
        view.setModels(model.models)
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = Top3BookStatisticsViewHolder(
            Top3BookStatistics(
                context
            )
        )
    }
}
