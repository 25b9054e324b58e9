/*
 * Inflates one row of the user ranking list and exposes its avatar image for callers to load.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.privetix.gmat.R

class Top10Ranking(context: Context): RelativeLayout(context) {

    init {
        inflate(context, R.layout.layout_act_statistics_progress_list_user_ranking, this)
    }

    /**
     * Initializers run after init in declaration order, so findViewById sees the inflated layout.
     */
    val imgAvatar: ImageView = findViewById(R.id.imgAvatar)

}
