/*
 * Shows a vertical list of book progress models. setModels attaches the adapter once, and later
 * calls leave the first list in place.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.gmat.R
import com.privetix.gmat.ui.wordStatistics.adapter.Top3BookStatisticsListAdapter
import com.privetix.gmat.ui.wordStatistics.model.BookProgressBarModel
import kotlinx.android.synthetic.main.layout_top3_book_statistics.view.*

class Top3BookStatistics(context: Context): RelativeLayout(context) {

    init {
        inflate(context, R.layout.layout_top3_book_statistics, this)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        list.setHasFixedSize(true)
    }

    fun setModels(models: List<BookProgressBarModel>) {
        // An existing adapter means models were already set, so new ones are ignored.
        if (list.adapter != null) {
            return
        }
        list.adapter = Top3BookStatisticsListAdapter(models)
    }
}
