/*
 * Inflates view_question_title into itself and adds no behavior, so its content comes only from
 * that layout.
 */
package com.privetix.gmat.view.shiro.questionView.widget

import android.content.Context
import android.widget.RelativeLayout
import com.privetix.gmat.R

class QuestionTitle(context: Context) : RelativeLayout(context) {
    init {
        inflate(context, R.layout.view_question_title, this)
    }
}
