/*
 * Wraps an AnswerSelector widget as a view holder. create builds the widget, onCreate has nothing
 * to do, and each bind hands the model to the widget's initAdapter.
 */
package com.privetix.gmat.view.shiro.questionView.viewHolder

import android.content.Context
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.view.shiro.questionView.model.AnswerSelectorModel
import com.privetix.gmat.view.shiro.questionView.widget.AnswerSelector

class AnswerSelectorViewHolder(val view: AnswerSelector) :
    BaseViewHolder<BaseModel>(view) {

    companion object {
        fun create(context: Context): AnswerSelectorViewHolder {
            return AnswerSelectorViewHolder(AnswerSelector(context))
        }
    }

    override fun onCreate(context: Context) {

    }

    override fun onBind(model: BaseModel) {
        // Only the first bind sets the options, because initAdapter ignores later calls.
        view.initAdapter(model as AnswerSelectorModel)
    }
}
