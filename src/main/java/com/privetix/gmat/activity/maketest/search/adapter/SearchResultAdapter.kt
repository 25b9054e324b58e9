/*
 * Binds question search results into list rows, either as plain titles or as excerpts with the
 * search keywords highlighted, plus a difficulty label and a section-id heading. setOrigin picks
 * between the two renderings through type. isSelectorMode adds a single-choice selector whose
 * chosen row index lives in selected. Binding the chosen row records its item in selectedData, and
 * tapping a selector moves selected and redraws every row so only one stays marked.
 */
package com.privetix.gmat.activity.maketest.search.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.db.QuestionsData
import com.privetix.gmat.R
import com.privetix.gmat.view.util.HighLightKeyWordUtil

class SearchResultAdapter : QuickRecyclerAdapter<QuestionsData>(R.layout.item_search_result_view) {
    private var type = 0
    /**
     * When true, each bind also draws the selector icon, the row background and the section
     * labels.
     */
    var isSelectorMode = false
    /**
     * Index of the chosen row; it starts at 0, so the first row counts as chosen until another is
     * tapped.
     */
    var selected = 0
    /**
     * Set only while the selected row is being bound, so it follows a new choice once that row has
     * been redrawn.
     */
    var selectedData: QuestionsData? = null

    override fun convert(helper: BaseViewHolder, item: QuestionsData) {
        setQuestionUI(helper, item)
        if (isSelectorMode) {
            setSelectModeUI(helper, item)
        }

    }

    private fun setSelectModeUI(helper: BaseViewHolder, item: QuestionsData) {

        // Position captured at bind time; the click listener below stores this captured value.
        val layoutPosition = helper.layoutPosition
        if (selected == layoutPosition) {
            selectedData = data[layoutPosition]
        }

        val select_iv = helper.getView<ImageView>(R.id.imgSelector)
        select_iv.visibility = View.VISIBLE
        select_iv.isSelected = selected == layoutPosition
        select_iv.setImageResource(if (select_iv.isSelected) R.mipmap.sign_agree_pressed else R.mipmap.sign_agree_default)
        // A full redraw is needed so the previously chosen row loses its mark and the newly chosen
        // row, when bound, fills selectedData.
        select_iv.setOnClickListener {
            selected = layoutPosition
            notifyDataSetChanged()
        }
        // The chosen row gets a light grey background, and every other row gets white.
        helper.itemView.setBackgroundColor(if (selected == layoutPosition) Color.parseColor("#F8F8F8") else Color.parseColor("#ffffff"))
        // Any exception while filling the labels is printed, and the rest of the row stays as
        // already drawn.
        try {
            val section = item.section //一级标签
            val twoobjecttype = item.twoobjecttype //二级标签

            val tvType01 = helper.getView<TextView>(R.id.tvType01)
            val tvType02 = helper.getView<TextView>(R.id.tvType02)
            tvType01.text = section
            if (section.isEmpty()) {//隐藏一级标签
                tvType01.visibility = View.GONE
            } else {
                tvType01.visibility = View.VISIBLE
            }

            tvType02.text = twoobjecttype
            if (twoobjecttype.isEmpty()) {//隐藏二级标签
                tvType02.visibility = View.GONE
            } else {
                tvType02.visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A type of 0 shows the raw question title; any other value shows a highlighted keyword
     * excerpt.
     */
    fun setOrigin(type: Int) {
        this.type = type
    }

    private fun setQuestionUI(helper: BaseViewHolder, item: QuestionsData) {
        if (type == 0) {//内容
            helper.setText(R.id.tvContent, item.questiontitle)
        } else {
            val split: Array<String>
            if (!TextUtils.isEmpty(item.keyword)) {
                val keywords = item.keyword
                // Keywords are newline-separated, and trailing empty pieces are dropped, so
                // "a\nb\n" gives two keywords.
                split = keywords.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
            } else {
                split = arrayOf()
            }

            val tvContent = helper.getView<TextView>(R.id.tvContent)
            // Falls back from the question title to the article title, then to an empty string.
            var questionContent = (if (!TextUtils.isEmpty(item.questiontitle)) item.questiontitle else item.articletitle) ?: ""
            var index = -1
            // The article title is used when it contains the keyword, ignoring case; the
            // question-title check below runs second and wins when both match.
            if (!TextUtils.isEmpty(item.articletitle) && item.articletitle.toLowerCase().contains(item.keyword.toLowerCase())) {
                index = item.articletitle.toLowerCase().indexOf(item.keyword.toLowerCase(), 0)
                questionContent = item.articletitle
            }
            if (!TextUtils.isEmpty(item.questiontitle)) {
                if (item.questiontitle.toLowerCase().contains(item.keyword.toLowerCase())) {
                    questionContent = item.questiontitle
                    index = item.questiontitle.toLowerCase().indexOf(item.keyword.toLowerCase(), 0)
                }
            }
            LogUtil.logI("searchKeyWord", item.keyword + "index:" + index)
            // Long lead-ins are trimmed to start seven characters before the match: a match at
            // index 30 yields the text from index 23, which puts the match at position 7.
            if (index > 20) {
                questionContent = questionContent.substring(index - 7)
            }
            // Several keywords go through the array overload; otherwise the whole keyword string
            // is highlighted.
            if (split.size > 1) {
                tvContent.text = HighLightKeyWordUtil.getHighLightKeyWord(mContext.resources.getColor(R.color.font_red_dark), questionContent, split, true)
            } else {
                tvContent.text = HighLightKeyWordUtil.getHighLightKeyWord(mContext.resources.getColor(R.color.font_red_dark), questionContent, item.keyword, true)
            }
        }
        // Keeps at most the first three characters of difficulty, so "3.25" becomes "3.2" and "4"
        // stays "4".
        val substring = if (item.difficult.length > 2) item.difficult.substring(0, 3) else item.difficult

        helper.setText(R.id.tvDifficult, "${substring}难度")
        helper.setText(R.id.tvTitle, item.section + "-" + item.questionid)
    }

}
