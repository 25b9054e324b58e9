/*
 * A custom view that takes a learner through one sentence in five stages: a timed reading, marking
 * words for each grammatical part, viewing the analysis, typing a translation, and seeing the
 * reference translation. setSentenceData loads the sentence and starts a countdown, and the single
 * button is disabled until that countdown reaches zero. Each click of the button then reads
 * curState and moves to the next stage. Words clicked in the sentence are stored in userData under
 * the part that has focus, and checkSplitResult turns them into splitResult. The listener receives
 * stage changes, the split results and the typed translation.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.HtmlUtil
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.sentence.CommitSentenceParam
import com.privetix.factory.data.sentence.SentenceChooseWordData
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.factory.data.sentence.Typelist
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.ui.sentence.listener.SplitStateListener
import io.reactivex.disposables.Disposable

/**
 * 句子语法拆解控件
 */
class SentenceSplitView : RelativeLayout {

    lateinit var parentView: View
    lateinit var sentenceContent: SentenctClickTextView
    lateinit var splitOperating: SentenceSplitOperatingLayout
    lateinit var browserTime: TextView
    lateinit var btn_split: TextView
    lateinit var tvAnalysis: TextView
    lateinit var etTranslate: TextView
    lateinit var etTranslateResult: TextView

    /**
     * Stage that decides what a button click does; initView sets it to BROWSER_SENTENCE, so
     * onAttachedToWindow can read it before any data arrives.
     */
    private lateinit var curState: SplitState

    private var mSplitStateListener: SplitStateListener? = null

    var splitResult: MutableList<CommitSentenceParam>? = null


    /**
     * After setSentenceData this is the same list object as mData.typelist, so answers written
     * here also show up in mData.
     */
    private lateinit var userData: MutableList<Typelist>

    private var mData: SentenceSplitTargetData? = null

    /**
     * Index into userData of the part that receives clicked words; resetUI sets it back to 0.
     */
    private var currentFocusIndex = 0

    /**
     * Null means no countdown is running, which onAttachedToWindow checks.
     */
    private var countDown: Disposable? = null

    /**
     * Label taken from the layout in initView, so resetUI can restore it after later stages rename
     * the button.
     */
    private var splitBtnText: CharSequence = ""

    /**
     * Kept so that showTranslateView can remove the previous watcher before adding a new one,
     * which stops watchers from piling up.
     */
    private var translateWatcher: TextWatcher? = null

    lateinit var sentenceTxt: String

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
        defStyleAttr, defStyleRes) {
        initView()
    }

    fun setSentenceData(data: SentenceSplitTargetData, splitStateListener: SplitStateListener) {
        mData = data
        userData = data.typelist
        this.mSplitStateListener = splitStateListener
        // The sentence arrives as HTML; it is decoded here and any remaining tags are stripped on
        // the next line, leaving plain text.
        this.sentenceTxt =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(data.sentence, Html.FROM_HTML_MODE_COMPACT).toString()
            else
                Html.fromHtml(data.sentence).toString()
        this.sentenceTxt = HtmlUtil.delHTMLTag(sentenceTxt)
        // The second argument is false here and in the translate stage, and true only in the split
        // stage.
        sentenceContent.setText(sentenceTxt, false)
        // Order matters: resetUI shows the timer and restores the label, showCountTimeView
        // disables the button, and the countdown enables it again at zero.
        resetUI()
        showCountTimeView()
        startCountDown()
    }

    private fun startCountDown() {
        // A second setSentenceData would otherwise leave two timers writing to browserTime.
        countDown?.dispose()
        countDown = RxHelper.countDown(10).subscribe {
            // Each tick replaces the label with the prompt followed by the remaining count in
            // yellow; for example, a tick of 3 ends in "3s".
            SpanUtils.with(browserTime).append("请仔细查看句子").append("${it}s").setForegroundColor(
                context.resources.getColor(
                    R.color.bg_yellow
                )
            )
                .create()
            // At zero the timer is hidden and the button enabled, but the state stays
            // BROWSER_SENTENCE, so the next click opens the split view.
            if (it <= 0) {
                showBrowserView()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The countdown is restarted only if detaching cleared it, data is loaded, the view is
        // still in the reading stage and the button is still disabled; it starts again from the
        // beginning.
        if (countDown == null && mData != null && curState == SplitState.BROWSER_SENTENCE && !btn_split.isEnabled) {
            startCountDown()
        }
    }

    override fun onDetachedFromWindow() {
        countDown?.dispose()
        // Clearing the reference lets onAttachedToWindow tell that a restart is needed.
        countDown = null
        super.onDetachedFromWindow()
    }

    /**
     * Puts the view back in the reading state for new data: the focus is reset, the label restored
     * and the translation input emptied and made editable again.
     */
    private fun resetUI() {
        currentFocusIndex = 0
        btn_split.text = splitBtnText
        browserTime.visibility = View.VISIBLE
        etTranslateResult.visibility = View.GONE
        etTranslate.visibility = View.GONE
        etTranslate.text = ""
        etTranslate.isEnabled = true
    }

    private fun initView() {
        // Inflating with this view as root adds the layout's children directly into this
        // RelativeLayout.
        parentView = LayoutInflater.from(context).inflate(R.layout.layout_sentence_split, this)
        splitOperating = parentView.findViewById(R.id.splitOperating)
        sentenceContent = parentView.findViewById(R.id.sentenceContent)
        browserTime = parentView.findViewById(R.id.browserTime)
        btn_split = parentView.findViewById(R.id.btn_split)
        splitBtnText = btn_split.text
        tvAnalysis = parentView.findViewById(R.id.tvAnalysis)
        etTranslate = parentView.findViewById(R.id.etTranslate)
        etTranslateResult = parentView.findViewById(R.id.etTranslateResult)
        curState = SplitState.BROWSER_SENTENCE
        userData = mutableListOf()
        addBtnClickEvent()
        this.sentenceTxt = ""
    }

    private fun showCountTimeView() {
        curState = SplitState.BROWSER_SENTENCE
        splitOperating.visibility = View.INVISIBLE
        btn_split.isEnabled = false
    }

    private fun showBrowserView() {
        browserTime.visibility = View.GONE
        btn_split.isEnabled = true
    }

    private fun showSplitView() {
        // The guide popup appears only while the first-time flag is set, and the flag is set right
        // after it.
        val isFirstSplitSentence = IdentSPUtil.isFirstSplitSentence()
        if (isFirstSplitSentence) {
            SplitGidePop(context).showPop()
        }
        IdentSPUtil.setFirstSplitSentence()
        curState = SplitState.SPLIT
        sentenceContent.setText(sentenceTxt, true)
        mSplitStateListener?.onStateChange(SplitState.SPLIT)
        btn_split.text = "确认"
        // The button stays disabled until the input callback's showCommitEnable turns it on.
        btn_split.isEnabled = false
        splitOperating.visibility = View.VISIBLE
        splitOperating.setDataSource(mData?.typelist)
        splitOperating.setCallBack(object : SentenceSplitInputView.SplitInputCallBack {
            override fun clearContent(currentIndex: Int) {
                LogUtil.logI("SentenceSplitInputView", "clearContent")
                btn_split.isEnabled = false
                // Each chosen word is unmarked by its start position before the part's answer list
                // is dropped.
                userData[currentIndex].userAnser?.forEach {
                    sentenceContent.dismissSelected(it.startposition)
                }
                userData[currentIndex].userAnser = null
            }

            override fun focusIndexChange(newIndex: Int) {
                LogUtil.logI("SentenceSplitInputView", "focusIndexChange:newIndex==" + newIndex)
                LogUtil.logI("SentenceSplitInputView", "focusIndexChange:currentFocusIndex==" + currentFocusIndex)
                // The old index is passed to notifySonViewSelectedChange before currentFocusIndex
                // moves to the new one.
                if (newIndex != currentFocusIndex) {
                    splitOperating.notifySonViewSelectedChange(currentFocusIndex)
                    currentFocusIndex = newIndex
                }
            }

            override fun showCommitEnable(isEnable: Boolean) {
                LogUtil.logI("SentenceSplitInputView", "showCommitEnable:" + isEnable)
                btn_split.isEnabled = isEnable
            }
        })
        sentenceContent.setWordClickListener { content, startPosition ->
            try {
                // A clicked word is added to the focused part's list, and a word whose text is
                // already in that list is ignored; for example, a second "the" at another position
                // is not added.
                val tempList = userData[currentFocusIndex].userAnser
                val contentBean = SentenceChooseWordData()
                contentBean.startposition = startPosition
                contentBean.content = content
                if (tempList == null) {
                    val dataList = mutableListOf<SentenceChooseWordData>()
                    dataList.add(contentBean)
                    userData[currentFocusIndex].userAnser = dataList
                    splitOperating.setContent(content, currentFocusIndex)
                } else {
                    if (tempList.any { TextUtils.equals(it.content, content) }) {
                        return@setWordClickListener
                    }
                    tempList.add(contentBean)
                    userData[currentFocusIndex].userAnser = tempList
                    splitOperating.setContent(content, currentFocusIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("句子暂时无拆解成分，请联系客服处理")
            }


        }
    }

    private fun showSplitAnalysisView() {
        curState = SplitState.SPLIT_ANALYSIS
        // The results are rebuilt before the stage changes, so they reflect the current choices.
        checkSplitResult()
        mSplitStateListener?.onStateChange(SplitState.SPLIT_ANALYSIS)
        btn_split.text = "确认"
        tvAnalysis.visibility = View.VISIBLE
        if (splitResult == null) {
            return
        }
        val spanResultBuilder = SpanUtils.with(tvAnalysis).append("句子结构\n\n").setBold().setFontSize(SizeUtils.dp2px(16f))
        // The analysis text is built from a heading, each part's name and correct content, the
        // precision text, a second heading and the answer.
        mData?.typelist!!.forEach {
            spanResultBuilder.append("${it.name}：${it.content}\n")
        }
        spanResultBuilder.append("\n${HtmlUtil.fromHtml(mData?.precision)}\n")
        spanResultBuilder.append("\n句子分析\n\n").setBold().setFontSize(SizeUtils.dp2px(16f))
        spanResultBuilder.append("${HtmlUtil.fromHtml(mData?.answer)}").create()
        splitOperating.showAnswer()
    }

    /**
     * 展示翻译输入界面
     */
    private fun showTranslateView() {
        curState = SplitState.TRANSLATE
        mSplitStateListener?.onStateChange(SplitState.TRANSLATE)
        sentenceContent.setText(sentenceTxt, false)
        splitOperating.visibility = View.GONE
        tvAnalysis.visibility = View.GONE
        btn_split.isEnabled = false
        btn_split.text = "查看翻译"
        etTranslate.visibility = View.VISIBLE
        // Without removing the old watcher, repeated visits would register several of them.
        translateWatcher?.let { etTranslate.removeTextChangedListener(it) }
        translateWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only while the translation field holds text.
                btn_split.isEnabled = s!!.isNotEmpty()
            }

        }
        etTranslate.addTextChangedListener(translateWatcher)
    }

    private fun showTranslateAnalysisView() {
        curState = SplitState.TRANSLATE_ANALYSIS
        // The typed translation is locked while the reference translation is shown.
        etTranslate.isEnabled = false
        etTranslateResult.visibility = View.VISIBLE
        btn_split.text = "下一题"
        mData?.translate?.let {
            SpanUtils.with(etTranslateResult).append("参考翻译：").setForegroundColor(
                resources.getColor(
                    R.color.font_yellow
                )
            ).append(HtmlUtil.fromHtml(it)).create()
        }

    }

    private fun addBtnClickEvent() {
        // 按当前状态进入下一步
        btn_split.setOnClickListener {
            // In the last stage a click hands the id and the typed translation to the listener,
            // and the view itself does not change state.
            if (curState == SplitState.BROWSER_SENTENCE) {
                showSplitView()
            } else if (curState == SplitState.SPLIT) {
                showSplitAnalysisView()
            } else if (curState == SplitState.SPLIT_ANALYSIS) {
                // The split results are sent when the user leaves the analysis stage, before the
                // translate stage opens.
                splitResult?.let {
                    mSplitStateListener?.onCommitSentenceSplitResult(it)
                }
                showTranslateView()
            } else if (curState == SplitState.TRANSLATE) {
                showTranslateAnalysisView()
            } else if (curState == SplitState.TRANSLATE_ANALYSIS) {
                mData?.id?.let { it1 ->
                    mSplitStateListener?.onCommitSentenceTranslateResult(it1, etTranslate.text.toString())
                }
            }
        }
    }

    private fun checkSplitResult() {
        // The return below leaves the whole method, so the first part with no answer stops the
        // loop; for parts A, B and C with B empty, only A is added.
        splitResult = mutableListOf()
        userData.forEach {
            val choiceWordList = it.userAnser ?: return
            // Sorting makes the joined words follow sentence order: clicks at positions 12 then 4
            // join as the word at 4 followed by the word at 12.
            if (choiceWordList.size > 1) {
                choiceWordList.sortBy {
                    it.startposition
                }
            }
            val userAnswer = appendAnswer(choiceWordList)
            // The result is scored 1 only when the joined words exactly equal the part's content,
            // and 0 otherwise.
            splitResult!!.add(
                CommitSentenceParam(
                    userAnswer,
                    if (TextUtils.equals(userAnswer, it.content)) 1 else 0, it.name, it.id
                )
            )

        }
    }

    /**
     * Joins the contents with single spaces; for example, "is" and "not" give "is not", and an
     * empty list gives "".
     */
    private fun appendAnswer(data: MutableList<SentenceChooseWordData>): String {
        var s = ""
        data.forEach {
            s = if (s.isEmpty()) {
                it.content
            } else {
                s + " " + it.content
            }
        }
        return s
    }


}
