/*
 * Inflates the book progress bar layout into itself on construction and adds no other behaviour.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.privetix.gmat.R

class BookProgressBar(context: Context): RelativeLayout(context) {

    init {
        inflate(context, R.layout.layout_book_progress_bar, this)
    }

}
