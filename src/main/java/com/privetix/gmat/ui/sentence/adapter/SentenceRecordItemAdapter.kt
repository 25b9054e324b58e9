/*
 * Shows one sentence record per row and opens SentenceDetailActivity for that record when the row
 * is tapped.
 */
package com.privetix.gmat.ui.sentence.adapter

import android.text.Html
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.factory.data.sentence.SentenceRecordData
import com.privetix.gmat.R
import com.privetix.gmat.ui.sentence.activity.SentenceDetailActivity

class SentenceRecordItemAdapter:
    BaseQuickAdapter<SentenceRecordData, BaseViewHolder>(R.layout.item_learn_record_sentence) {
    override fun convert(helper: BaseViewHolder, item: SentenceRecordData) {
        // The sentence is parsed as HTML, so any markup in it appears as formatting.
        helper.setText(R.id.tv_content,Html.fromHtml(item.sentence))
        helper.setText(R.id.tv_rare_word_count,item.wordsNum+"个生僻词组")
        helper.getView<LinearLayout>(R.id.itemRecord).setOnClickListener {
            // id and type are strings converted with toInt, so a non-numeric value throws when the
            // row is tapped.
            SentenceDetailActivity.show(mContext,item.id.toInt(),item.type.toInt())
        }
    }
}
