/*
 * Binds a word row (word, translation, collect star) for both the practice and detail adapters,
 * routing star taps to the listener held by the adapter.
 */
package com.privetix.gmat.ui.sentence.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.utils.HtmlUtil
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.gmat.R

private fun addOrCancelCollect(id: String) {

}


/**
 * 重组句子,设置句子UI
 */
fun setWordUI(adapter:SentencePracticeAdapter,helper: BaseViewHolder, data: SentenceWord) {
    helper.setText(R.id.word, data.word)
    // parse is read as HTML first, then any tags left in the resulting text are stripped, so only
    // plain text reaches the view.
    helper.setText(R.id.wordTranslate, HtmlUtil.delHTMLTag(HtmlUtil.fromHtml(data.parse).toString()))
    var collectView = helper.getView<ImageView>(R.id.ivCollect)
    // collect == 1 marks a saved word; any other value shows the star unselected.
    collectView.isSelected = data.collect == 1
    collectView.setOnClickListener {
        adapter.mListener.collect(data.id,collectView)
        // The star flips locally right after the listener is notified, without waiting for any
        // result of collect.
        collectView.isSelected = !collectView.isSelected
    }
}

/**
 * 分析,设置句子UI
 */
fun setWordUI(adapter:SentenceDetailAdapter,helper: BaseViewHolder, data: SentenceWord) {
    helper.setText(R.id.word, data.word)
    // Unlike the practice overload, the parse string is shown as is, with no HTML parsing.
    helper.setText(R.id.wordTranslate,data.parse)
    var collectView = helper.getView<ImageView>(R.id.ivCollect)
    collectView.isSelected = data.collect == 1
    collectView.setOnClickListener {
        adapter.mListener.collect(data.id,collectView)
        collectView.isSelected = !collectView.isSelected
    }
}
