/*
 * Shows a question's result as three text rows: the correct answer, the time taken and the average
 * time, each behind a fixed Chinese label. The model's values are inserted through Kotlin string
 * templates, so a null value would appear as the text "null".
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.model.QuestionResultModel
import com.privetix.gmat.view.shiro.questionView.widget.QuestionResult
import kotlinx.android.synthetic.main.view_question_result.view.*

class QuestionResultViewHolder(val view: QuestionResult) :
    BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context): QuestionResultViewHolder {
            return QuestionResultViewHolder(QuestionResult(context))
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        val result = model as QuestionResultModel
        view.tvResultAnswer.text = "正确答案：${result.answer}"
        view.tvResultTime.text = "用时：${result.time}"
        view.tvResultAverageTime.text = "平均用时：${result.averageTime}"
    }
}
