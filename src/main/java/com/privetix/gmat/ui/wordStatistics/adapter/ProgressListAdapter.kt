/*
 * Supplies row holders for the word-progress list. The model list goes straight to
 * BaseListAdapter, and this class only turns a view type number from Constants into a fresh holder
 * built from the context; the parent argument is ignored.
 */
package com.privetix.gmat.ui.wordStatistics.adapter

import android.content.Context
import android.view.ViewGroup

import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.Constants
import com.privetix.gmat.ui.wordStatistics.viewHolder.ListTitleViewHolder
import com.privetix.gmat.ui.wordStatistics.viewHolder.RankingViewHolder
import com.privetix.gmat.ui.wordStatistics.viewHolder.Top3BookStatisticsViewHolder

class ProgressListAdapter(models: List<BaseModel>) : BaseListAdapter(models) {

    /**
     * Maps view types TYPE_TOP3_BOOK_STATISTICS, TYPE_LIST_TITLE and TYPE_RANKING to the top-3
     * book, list title and ranking holders. Any other type gets a placeholder holder instead of an
     * exception.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        return when(viewType) {
            Constants.TYPE_TOP3_BOOK_STATISTICS -> {
                // Each branch casts its holder to BaseViewHolder<BaseModel> so every branch
                // matches the return type; because of type erasure this cast is not checked at
                // runtime.
                Top3BookStatisticsViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            Constants.TYPE_LIST_TITLE -> {
                ListTitleViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            Constants.TYPE_RANKING -> {
                RankingViewHolder.create(context) as BaseViewHolder<BaseModel>
            }
            else -> {
                BaseViewHolder.Placeholder(context) as BaseViewHolder<BaseModel>
            }
        }
    }

}
