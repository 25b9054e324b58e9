/*
 * Binds a mixed list of sentence-detail rows into a RecyclerView. Each row model reports one of
 * the type constants from getItemType, and the init block maps those constants to layouts. convert
 * switches on that type, casts the item back to its model class and fills the views. Word rows are
 * handed to setWordUI, which reads mListener when the collect star is tapped.
 */
package com.privetix.gmat.ui.sentence.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privetix.common.utils.HtmlUtil
import com.privetix.gmat.R
import com.privetix.gmat.ui.sentence.listener.SentencePracticeListener

class SentenceDetailAdapter(listener: SentencePracticeListener) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Type keys shared with the SD_ row models; each value must stay in step with its model's
     * getItemType and with the cast in convert.
     */
    companion object {
        const val VIEW_SENTENCE = 1
        const val VIEW_ANALYSIS = 2
        const val VIEW_WORD = 3
        const val VIEW_TITLE = 4
        const val VIEW_LINE = 5
    }

    var mListener:SentencePracticeListener = listener
    init {
        addItemType(VIEW_SENTENCE, R.layout.item_sentence_sentence)
        addItemType(VIEW_ANALYSIS, R.layout.item_sentence_analysis)
        addItemType(VIEW_WORD, R.layout.item_sentence_word)
        addItemType(VIEW_TITLE, R.layout.item_sentence_title)
        addItemType(VIEW_LINE, R.layout.item_sentence_line)
    }
    /**
     * Each branch casts to one model class, so two models reporting the same constant would make
     * the cast in that branch throw ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            VIEW_SENTENCE -> {
                (item as SD_S).let {
                    helper.setText(R.id.itemSentence, HtmlUtil.fromHtml(it.senctence))
                }
            }
            VIEW_ANALYSIS -> {
                (item as SD_A).let {
                    // An empty content string selects the prebuilt span in sb, so SD_A("", spans)
                    // shows spans unchanged; any non-empty content is parsed as HTML and sb is
                    // ignored.
                    if(it.content.isEmpty()){
                        helper.getView<TextView>(R.id.tvAnalysis).setText(it.sb)
                    }else{
                        helper.getView<TextView>(R.id.tvAnalysis).setText(HtmlUtil.fromHtml(it.content))
                    }
                }
            }
            VIEW_WORD -> {

                (item as SD_W).let {
                    setWordUI(this, helper,it.senctence)
                }
            }
            VIEW_TITLE -> {

                (item as SD_T).let {
                    helper.setText(R.id.tvTitlre, it.senctence)
                }
            }
        }
    }

}
