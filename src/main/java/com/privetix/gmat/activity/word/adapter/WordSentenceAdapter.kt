/*
 * Shows example sentences with their Chinese translation, a play button and an English line whose
 * keyword is highlighted and whose words can be tapped. A tapped word is looked up over the
 * network, and a found entry appears in a bubble popup above the sentence. Dismissing the popup or
 * a failed request clears the word selection. One popup window and content view are created on
 * first use and shared by every row of this adapter.
 */
package com.privetix.gmat.activity.word.adapter

import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.factory.data.word.WordInfoBean
import com.privetix.factory.data.word.WordQueryData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.view.font.MySelectTextView
import com.privetix.gmat.view.util.HighLightKeyWordUtil
import com.privetix.gmat.view.word.BubblePopupWindow
import com.privetix.gmat.view.word.WordSentencePopView

class WordSentenceAdapter : QuickRecyclerAdapter<WordDetailInfo.Sentence>(R.layout.item_word_detail_word_sentence) {

    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Sentence) {

        helper.setText(R.id.tvChineseSentence,item.chinese)
        // The English sentence is URL-encoded into the audio query parameter of a dictionary voice
        // address and played through the shared MediaPlayerHelp instance.
        helper.getView<ImageView>(R.id.ivPlay).setOnClickListener { playAudio("http://dict.youdao.com/dictvoice?audio=${Uri.encode(item.english)}") }

        val text = helper.getView<MySelectTextView>(R.id.tvEnglishSentence)
        text.setText(HighLightKeyWordUtil.getHighLightKeyWord(ContextCompat.getColor(mContext, R.color.fontAccent), item.english, item.word, false),true)
        text.setWordClickListener(object : MySelectTextView.OnWordClickListener {
            override fun onWordClick(word: String, rect: Rect) {
                Log.d("测试测试","点击了改单词onWordClick")
                // The rect's left coordinate is passed to show as the popup's position argument.
                // The sentence view serves both as the anchor and as the view whose selection is
                // cleared.
                getWordInfo(helper.getView<MySelectTextView>(R.id.tvEnglishSentence), word, rect.left, text)
            }

        })
    }

    private fun playAudio(phoneticUs: String) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    private fun show(view: View, content: WordInfoBean,position:Int,selectView:MySelectTextView) {
        if (leftTopWindow == null) {
            leftTopWindow = BubblePopupWindow(mContext)
            popContentView = WordSentencePopView(mContext)
            leftTopWindow!!.setBubbleView(popContentView!!)
        }
        popContentView!!.setKeyWords(content)
        // The dismiss listener is replaced on every show, so it clears the selection of the
        // sentence tapped most recently.
        leftTopWindow!!.setBubbleViewDismissListener {
            selectView.dismissSelected()
        }
        leftTopWindow!!.show(view, Gravity.TOP, position)
    }

    var popContentView: WordSentencePopView? = null
    var leftTopWindow: BubblePopupWindow? = null
    private fun getWordInfo(view: View, content: String,position:Int,selectView:MySelectTextView) {
        HttpUtil.getWordInfo(content).subscribe(object : BaseObserver<BaseResult<WordQueryData>>() {
            override fun onSuccess(t: BaseResult<WordQueryData>) {
                // A successful response without data is handled like a failed one: it only shows a
                // toast and leaves the selection in place.
                if (t.isSuccess && t.data != null) {
                    show(view, t.data.words,position,selectView)
                } else {
                    ToastUtils.showShort("没有查询到改单词的释义")
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                selectView.dismissSelected()
            }
        })
    }

}
