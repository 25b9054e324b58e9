/*
 * Inflates view_question_answer_selector_item into itself as one answer row and adds no behavior
 * of its own.
 */
package com.privetix.gmat.view.shiro.questionView.widget

import android.content.Context
import android.widget.RelativeLayout
import com.privetix.gmat.R

class AnswerSelectorItem(context: Context) : RelativeLayout(context) {

    init {
        inflate(context, R.layout.view_question_answer_selector_item, this)
    }

}
