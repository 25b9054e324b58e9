/*
 * Provides a two-tab toggle between progress and statistics and keeps a ViewPager and its own
 * highlight in step. A tab click sets position and calls updateSelectStatus, which moves the pager
 * and restyles both labels. target registers a page listener so that swipes feed the same path.
 * Until target is called, only the styling changes.
 */
package com.privetix.gmat.ui.wordStatistics.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.privetix.gmat.R
import kotlinx.android.synthetic.main.layout_act_statistics_tab_selector.view.*

class TabSelector(context: Context, attr: AttributeSet) : RelativeLayout(context, attr) {

    private var position = 0

    // Null until target is called; until then, updateSelectStatus skips the page change.
    private var viewPager: ViewPager? = null

    init {

        inflate(context, R.layout.layout_act_statistics_tab_selector, this)

        tvProgress.setOnClickListener {
            position = 0
            updateSelectStatus()
        }

        tvStatistics.setOnClickListener {
            position = 1
            updateSelectStatus()
        }

    }

    fun target(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page selections, whether from a swipe or from setCurrentItem in updateSelectStatus,
            // reuse the same restyling.
            override fun onPageSelected(position: Int) {
                this@TabSelector.position = position
                updateSelectStatus()
            }

        })
    }

    private fun updateSelectStatus() {
        // Animates the pager to the chosen tab before the labels are restyled.
        viewPager?.setCurrentItem(position, true)
        // Position 0 highlights the progress tab; any other value highlights the statistics tab.
        if (position == 0) {
            tvProgress.setTextColor(Color.WHITE)
            tvProgress.setBackgroundResource(R.drawable.shape_bg_act_statistics_tab_selector_left)
            tvStatistics.setTextColor(Color.parseColor("#4276D6"))
            tvStatistics.setBackgroundResource(0)
        } else {
            tvProgress.setTextColor(Color.parseColor("#4276D6"))
            tvProgress.setBackgroundResource(0)
            tvStatistics.setTextColor(Color.WHITE)
            tvStatistics.setBackgroundResource(R.drawable.shape_bg_act_statistics_tab_selector_right)
        }
    }

}
