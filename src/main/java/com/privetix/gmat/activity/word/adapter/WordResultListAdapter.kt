/*
 * Binds a result row for each word with its text, phonetic, translation, collect state and a
 * status badge. isReview picks the badge source: firstStatus for a first pass, reviewType for a
 * review. It must be set before rows are bound. The collect icon is registered as a child click
 * for the host to handle.
 */
package com.privetix.gmat.activity.word.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordInfoBean
import com.privetix.gmat.R

class WordResultListAdapter : QuickRecyclerAdapter<WordInfoBean>(R.layout.item_word_group_result_list_view) {
    var isReview = false
    override fun convert(helper: BaseViewHolder, item: WordInfoBean) {
        helper.setText(R.id.tvWord,item.word)
        helper.setText(R.id.tvPhonetic,item.phonetic_us)
        helper.setText(R.id.tvZhExplain,item.translate.trim())

        // The collect icon is selected whenever isCollect is non-null and non-empty, whatever its
        // content.
        helper.getView<ImageView>(R.id.ivCollect).isSelected = !item.isCollect.isNullOrEmpty()

        if (!isReview){
            val tvStatus = helper.getView<TextView>(R.id.tvStatus)
            setStatus(tvStatus, item.firstStatus)
        }else{
            val tvStatus = helper.getView<TextView>(R.id.tvStatus)
            setStatusReview(tvStatus, item.reviewType)
        }

        helper.addOnClickListener(R.id.ivCollect)
    }

    /**
     * reviewType 0 gives a red "wrong" badge and 1 gives a green "correct" one; any other value
     * leaves the badge's background and text as they were.
     */
    private fun setStatusReview(tview: TextView, reviewType: Int) {
        when(reviewType){
            0->{
                tview.background = tview.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_red_bg)
                tview.text="错误"
            }
            1->{
                tview.background = tview.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_green_bg)
                tview.text="正确"
            }
        }
    }

    /**
     * A null status skips the badge. Otherwise the status is parsed to an integer, and values
     * outside 1 to 4 leave the badge untouched, so a recycled row keeps its earlier badge.
     */
    private fun setStatus(tView: TextView, status: String?) {
        status?.run {
            when (this.toInt()) {
                3 -> {
                    tView.background = tView.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_yellow_bg)
                    tView.text = "不认识"
                }

                4 -> {
                    tView.background = tView.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_blue_bg)
                    tView.text = "模糊"
                }

                2 -> {
                    tView.background = tView.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_green_bg)
                    tView.text = "认识"
                }

                1 -> {
                    tView.background = tView.resources.getDrawable(R.drawable.shape_no_corner_left_bottom_blue_light_bg)
                    tView.text = "熟识"
                }
            }
        }
    }
}
