/*
 * Shows each low-sentence group as a type label above a nested list whose rows are that group's
 * sentences, bound by WordLowSentenceItemAdapter.
 */
package com.privetix.gmat.activity.word.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.gmat.R

class WordLowSentenceAdapter : QuickRecyclerAdapter<WordDetailInfo.LowSentence>(R.layout.item_word_detail_word_low_sentence) {
    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.LowSentence) {
        // setGone shows the label only when type is non-empty and hides it otherwise.
        helper.setGone(R.id.tv_word_type, item.type.isNotEmpty())
        helper.setText(R.id.tv_word_type, item.type)

        // A fresh inner adapter and layout manager on every bind keep a recycled row from showing
        // the previous group's sentences.
        val wordLowSentenceItemAdapter = WordLowSentenceItemAdapter()
        helper.getView<RecyclerView>(R.id.recycler).run {
            adapter = wordLowSentenceItemAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
        wordLowSentenceItemAdapter.setNewData(item.content)
    }
}
