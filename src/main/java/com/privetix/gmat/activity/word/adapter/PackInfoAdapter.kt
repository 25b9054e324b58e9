/*
 * Fills each word-pack card with the pack's counts, name, recitation progress and a button label
 * picked from its recitation state, then sizes and spaces the card from the screen width and its
 * list position. Taps on the recite button and on tvVocab are registered as child clicks, so the
 * hosting screen's child-click listener handles them.
 */
package com.privetix.gmat.activity.word.adapter

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.PackInfoBean
import com.privetix.gmat.R
import com.privetix.player.live.util.MeasureUtil

class PackInfoAdapter : QuickRecyclerAdapter<PackInfoBean>(R.layout.item_word_home_card_view) {
    override fun convert(helper: BaseViewHolder, item: PackInfoBean) {
        helper.setText(R.id.tvNewNum, item.newNum.toString())
        helper.setText(R.id.tvReviewNum, item.reviewNum.toString())
        helper.setText(R.id.tvNoStudyNum, item.notNum.toString())
        helper.setText(R.id.tvUserReciteNum, item.userRecite.toString())
        helper.setText(R.id.tvPackTotalNum, "/${item.wordsNum}")
        helper.setText(R.id.tvPackName, item.name)
        helper.setText(R.id.tvReciteTime,"已背${item.times}次")
        helper.setText(R.id.tvReciteNum,"${item.reciteUserNum}人已背")
        val progress = helper.getView<ProgressBar>(R.id.progressRecite)
        // wordsNum is a string: the bar's maximum is its integer value, or 100 when it is null or
        // empty; with wordsNum "300" and userRecite 45 the bar shows 45 of 300.
        progress.max = if (item.wordsNum.isNullOrEmpty()) 100 else item.wordsNum.toInt()
        progress.progress = item.userRecite

        val type = item.wordReciteInfo?.type
        // type is null when wordReciteInfo is null, and that falls to the else branch like any
        // value other than 0, 4 or 5.
        when(type){
            0->{
                helper.setText(R.id.btnWordRecite,"开始背单词")
            }

            4->{
                helper.setText(R.id.btnWordRecite,"今日任务已完成，继续背词")
            }
            5->{
                helper.setText(R.id.btnWordRecite,"重背单词书")
            }
            else->{
                helper.setText(R.id.btnWordRecite,"继续背词")
            }
        }
        helper.itemView.run {
            // Card width is the screen width minus twice the dp2px(16f) result, so one card nearly
            // fills the screen.
            val width = MeasureUtil.getScreenWidthPixels(helper.itemView.context) - MeasureUtil.dp2px(helper.itemView.context, 16f) * 2
            val layoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)

            layoutParams.topMargin = MeasureUtil.dp2px(helper.itemView.context, 16f)

            // Position 0 gets the wider start margin and the last position gets the wider end
            // margin; with a single item only the first branch runs.
            if (helper.adapterPosition == 0) {
                layoutParams.marginStart = MeasureUtil.dp2px(helper.itemView.context, 8f)
                layoutParams.marginEnd = MeasureUtil.dp2px(helper.itemView.context, 0f)
            } else if (helper.adapterPosition == data.size - 1) {
                layoutParams.marginStart = MeasureUtil.dp2px(helper.itemView.context, 0f)
                layoutParams.marginEnd =MeasureUtil.dp2px( helper.itemView.context,8f)
            } else {
                layoutParams.marginStart = MeasureUtil.dp2px(helper.itemView.context,2f)
                layoutParams.marginEnd = MeasureUtil.dp2px(helper.itemView.context, 0f)
            }
            this.layoutParams = layoutParams
        }

        helper.addOnClickListener(R.id.btnWordRecite)
        helper.addOnClickListener(R.id.tvVocab)

    }
}
