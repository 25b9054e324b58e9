/*
 * Shows a question's answer options in a vertical RecyclerView inflated from
 * view_question_answer_selector. initAdapter builds an AnswerSelectorListAdapter from the model's
 * items and its true and false answers, and it does this only once per widget.
 */
package com.privetix.gmat.view.shiro.questionView.widget

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetix.gmat.R
import com.privetix.gmat.view.shiro.questionView.adapter.AnswerSelectorListAdapter
import com.privetix.gmat.view.shiro.questionView.model.AnswerSelectorModel
import kotlinx.android.synthetic.main.view_question_answer_selector.view.*

class AnswerSelector(context: Context) : RelativeLayout(context) {

    var adapter: AnswerSelectorListAdapter? = null

    init {
        inflate(context, R.layout.view_question_answer_selector, this)

        list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tells RecyclerView that item changes never resize the list itself, so it can skip
        // relayout of the whole view.
        list.setHasFixedSize(true)
    }

    fun initAdapter(model: AnswerSelectorModel) {
        // Only the first model is wired; later calls return here, even with a different model.
        if (adapter != null) {
            return
        }
        adapter = AnswerSelectorListAdapter(
            model.selectorItemModels,
            model.trueAnswer,
            model.falseAnswer
        )
        list.adapter = adapter
    }
}
