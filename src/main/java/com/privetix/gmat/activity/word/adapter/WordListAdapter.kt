/*
 * Binds each word row with the word, its US phonetic and its trimmed translation.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordInfoBean
import com.privetix.gmat.R

class WordListAdapter : QuickRecyclerAdapter<WordInfoBean>(R.layout.item_word_list_view){
    override fun convert(helper: BaseViewHolder, item: WordInfoBean) {
        helper.setText(R.id.tvWord,item.word)
        helper.setText(R.id.tvPhonetic,item.phonetic_us)
        helper.setText(R.id.tvZhExplain,item.translate.trim())
        // The play icon is only registered as a child click; playback is left to the host's
        // listener.
        helper.addOnClickListener(R.id.ivPlay)
    }

}
