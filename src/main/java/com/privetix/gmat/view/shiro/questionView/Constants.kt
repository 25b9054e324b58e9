/*
 * Integer type codes that tell apart the title, answer selector, selector item, result, text
 * analysis and analysis item entries.
 */
package com.privetix.gmat.view.shiro.questionView

class Constants {
    companion object {
        const val TYPE_QUESTION_TITLE = 1
        const val TYPE_ANSWER_SELECTOR = 2
        const val TYPE_ANSWER_SELECTOR_ITEM = 3
        const val TYPE_QUESTION_RESULT = 4
        const val TYPE_QUESTION_TEXT_ANALYSIS = 5
        const val TYPE_QUESTION_TEXT_ANALYSIS_ITEM = 6
    }
}
