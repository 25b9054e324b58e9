package com.privetix.gmat.ui.wordStatistics.adapter

import android.content.Context
import android.view.ViewGroup

import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.Constants
import com.privetix.gmat.ui.wordStatistics.viewHolder.BookProgressBarViewHolder

class Top3BookStatisticsListAdapter(models: List<BaseModel>) : BaseListAdapter(models) {

    /**
     * Only view type TYPE_BOOK_PROGRESS_BAR yields a book progress bar holder. Every other type
     * falls back to a placeholder holder rather than throwing.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when(viewType) {
            Constants.TYPE_BOOK_PROGRESS_BAR -> {
                BookProgressBarViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            else -> {
                BaseViewHolder.Placeholder(context) as BaseViewHolder<BaseModel>
            }
        }
    }



}
