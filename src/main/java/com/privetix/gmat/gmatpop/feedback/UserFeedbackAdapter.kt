/*
 * Renders each scoring item as a numbered row with a RatingBar and a text label. Ratings are
 * recorded by row position in scoreMap, which UserFeedBackPop reads to check completeness and
 * build the score string. Binding a row restores its stored stars and label.
 */
package com.privetix.gmat.gmatpop.feedback

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.login.FeedbackContent
import com.privetix.gmat.R
import com.privetix.gmat.view.chart.RatingBar

class UserFeedbackAdapter : QuickRecyclerAdapter<FeedbackContent>(R.layout.item_user_feedback) {
    /**
     * Ten labels, one for each star value from 1 to 10, read at index stars minus one.
     */
    private val scoreDataSub: List<String> =
        listOf("差", "差", "一般", "一般", "良好", "良好", "良好", "很好", "很好", "非常好")

    // 条目位置 -> 该条目的评分
    private var scoreMap: MutableMap<Int, String>? = null

    override fun convert(helper: BaseViewHolder, item: FeedbackContent) {
        val view = helper.getView<TextView>(R.id.tvSelectScore)
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvContent, (helper.adapterPosition + 1).toString() + "." + item.name)
        // A recycled row shows this row's own score, or none, not the last row's.
        val score = scoreMap?.get(helper.adapterPosition)
        helper.getView<RatingBar>(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.rat_diff).setStar(score?.toFloat() ?: 0f)
        // A stored score of "3" picks index 2, so the label reads "一般".
        view.text = if (score == null) "" else scoreDataSub[score.toInt() - 1]
        view.isSelected = score != null

        helper.getView<RatingBar>(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.rat_diff).setOnRatingChangeListener {
            LogUtil.logI("测试ratingCount", it.toString() + "")
            it.let { f ->
                if (scoreMap == null)
                    // The map is created on the first rating, so getScoreMap returns null until
                    // something is rated.
                    scoreMap = mutableMapOf()
                scoreMap?.let { m ->
                    m[helper.adapterPosition] = f.toInt().toString()
                    view.text = scoreDataSub[(f - 1).toInt()]
                    view.isSelected = true
                }
            }
        }
    }

    fun getScoreMap(): MutableMap<Int, String>? {
        return scoreMap
    }
}
