/*
 * Binds one Top10RankingModel to a Top10Ranking row: rank, name, count, VIP flag and a
 * circle-cropped avatar. Ranks 1 to 3 show a rank image instead of the number, and whether the
 * divider line shows also depends on the rank. onCreate does nothing.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.helper.VipFlagHelper
import com.privetix.gmat.ui.wordStatistics.model.Top10RankingModel
import com.privetix.gmat.ui.wordStatistics.widget.Top10Ranking

class Top10RankingViewHolder(val view: Top10Ranking) :
    BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
        model as Top10RankingModel
        view.findViewById<TextView>(R.id.tvIndex).text = model.index.toString()
        // The rank text and the rank image never show together. Index 2 shows the image, and index
        // 4 shows the text.
        view.findViewById<TextView>(R.id.tvIndex).visibility = if (model.index > 3) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tvName).text = model.name
        view.findViewById<TextView>(R.id.tvCount).text = model.count.toString()
        view.findViewById<ImageView>(R.id.imgIndex).visibility = if (model.index > 3) View.GONE else View.VISIBLE
        // For an index above 3 the resource is 0, and the image is hidden at the same time.
        view.findViewById<ImageView>(R.id.imgIndex).setImageResource(
            when (model.index) {
                1 -> R.mipmap.process_bank_first
                2 -> R.mipmap.process_bank_seconed
                3 -> R.mipmap.process_bank_third
                else -> 0
            }
        )


        // The line is hidden only when the index is 10. Every other index, including those above
        // 10, keeps the line.
        view.findViewById<View>(R.id.viewLine).visibility = if (model.index != 10) View.VISIBLE else View.GONE

        VipFlagHelper
            .target(view.imgAvatar)
            .uid(model.uid)
            .apply()

        Glide.with(view.context).load(model.avatar).circleCrop().placeholder(R.mipmap.ic_portrait).into(view.imgAvatar)
    }

    override fun onCreate(context: Context) {
    }

    companion object {
        fun create(context: Context) = Top10RankingViewHolder(
            Top10Ranking(
                context
            )
        )
    }
}
