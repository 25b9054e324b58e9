/*
 * Lists saved words, each with its HTML-rendered translation and a collect star. Tapping the star
 * sends collectWords with the item id and 1. On success the adapter shows the server message and
 * removes the row; onError and onComplete only defer to BaseObserver.
 */
package com.privetix.gmat.ui.sentence.adapter

import android.text.Html
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.sentence.SentenceWord
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.sentence.HttpSentenceUtil
import com.privetix.gmat.R

class SentenceFavoritesWordAdapter() :QuickRecyclerAdapter<SentenceWord>(R.layout.item_sentence_word) {

    override fun convert(helper: BaseViewHolder, item: SentenceWord) {
        helper.setText(R.id.word,item.word)
        helper.setText(R.id.wordTranslate, Html.fromHtml(item.parse))
        var view = helper.getView<ImageView>(R.id.ivCollect)
        // Every row in this list is a saved word, so the star always starts selected.
        view.isSelected = true
        view.setOnClickListener {
            HttpSentenceUtil.collectWords(item.id, 1).subscribe(object :BaseObserver<BaseResult<Any>>(){
                override fun onSuccess(t: BaseResult<Any>) {
                    ToastUtils.showLong(t.message)
                    // The row is matched by reference when the response arrives, because positions
                    // can shift after other removals; a -1 result, meaning the item is already
                    // gone, leaves the list untouched.
                    val position = data.indexOfFirst { it === item }
                    if (position >= 0) remove(position)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
        }
    }

}
