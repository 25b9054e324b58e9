/*
 * Shows a question's title. create builds the title widget, onCreate has nothing to do, and each
 * bind writes the model's title into the single text view, replacing whatever an earlier bind put
 * there.
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.model.QuestionTitleModel
import com.privetix.gmat.view.shiro.questionView.widget.QuestionTitle
import kotlinx.android.synthetic.main.view_question_title.view.*

class QuestionTitleViewHolder(val view: QuestionTitle) :
    BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context): QuestionTitleViewHolder {
            return QuestionTitleViewHolder(QuestionTitle(context))
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        // Throws ClassCastException if the model is not a QuestionTitleModel.
        view.tvQuestionTitle.text = (model as QuestionTitleModel).title
    }
}
