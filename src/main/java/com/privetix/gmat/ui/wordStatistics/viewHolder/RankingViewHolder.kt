/*
 * Fills a Ranking widget from a RankingModel in two steps. setMyRanking writes the current user's
 * name, word count, rank text and rank icon and loads the avatar; then setUserRanking lists the
 * top-ten entries in a nested RecyclerView. onBind casts the model to RankingModel first, so any
 * other model type throws.
 */
package com.privetix.gmat.ui.wordStatistics.viewHolder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.base.v3.BaseViewHolder
import com.privetix.gmat.base.v3.helper.RecyclerViewHelper
import com.privetix.gmat.helper.VipFlagHelper
import com.privetix.gmat.ui.wordStatistics.adapter.Top10RankingListAdapter
import com.privetix.gmat.ui.wordStatistics.model.MyRankingModel
import com.privetix.gmat.ui.wordStatistics.model.RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top10RankingModel
import com.privetix.gmat.ui.wordStatistics.widget.Ranking

class RankingViewHolder(val view: Ranking) : BaseViewHolder<BaseModel>(view) {
    override fun onBind(model: BaseModel) {
        model as RankingModel
        setMyRanking(model.myRankingModel)
        setUserRanking(model.top10RankingModels)
    }

    override fun onCreate(context: Context) {
    }

    private fun setMyRanking(model: MyRankingModel) {
        view.findViewById<TextView>(R.id.tvName).text = model.name
        view.findViewById<TextView>(R.id.tvCount).text = "背词量 ${model.count}"
        // Any index outside 1..10, such as 0 or 11, gets the not-ranked text and the
        // process_bank_out icon. An index of 4 gives "第4名" and process_bank_on.
        view.findViewById<TextView>(R.id.tvIndexDesc).text = if (model.index !in 1..10) "当前排名未上榜" else "第${model.index}名"
        view.findViewById<ImageView>(R.id.imgIndexFlag)
            .setImageResource(if (model.index !in 1..10) R.mipmap.process_bank_out else R.mipmap.process_bank_on)

        // The VIP flag uses the logged-in account's uid from Account.getUser(), not a uid taken
        // from the model.
        VipFlagHelper
            .target(view.imgAvatar)
            .uid(Account.getUser().uid)
            .apply()
        Glide.with(view).load(model.avatar).placeholder(R.mipmap.ic_portrait).circleCrop().into(view.imgAvatar)
    }


    private fun setUserRanking(data: List<Top10RankingModel>) {
        val context = view.context
        with(view) {
            // Each bind sets up the RecyclerView again with a new Top10RankingListAdapter over
            // data.
            findViewById<RecyclerView>(R.id.listUserRaking)
                .run {
                    RecyclerViewHelper(context)
                        .target(this)
                        .linearVertical()
                        .adapter(Top10RankingListAdapter(data))
                }
        }
    }

    companion object {
        fun create(context: Context) = RankingViewHolder(Ranking(context))
    }
}
