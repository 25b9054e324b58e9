/*
 * Shows each mnemonic's content in the single text view of the layout that low-sentence items also
 * use.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.gmat.R

class WordNetNoteAdapter :QuickRecyclerAdapter<WordDetailInfo.Mnemonic>(R.layout.item_word_detail_word_low_sentence_item){
    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Mnemonic) {
        helper.setText(R.id.tvContent,item.content)
    }

}
