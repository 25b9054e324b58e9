/*
 * Runs a word recitation session over word ids passed in the intent. Each id is loaded through the
 * presenter, and wordDetail shows the word, phonetic, an example sentence and the previously
 * answered word. A button press records the answer in reciteWordsStatus and hands the word and
 * status to WordDetailActivity. A result with request code 1000 and RESULT_OK advances to the next
 * id; after the last id the activity finishes and opens the group result page. Audio goes through
 * the shared MediaPlayerHelp instance, which is paused in onPause and released in onDestroy.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.factory.data.word.data.ReciteWordData
import com.privetix.factory.presenter.word.WordReciteContract
import com.privetix.factory.presenter.word.WordRecitePresenter
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.util.HighLightKeyWordUtil
import kotlinx.android.synthetic.main.activity_recite_word.*

class ReciteWordActivity : BaseActivity<WordReciteContract.Presenter>(),
    WordReciteContract.View {

    // Replaced by each loaded response and null until the first word arrives, which
    // setReciteStatsuSuccess checks before opening the detail page.
    private var wordInfo: WordDetailInfo? = null
    // Index into ids of the word on screen: reset to 0 in initData and incremented only by
    // nextWord.
    private var curPos = 0

    private var ids: ArrayList<Int>? = null
    private var catId: String? = null

    // Holds the value set by the last button press and is passed to the detail page. Each press
    // overwrites it before use, so the initial 3 only matters if the detail page opens without a
    // press.
    var reciteWordsStatus = 3

    override fun showCollectStatus(baseResult: BaseResult<*>?) {
    }

    override fun initPresenter(): WordReciteContract.Presenter {
        return WordRecitePresenter(this)
    }

    companion object {
        fun show(
            context: Context,
            ids: ArrayList<Int>, catId: String
        ) {
            // With no ids there is nothing to recite, so the session screen is skipped and the
            // group result page opens directly.
            if (ids.isEmpty()) {
                WordGroupResultActivity.show(context, ids, catId)
                return
            }
            val intent = Intent(context, ReciteWordActivity::class.java)
            intent.putExtra("data", ids)
            intent.putExtra("catId", catId)
            context.startActivity(intent)
        }
    }

    override fun initArgs(argsBundle: Bundle?): Boolean {
        // Reads the extras under the same keys that show writes them.
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")
        return super.initArgs(argsBundle)
    }

    override fun initWidget() {
        super.initWidget()
        tv_left.visibility = View.VISIBLE
        tv_left.text = "今日复习 0/5 | 今日新词 0/5 "
        tv_left.textSize = 14f
        tv_left.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        tv_title.visibility = View.GONE

        // The button disables itself so repeated taps cannot open the detail page twice. The
        // status chosen depends on whether the tip panel was revealed first.
        btnRecognize.setOnClickListener {
            btnRecognize.isEnabled = false
            showLoading()
            if (llWordTip.visibility == View.VISIBLE) {
                reciteWordsStatus = 4//认识/更新
                setReciteStatsuSuccess(0)
            } else {
                reciteWordsStatus = 2//认识/新增
                setReciteStatsuSuccess(0)
            }
        }

        // The first press only reveals the tip panel and relabels the button. A press while the
        // panel is visible records the answer and opens the detail page.
        btnCheckOrUnRecognize.setOnClickListener {
            if (llWordTip.visibility == View.VISIBLE) {
                btnCheckOrUnRecognize.isEnabled = false
                reciteWordsStatus = 3//不认识/更新
                setReciteStatsuSuccess(0)
            } else {
                llWordTip.visibility = View.VISIBLE
                btnCheckOrUnRecognize.text = "不认识"
                btnCheckOrUnRecognize.isSelected = true
            }
        }

        tvPlayAudio.setOnClickListener {
            // Uses the word's own audio when present; otherwise it builds a pronunciation request
            // from the word text.
            playAudio(
                if (wordInfo?.words?.us_audio.isNullOrEmpty()) "http://dict.youdao.com/dictvoice?audio=${wordInfo?.words?.word}" else wordInfo?.words?.us_audio
            )
        }

        tvPlaySentenceAudio.setOnClickListener {
            val sentenceStr = tvSentence.text
            // The sentence is URI-encoded because its spaces and punctuation would otherwise break
            // the query string.
            playAudio("http://dict.youdao.com/dictvoice?audio=${Uri.encode(sentenceStr.toString())}")
        }

    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    override fun initData() {
        super.initData()
        curPos = 0
        getWord(curPos)
    }

    private fun getWord(index: Int) {
        showLoading()
        // The result arrives later in wordDetail, which hides the loading state started here.
        mPresenter.getWordById(catId, ids!![index])
    }


    override fun setReciteStatsuSuccess(type: Int) {
        hideLoading()
        // Opens the detail page only when a word has loaded. Otherwise this hides the loading
        // state and enables the buttons again.
        if (wordInfo != null)
        //启动详情页
            WordDetailActivity.show(this, wordInfo!!, reciteWordsStatus)
        else {
            btnRecognize.isEnabled = true
            btnCheckOrUnRecognize.isEnabled = true
        }
    }

    private fun nextWord() {
        llWordTip.visibility = View.INVISIBLE
        // With 3 ids, positions 0, 1 and 2 are loaded in turn; after the third answer curPos
        // becomes 3 and the session ends.
        curPos++
        if (curPos < ids!!.size) {
            getWord(curPos)
        } else {
            finish()
            //启动结果页
            if (catId != null)
                // The result page opens only when a category id was supplied.
                WordGroupResultActivity.show(
                    this,
                    ids!!, catId!!
                )
        }
    }

    override fun wordDetail(reciteWordData: ReciteWordData?) {
        hideLoading()
        setProgressUI(reciteWordData)
        setWordUI(reciteWordData)
    }

    // Resets the tip panel and button to the hint state so every new word starts unrevealed.
    private fun setWordUI(reciteWordData: ReciteWordData?) {
        llWordTip.visibility = View.INVISIBLE
        btnCheckOrUnRecognize.text = "提醒"
        btnCheckOrUnRecognize.isSelected = false

        wordInfo = reciteWordData?.wordsInfo
        if (reciteWordData != null) {
            if (reciteWordData.lastWords != null) {
                ll_last_word.visibility = View.VISIBLE
                tv_word.text = reciteWordData.lastWords.word
                tv_word_explain.text =
                    reciteWordData.lastWords.translate.trim()
                iv_last_word_status.isSelected = reciteWordData.lastWords.type == 1
            } else {
                ll_last_word.visibility = View.GONE
            }
        }
        // Copies the collect flag and the previous word into wordInfo so the detail page receives
        // them along with the word.
        wordInfo?.let {
            it.words.collected = reciteWordData!!.isCollect
            it.lastWords = reciteWordData.lastWords
        }

        val wordsInfo = reciteWordData?.wordsInfo
        // Uses the first example sentence and highlights the word inside it.
        if (wordsInfo?.sentence != null && wordsInfo.sentence.size > 0) {
            val sentence = wordsInfo.sentence
            val highLightKeyWordSentence = HighLightKeyWordUtil.getHighLightKeyWord(
                ContextCompat.getColor(this, R.color.bg_blue),
                sentence[0].english,
                reciteWordData!!.wordsInfo.words.word,
                true
            )
            tvSentence.text = highLightKeyWordSentence
        }

        // When there is no example sentence, falls back to the first entry of the first low-level
        // sentence group, cast to WordDetailInfo.Sentence.
        if (reciteWordData?.wordsInfo?.sentence == null
            || reciteWordData.wordsInfo.sentence.isEmpty()
        ) {
            //处理低阶句子
            if (reciteWordData?.wordsInfo?.lowSentence != null && reciteWordData.wordsInfo.lowSentence.isNotEmpty()) {
                val lowSentence = reciteWordData.wordsInfo.lowSentence
                val highLightKeyWordSentence = HighLightKeyWordUtil.getHighLightKeyWord(
                    ContextCompat.getColor(this, R.color.bg_blue),
                    (lowSentence[0].content[0] as WordDetailInfo.Sentence).english,
                    reciteWordData.wordsInfo.words.word,
                    true
                )
                tvSentence.text = highLightKeyWordSentence
            }
        }


        tvWord.text = wordInfo?.words?.word
        tvPhonetic.text = wordInfo?.words?.phonetic_us
    }

    private fun setProgressUI(reciteWordData: ReciteWordData?) {
        // Shows reviewed out of needed reviews, and recited out of needed new words, from the
        // response counts.
        tv_left.text = "今日复习 ${reciteWordData?.reviewWordsNum}/${reciteWordData?.needReviewWordsNum} | 今日新词 ${reciteWordData?.reciteWordsNum}/ ${reciteWordData?.needReciteWordsNum}"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request 1000 with RESULT_OK re-enables both buttons and advances. Any
        // other result leaves the buttons as they were.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            btnRecognize.isEnabled = true
            btnCheckOrUnRecognize.isEnabled = true
            nextWord()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when something is playing, so the player is left untouched otherwise.
        if (MediaPlayerHelp.getInstance().isPlaying)
            MediaPlayerHelp.getInstance().pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player when the session screen is destroyed.
        MediaPlayerHelp.getInstance().destory()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_recite_word
    }

}
