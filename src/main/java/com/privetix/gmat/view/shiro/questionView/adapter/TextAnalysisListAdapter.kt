/*
 * Creates the view holders for the items inside a text analysis section, choosing each holder by
 * view type.
 */
package com.privetix.gmat.view.shiro.questionView.adapter

import android.content.Context
import android.view.ViewGroup
import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.Constants
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionTextAnalysisViewItemHolder

/**
 * Inner list of a QuestionTextAnalysisModel. TYPE_QUESTION_TEXT_ANALYSIS_ITEM matches
 * QuestionTextAnalysisItemModel.getType(), and every other type becomes a placeholder.
 */
class TextAnalysisListAdapter(
    models: List<BaseModel>
) : BaseListAdapter(models) {

    /**
     * parent is not used; each holder is built from context alone, so a new kind of item needs its
     * own branch here or it shows as a placeholder.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        return when (viewType) {
            Constants.TYPE_QUESTION_TEXT_ANALYSIS_ITEM -> {
                QuestionTextAnalysisViewItemHolder.create(context)
            }
            else -> {
                BaseViewHolder.Placeholder(context)
            }
        }
    }

}
