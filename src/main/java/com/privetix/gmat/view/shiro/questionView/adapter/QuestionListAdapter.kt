/*
 * Maps each section model of a question page to its own view holder by view type, so a page made
 * of mixed section models can be shown in one list.
 */
package com.privetix.gmat.view.shiro.questionView.adapter

import android.content.Context
import android.view.ViewGroup
import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.Constants
import com.privetix.gmat.view.shiro.questionView.viewHolder.AnswerSelectorViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionResultViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionTextAnalysisViewHolder
import com.privetix.gmat.view.shiro.questionView.viewHolder.QuestionTitleViewHolder

/**
 * Builds the sections of a question page. The types match the models' getType() values:
 * TYPE_QUESTION_TITLE QuestionTitleModel, TYPE_ANSWER_SELECTOR AnswerSelectorModel,
 * TYPE_QUESTION_RESULT QuestionResultModel, TYPE_QUESTION_TEXT_ANALYSIS QuestionTextAnalysisModel.
 */
class QuestionListAdapter(
    models: List<BaseModel>
) : BaseListAdapter(models) {

    /**
     * Each branch builds a fresh holder through that holder's create(context) and never uses
     * parent.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        // A model whose type has no branch still gets a row, so a new section model needs a branch
        // here or it shows as a placeholder.
        return when (viewType) {
            Constants.TYPE_QUESTION_TITLE -> {
                QuestionTitleViewHolder.create(context)
            }
            Constants.TYPE_ANSWER_SELECTOR -> {
                // Only the context is passed here, unlike AnswerSelectorListAdapter, which hands
                // true and false index strings to its item holders; in this list those strings are
                // fields of AnswerSelectorModel.
                AnswerSelectorViewHolder.create(context)
            }
            Constants.TYPE_QUESTION_RESULT -> {
                QuestionResultViewHolder.create(context)
            }
            Constants.TYPE_QUESTION_TEXT_ANALYSIS -> {
                QuestionTextAnalysisViewHolder.create(context)
            }
            else -> {
                // TYPE_ANSWER_SELECTOR_ITEM and any unknown type render as a placeholder here.
                BaseViewHolder.Placeholder(context)
            }
        }
    }

}
