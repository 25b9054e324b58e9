/*
 * Binds a QuestionTextAnalysis widget to a model: create builds the widget and holder together,
 * and onBind passes the model's analyses list to the widget.
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.model.QuestionTextAnalysisModel
import com.privetix.gmat.view.shiro.questionView.widget.QuestionTextAnalysis

class QuestionTextAnalysisViewHolder(val view: QuestionTextAnalysis) :
    BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context): QuestionTextAnalysisViewHolder {
            return QuestionTextAnalysisViewHolder(QuestionTextAnalysis(context))
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        // The cast throws for any other BaseModel type, and initAdapter ignores later calls, so
        // rebinding keeps the first list on screen.
        view.initAdapter((model as QuestionTextAnalysisModel).analyses)
    }
}
