/*
 * Binds one answer-option row. The option's index and text both take a colour chosen by comparing
 * its index with the correct index and the wrong-choice index given when the holder is created.
 * create builds the row widget itself, so each holder stays tied to one pair of indexes for all
 * its binds.
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.widget.AnswerSelectorItem
import kotlinx.android.synthetic.main.view_question_answer_selector_item.view.*
import unnamed.AnswerSelectorItemModel

/**
 * One option. The correct option (trueIndex) shows in green, the user's wrong choice
 * (falseIndex, empty when the user answered right) in red, the others in the normal colour.
 */
class AnswerSelectorItemViewHolder(
    val view: AnswerSelectorItem,
    private val trueIndex: String,
    private val falseIndex: String
) : BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context, trueIndex: String, falseIndex: String): AnswerSelectorItemViewHolder {
            return AnswerSelectorItemViewHolder(AnswerSelectorItem(context), trueIndex, falseIndex)
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        val item = model as AnswerSelectorItemModel
        // The comparison is exact string equality, and trueIndex is tested first. An option that
        // equals both indexes therefore turns green, not red.
        val colorRes = when (item.index) {
            trueIndex -> R.color.line_green
            falseIndex -> R.color.line_red
            else -> R.color.font_dark_dark
        }
        val color = view.resources.getColor(colorRes)
        view.tvSelectorIndex.text = item.index
        view.tvSelectorIndex.setTextColor(color)
        view.tvSelectorText.text = item.text
        view.tvSelectorText.setTextColor(color)
    }
}
