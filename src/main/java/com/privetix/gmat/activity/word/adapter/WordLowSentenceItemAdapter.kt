/*
 * Renders each sentence as one line of text: the English, then two tab characters, then the
 * Chinese, in the low-sentence item layout.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.gmat.R

class WordLowSentenceItemAdapter : QuickRecyclerAdapter<WordDetailInfo.Sentence>(R.layout.item_word_detail_word_low_sentence_item) {
    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Sentence) {
        helper.setText(R.id.tvContent,item.english+"\t\t"+item.chinese)
    }

}
