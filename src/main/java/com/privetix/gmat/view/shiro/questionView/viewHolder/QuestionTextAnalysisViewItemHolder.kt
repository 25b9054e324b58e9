/*
 * Shows one user-written analysis of a question: its author's name, publish time and text are
 * copied from the model into the three text views of the item layout. The holder keeps no state of
 * its own, so each bind fully replaces what an earlier bind showed.
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.model.QuestionTextAnalysisItemModel
import com.privetix.gmat.view.shiro.questionView.widget.QuestionTextAnalysisItem
import kotlinx.android.synthetic.main.view_question_analysis_item.view.*

class QuestionTextAnalysisViewItemHolder(val view: QuestionTextAnalysisItem) :
    BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context): QuestionTextAnalysisViewItemHolder {
            return QuestionTextAnalysisViewItemHolder(QuestionTextAnalysisItem(context))
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        // Any other model type throws ClassCastException here.
        val item = model as QuestionTextAnalysisItemModel
        view.tvAnalysisUser.text = item.username
        view.tvAnalysisTime.text = item.publishedAt
        view.tvAnalysisContent.text = item.analysis
    }
}
