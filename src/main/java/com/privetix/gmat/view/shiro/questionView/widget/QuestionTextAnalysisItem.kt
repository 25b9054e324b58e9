/*
 * Inflates view_question_analysis_item into itself as one analysis row and has no other logic.
 */
package com.privetix.gmat.view.shiro.questionView.widget

import android.content.Context
import android.widget.RelativeLayout
import com.privetix.gmat.R

class QuestionTextAnalysisItem(context: Context) : RelativeLayout(context) {
    init {
        inflate(context, R.layout.view_question_analysis_item, this)
    }
}
