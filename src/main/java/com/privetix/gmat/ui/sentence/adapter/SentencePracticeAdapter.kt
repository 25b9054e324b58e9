/*
 * Single-layout list of SentenceWord rows for practice. Binding goes through the practice overload
 * of setWordUI, which reads mListener to report collect taps.
 */
package com.privetix.gmat.ui.sentence.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.gmat.R
import com.privetix.gmat.ui.sentence.listener.SentencePracticeListener

class SentencePracticeAdapter(listener: SentencePracticeListener) :
    BaseQuickAdapter<SentenceWord, BaseViewHolder>(R.layout.item_sentence_word) {
    var mListener: SentencePracticeListener = listener
    override fun convert(helper: BaseViewHolder, item: SentenceWord) {
        setWordUI(this, helper, item)
    }
}
