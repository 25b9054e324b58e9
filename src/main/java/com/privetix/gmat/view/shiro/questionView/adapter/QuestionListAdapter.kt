package com.privetix.gmat.view.shiro.questionView.adapter

import android.content.Context
import android.view.ViewGroup
import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.AnswerSelectorViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionResultViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionTextAnalysisViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionTitleViewHolder

/**
 * Builds the sections of a question page. The types match the models' getType() values: 1
 * QuestionTitleModel, 2 AnswerSelectorModel, 4 QuestionResultModel, 5 QuestionTextAnalysisModel.
 */
class QuestionListAdapter(
    models: List<BaseModel>
) : BaseListAdapter(models) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        return when (viewType) {
            1 -> {
                QuestionTitleViewHolder.create(context)
            }
            2 -> {
                AnswerSelectorViewHolder.create(context)
            }
            4 -> {
                QuestionResultViewHolder.create(context)
            }
            5 -> {
                QuestionTextAnalysisViewHolder.create(context)
            }
            else -> {
                // Type 3 and any unknown type render as a placeholder here.
                BaseViewHolder.Placeholder(context)
            }
        }
    }

}
