/*
 * Binds a BookProgressBarModel to a BookProgressBar widget. It computes the current/total rate
 * once and uses it to set the progress bar, the foreground width and one of two percentage labels;
 * the count label shows the raw numbers. create builds the holder around a new widget, and
 * onCreate does nothing.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.ui.wordStatistics.model.BookProgressBarModel
import com.privetix.gmat.ui.wordStatistics.widget.BookProgressBar

class BookProgressBarViewHolder(val view: BookProgressBar) :
    BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
        // Posted so that the background width is measured before the foreground is sized
        view.post {
            // Throws ClassCastException if a model of any other type is bound to this holder.
            model as BookProgressBarModel
            // For example, 30/120 gives rate 0.25: progress 25, label "25.00%", and a foreground a
            // quarter of the background width. A total of 0 gives rate 0.
            val rate = (model.current.toDouble() / model.total).takeIf { it.isFinite() } ?: 0.0
            // The width is truncated to whole pixels: a rate of 1/3 on a 300 px background gives
            // 99.99, stored as 99.
            val progressWith = (rate * view.findViewById<View>(R.id.vBackground).width).toInt()

            view.findViewById<ProgressBar>(R.id.progressBar).progress = (rate * 100).toInt()
            view.findViewById<TextView>(R.id.tvProgress).text = "${model.current}/${model.total}"
            view.findViewById<RelativeLayout>(R.id.vForeground).layoutParams.width = progressWith
            view.findViewById<TextView>(R.id.tvTitle).text = model.title
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            view.findViewById<TextView>(R.id.tvPercentage).text =  String.format("%.2f", rate*100)+"%"
            view.findViewById<TextView>(R.id.tvPercentage80).text = String.format("%.2f", rate*100)+"%"

            // Exactly one percentage label is visible: tvPercentage below 0.8 and tvPercentage80
            // from 0.8 up. For example, 96/120 = 0.8 shows tvPercentage80.
            view.findViewById<TextView>(R.id.tvPercentage).visibility = if(rate >= 0.8) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.tvPercentage80).visibility = if(rate >= 0.8) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = BookProgressBarViewHolder(
            BookProgressBar(
                context
            )
        )
    }
}
