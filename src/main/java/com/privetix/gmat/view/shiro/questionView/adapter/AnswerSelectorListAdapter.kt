/*
 * Turns the models of an answer choice list into view holders by view type, and hands the
 * trueIndex and falseIndex strings it was built with to every AnswerSelectorItemViewHolder it
 * creates.
 */
package com.privetix.gmat.view.shiro.questionView.adapter

import android.content.Context
import android.view.ViewGroup
import com.privetix.gmat.base.v3.BaseListAdapter
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.Constants
import com.privetix.gmat.view.shiro.questionView.viewHolder.AnswerSelectorItemViewHolder

class AnswerSelectorListAdapter(
    models: List<BaseModel>,
    val trueIndex: String,
    val falseIndex: String
) : BaseListAdapter(models) {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        return when (viewType) {
            // Only TYPE_ANSWER_SELECTOR_ITEM gets a real holder. Any other type falls back to a
            // placeholder instead of failing.
            Constants.TYPE_ANSWER_SELECTOR_ITEM -> {
                // Both index strings go to each item holder unchanged; the adapter itself never
                // reads them.
                AnswerSelectorItemViewHolder.create(context, trueIndex, falseIndex)
            }
            else -> {
                BaseViewHolder.Placeholder(context)
            }
        }
    }
}
