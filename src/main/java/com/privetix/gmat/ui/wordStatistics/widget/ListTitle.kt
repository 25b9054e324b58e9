/*
 * Inflates the progress list title layout into itself on construction and adds no other behaviour.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.widget.RelativeLayout
import com.privetix.gmat.R

class ListTitle(context: Context) : RelativeLayout(context) {

    init {
        inflate(context, R.layout.layout_act_statistics_progress_list_title, this)
    }

}
