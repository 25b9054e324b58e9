/*
 * Declares an adapter that binds WordDetailInfo.Mnemonic items to the word-root item layout
 * through the shared quick-adapter base.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.gmat.R

class WordRootAdapter : QuickRecyclerAdapter<WordDetailInfo.Mnemonic>(R.layout.item_word_detail_word_root) {

    override fun convert(helper: BaseViewHolder?, item: WordDetailInfo.Mnemonic?) {
        TODO("not implemented")
    }
}
