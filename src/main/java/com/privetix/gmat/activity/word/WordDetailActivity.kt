/*
 * Shows one vocabulary word's details in one of two modes. In the first, a WordDetailInfo arrives
 * in the intent with a recite status. In the second, a list of word ids arrives and each word is
 * fetched over the network as the user steps through them. initArgs reads the extras, and
 * initWidget picks the mode and wires the header buttons. initUi then fills the views from the
 * shared data field and calls initRv, which builds six list sections; most of them show only their
 * first entry until a "more" row is tapped. Presenter callbacks come back into
 * setReciteStatsuSuccess, which closes the screen, and showCollectStatus, which flips the collect
 * icon.
 */
package com.privetix.gmat.activity.word

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privetix.common.utils.SPUtil
import com.privetix.common.utils.audio.helper.MediaPlayerHelp
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.word.WordDetailInfo
import com.privetix.factory.data.word.data.ReciteWordData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.net.NetWorkUrl
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.factory.presenter.word.WordReciteContract
import com.privetix.factory.presenter.word.WordRecitePresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.common.DealActivity
import com.privetix.gmat.activity.word.adapter.WordLowSentenceAdapter
import com.privetix.gmat.activity.word.adapter.WordNetNoteAdapter
import com.privetix.gmat.activity.word.adapter.WordSentenceAdapter
import com.privetix.gmat.activity.word.adapter.WordSimilarAdapter
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.FABRecyclerView
import com.privetix.gmat.view.RoundBackgroundColorSpan
import com.privetix.gmat.view.chart.RatingBar
import com.privetix.gmat.view.font.ControlTextView
import com.privetix.gmat.view.shiro.MessageDialog
import com.privetix.gmat.view.word.ShapeWordDialog
import com.privetix.gmat.view.word.WordSettingPop

import kotlin.jvm.JvmStatic

/**
 * 单词详情
 */
class WordDetailActivity : BaseActivity<WordReciteContract.Presenter>(), WordReciteContract.View {
    /**
     * Rebuilt for every browsed word in initSimilarUI, because the word list is passed to the
     * adapter's constructor.
     */
    var similarAdapter: WordSimilarAdapter? = null
    /**
     * Created on the first tap on a similar word, then reused with new key words on each later
     * tap.
     */
    var wordShapePop: ShapeWordDialog? = null
    /**
     * Created on the first tap on llPoint and reused; its listener is set again on every tap.
     */
    var settingPop: WordSettingPop? = null
    /**
     * The word currently on screen. Every section and click handler reads it, most with !!, so
     * initUi returns early while it is null and the click handlers check it before use.
     */
    private var data: WordDetailInfo? = null
    /**
     * Sent as the status when Continue is tapped outside browse mode. initArgs always overwrites
     * the initial 3 with the "Status" extra, which falls back to 0 when the extra is absent.
     */
    var reciteWordsStatus: Int = 3
    /**
     * A non-null list switches the screen into browse mode. Each id is loaded one at a time
     * through getWordData.
     */
    var idList: ArrayList<String>? = null
    var isBrowse = false;
    /**
     * Position in idList of the word on screen. It only ever increases, once per Continue tap in
     * browse mode.
     */
    var wordIndex = 0;
    override fun initPresenter(): WordReciteContract.Presenter {
        return WordRecitePresenter(this)
    }

    /**
     * Reads the activity's own intent, not the extras argument. Both extras are optional: the
     * single-word launcher puts "data" and "Status", while the browse launcher puts only "ids".
     */
    override fun initArgs(extras: Bundle?): Boolean {
        if (intent.getSerializableExtra("data") != null) {
            data = intent.getSerializableExtra("data") as WordDetailInfo
        }
        if (intent.getStringArrayListExtra("ids") != null) {
            idList = intent.getStringArrayListExtra("ids")
        }

        // For a browse launch there is no "Status" extra, so the status becomes 0.
        reciteWordsStatus = intent.getIntExtra("Status", 0)
        return super.initArgs(extras)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_word_detail
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    /**
     * Chooses the mode, then attaches the header listeners. Those listeners read data at click
     * time, so in browse mode they act on the most recently loaded word. Their null checks cover
     * taps made before the first network reply.
     */
    override fun initWidget() {
        super.initWidget()
        if (idList == null) {
            isBrowse = false;
            initUi()
        } else {
            // In browse mode data arrives asynchronously, and initUi runs from the reply instead
            // of running here.
            isBrowse = true;
            initBrowseUi()
        }


        findViewById<ImageView>(R.id.ivCollectWords).setOnClickListener {
            if (data == null) return@setOnClickListener
            // The presenter reports the outcome through showCollectStatus, which decides between
            // collect and uncollect from the current isCollected flag.
            mPresenter.setWordCollected(data!!.words.id)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.llPoint).setOnClickListener {
            showSettingPop(findViewById(R.id.llPoint));
        }
        findViewById<LinearLayout>(R.id.llWordPlay).setOnClickListener {
            playWords()
        }
        findViewById<LinearLayout>(R.id.youdao).setOnClickListener {
            if (data == null) return@setOnClickListener
            // Opens DealActivity with the word as its title and a dictionary URL made by appending
            // the word to a base constant. The next two listeners do the same with different base
            // URLs.
            DealActivity.show(
                this@WordDetailActivity,
                data!!.words.word,
                NetWorkUrl.WORD_TRANSLATE_COLLINS + data!!.words.word
            )
        }
        findViewById<LinearLayout>(R.id.biying).setOnClickListener {
            if (data == null) return@setOnClickListener
            DealActivity.show(
                this@WordDetailActivity,
                data!!.words.word,
                NetWorkUrl.WORD_TRANSLATE_BING + data!!.words.word
            )
        }
        findViewById<LinearLayout>(R.id.niujing).setOnClickListener {
            if (data == null) return@setOnClickListener
            DealActivity.show(
                this@WordDetailActivity,
                data!!.words.word,
                NetWorkUrl.WORD_TRANSLATE_OXFORD + data!!.words.word
            )
        }
        /**
         * 举报
         */
        findViewById<ControlTextView>(R.id.tvWordError).setOnClickListener {
            if (data == null) return@setOnClickListener
            // Opens the error report screen for the current word's id.
            WordReportErrorActivity.start(this, data!!.words.id)
        }

        /**
         * 复习设置
         */
        findViewById<LinearLayout>(R.id.linearWordStatus).setOnClickListener {
            if (data == null) return@setOnClickListener
            // The confirmation dialog appears only while the "isNeedTipsForLearn" preference is
            // true, which is its default. Once it is false, taps mark the word familiar straight
            // away.
            if (SPUtil.getInstance().getBoolean("isNeedTipsForLearn", true)) {
                MessageDialog(this)
                    .message("标记熟识，系统将不再安排复习此单词")
                    .checkBox(false, "不再提示")
                    .leftBtn("取消", null)
                    .leftBtnTextColor(Color.parseColor("#888888"))
                    .rightBtn("确定", object : MessageDialog.OnRightListener {
                        override fun onClick() {
                            setWordStatusAsFamiliar()
                        }
                    })
                    .rightBtnTextColor(Color.parseColor("#222222"))
                    .onDismiss(object : MessageDialog.OnDismissListener {
                        override fun onDismiss(isChecked: Boolean) {
                            // The checkbox value is stored inverted: ticking "不再提示" saves false,
                            // so later taps skip the dialog.
                            SPUtil.getInstance().put("isNeedTipsForLearn", !isChecked)
                        }
                    })
                    .show()
            } else {
                setWordStatusAsFamiliar()
            }
        }
    }

    /**
     * Body is empty; this screen gets its word through initArgs or getWordData instead.
     */
    override fun wordDetail(bean: ReciteWordData?) {

    }

    /**
     * Called after either setReciteStatus request succeeds, whether from the familiar action or
     * from Continue. The RESULT_OK only reaches a caller that launched with
     * startActivityForResult, which the single-word show does with request code 1000.
     */
    override fun setReciteStatsuSuccess(status: Int) {
        findViewById<TextView>(R.id.tvWordStatus).isSelected = true
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 设为熟悉
     */
    fun setWordStatusAsFamiliar() {
        // Sends status 1, which the dialog text describes as familiar. The id string goes through
        // toInt, which throws NumberFormatException if it is not numeric.
        mPresenter.setReciteStatus(data!!.words.categoryId, data!!.words.id.toInt(), 1)
    }

    /**
     * Of the listener's callbacks, only onTranslate changes this screen, and it shows or hides the
     * English explanation immediately.
     */
    fun showSettingPop(view: View) {
        Log.d("点击", "你点击我了")
        if (settingPop == null) {
            settingPop = WordSettingPop(this);
        }
        settingPop?.setOnWordSettingListener(object : WordSettingPop.OnWordSettingListener {
            override fun onAutoPlay(isAutoPlay: Boolean) {
            }

            override fun onTranslate(isShowTranslate: Boolean) {
                findViewById<TextView>(R.id.EngExplain).visibility =
                    if (isShowTranslate) View.VISIBLE else View.GONE
            }

            override fun onWordKeyboardVoice(isKeyboardVoice: Boolean) {

            }

            override fun onVoice(voiceType: Int) {
            }

            override fun onMark() {
            }

        });

        settingPop?.showPop(view);
    }


    /**
     * Hides the recite status, relabels Continue as "下一个" and loads the first id, at wordIndex 0.
     */
    fun initBrowseUi() {
        findViewById<TextView>(R.id.tvWordStatus).visibility = View.GONE
        findViewById<Button>(R.id.btnContinue).text = "下一个"
        getWordData(wordIndex);
    }

    /**
     * The index must lie inside idList; the Continue handler checks the bound before calling.
     */
    fun getWordData(index: Int) {
        HttpUtil.getWordDetailInfo(idList!![index]).subscribe(
            object : BaseObserver<BaseResult<ReciteWordData>>() {
                override fun onSuccess(t: BaseResult<ReciteWordData>) {
                    // Replaces the shown word with the reply's wordsInfo. The reply's separate
                    // isCollect flag is copied into words.isCollected, because initUi and
                    // showCollectStatus read only that field.
                    data = t.data.wordsInfo;
                    data!!.words.isCollected = t.data.isCollect
                    initUi()
                }
            }
        )
    }

    /**
     * Runs once in single-word mode and again after every browse reply, rebuilding every view from
     * data.
     */
    fun initUi() {
        if (data == null) return
        findViewById<TextView>(R.id.EngExplain).visibility =
            if (IdentSPUtil.getWordIsShowTranlate()) View.VISIBLE else View.GONE
        data?.let {
            findViewById<TextView>(R.id.tvWord).text = it.words.word;
            findViewById<TextView>(R.id.tvPhonetic).text = it.words.phonetic_uk
            findViewById<TextView>(R.id.tvZhExplain).text = it.words.translate.trim()
            findViewById<RatingBar>(R.id.rat_diff).setStar(it.words.level.toFloat())
            // The Float product is concatenated as is; for example, a percent of 0.5 becomes 50.0
            // and displays as "认知率：50.0%".
            findViewById<ControlTextView>(R.id.prencente).text = "认知率：" + it.words.percent.toFloat() * 100 + "%"

            if (!TextUtils.isEmpty(it.wordsEnglish)) {
                val english = "英英释义" + it.wordsEnglish;
                var spanText = SpannableString(english)
                val englishColor = Color.parseColor("#5077E0");
                // The span covers characters 0 to 4, exactly the four-character label "英英释义", so
                // only the label gets the rounded coloured background. The range must change if
                // the label does.
                spanText.setSpan(
                    RoundBackgroundColorSpan(
                        englishColor,
                        englishColor, 10
                    ), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                findViewById<TextView>(R.id.EngExplain).text = spanText;
                findViewById<TextView>(R.id.EngExplain).movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                findViewById<TextView>(R.id.EngExplain).text = it.wordsEnglish;
            }

            if (it.words.isCollected) {
                findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_select)
            } else {
                findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_unselect)
            }

            // With auto-play on, each word plays as soon as it is shown, including every word
            // loaded in browse mode.
            if (IdentSPUtil.getWordIsAutoPlay()) {
                playWords();
            }

            // The previous-word row is filled only outside browse mode. A type of 1 shows the
            // remembered icon, and any other type shows the red close icon.
            if (!isBrowse && it.lastWords != null) {
                val lastWord = it.lastWords!!
                if (lastWord.type == 1) {
                    findViewById<ImageView>(R.id.ivLastWord).setImageResource(R.mipmap.ic_word_mark_remeber)
                } else {
                    findViewById<ImageView>(R.id.ivLastWord).setImageResource(R.mipmap.ic_close_red)
                }
                findViewById<TextView>(R.id.tvlastWord).text =
                    lastWord.word + "\t\t" + lastWord.translate.trim()

            }


        }

        // The listener is set again on every initUi, so it always refers to the current word.
        findViewById<Button>(R.id.btnContinue).setOnClickListener {

            // In browse mode, after the last id has been passed, taps only show "浏览完成" and load
            // nothing.
            if (isBrowse) {
                wordIndex++;
                if (wordIndex < idList!!.size) {
                    getWordData(wordIndex)
                } else {
                    ToastUtils.showShort("浏览完成")
                }
            } else {
                // The button is disabled before the request is sent; on success
                // setReciteStatsuSuccess finishes the activity.
                findViewById<Button>(R.id.btnContinue).setEnabled(false)
                mPresenter.setReciteStatus(data!!.words.categoryId, data!!.words.id.toInt(), reciteWordsStatus)
            }

        }
        // Must run after data is set, because every section reads data with !!.
        initRv()

    }

    /**
     * Builds an audio URL from the word and hands it to playAudio. Nothing happens while data is
     * null.
     */
    fun playWords() {
        data?.let {

            val phoneticUs = it!!.words.uk_audio
            var audioUrl: String = ""
            audioUrl = when (IdentSPUtil.getWordVoice()) {
                0 -> {
                    "http://dict.youdao.com/dictvoice?audio=" + it!!.words.word
                }
                1 -> {
                    "http://dict.youdao.com/dictvoice?audio=" + it!!.words.word
                }
                else
                -> {
                    "http://dict.youdao.com/dictvoice?audio=" + it!!.words.word
                }
            };
            if (audioUrl.isNotEmpty())
                playAudio(audioUrl)

        }
    }

    /**
     * 播放音频
     */
    private fun playAudio(phoneticUs: String) {

        // Uses the shared MediaPlayerHelp instance, which onDestroy releases.
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)

    }

    /**
     * The next five adapters are created once and kept across browse reloads; only their contents
     * are replaced. The synonym and antonym lists reuse the short-sentence adapter type.
     */
    var lowSentenceAdapter: WordLowSentenceAdapter? = null

    var synonymsAdapter: WordLowSentenceAdapter? = null

    var antonymAdapter: WordLowSentenceAdapter? = null

    var sentenceAdapter: WordSentenceAdapter? = null

    var noteAdapter: WordNetNoteAdapter? = null


    /**
     * Builds the six sections in page order. Each one reads data directly, so initRv is called
     * only from initUi after its null check.
     */
    fun initRv() {
        initLowSentenceUI()
        initSentenceUI()
        initSynonymsUI()
        initAntonymUI()
        initSimilarUI()
        initNoteUI()
    }

    /**
     * 短句
     */
    fun initLowSentenceUI() {
        // The empty view is attached only when the adapter is first created.
        if (lowSentenceAdapter == null) {
            lowSentenceAdapter = WordLowSentenceAdapter()
            val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
            lowSentenceAdapter?.setEmptyView(emptyView)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerShortSentence)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = lowSentenceAdapter
        // Collapse pattern: with more than one entry, only the first is shown and the "more" row
        // appears. The row's isSelected flag tracks whether the list is expanded. For example,
        // with 3 short sentences the list shows 1, a tap shows 3, and another tap shows 1 again.
        if (data!!.lowSentence.size > 1) {
            findViewById<LinearLayout>(R.id.llMoreShortSentence).visibility =
                View.VISIBLE
            val arrayList: MutableList<ReciteWordData.LowSentenceBean> = ArrayList()
            arrayList.add(data!!.lowSentence[0])
            lowSentenceAdapter?.replaceData(arrayList)
        } else {
            lowSentenceAdapter?.replaceData(data!!.lowSentence)
            findViewById<LinearLayout>(R.id.llMoreShortSentence).visibility =
                View.GONE
        }
        findViewById<LinearLayout>(R.id.llMoreShortSentence).setOnClickListener {
            if (it.isSelected) {
                val arrayList: MutableList<ReciteWordData.LowSentenceBean> = ArrayList()
                arrayList.add(data!!.lowSentence[0])
                lowSentenceAdapter?.replaceData(arrayList)
                it.isSelected = false
            } else {
                lowSentenceAdapter?.replaceData(data!!.lowSentence)
                it.isSelected = true
            }
        }
    }


    /**
     * 例句
     */
    fun initSentenceUI() {
        if (sentenceAdapter == null) {
            sentenceAdapter = WordSentenceAdapter()
            val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
            sentenceAdapter?.setEmptyView(emptyView)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerSentence)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = sentenceAdapter;
        findViewById<LinearLayout>(R.id.llSentence).visibility = View.VISIBLE
        // Three cases: more than one sentence collapses to the first, exactly one shows it with no
        // "more" row, and zero hides the whole llSentence section.
        if (data!!.sentence.size > 1) {
            findViewById<LinearLayout>(R.id.llMoreSentence).visibility = View.VISIBLE
            val arrayList: MutableList<ReciteWordData.SentenceBean> = ArrayList<ReciteWordData.SentenceBean>()
            arrayList.add(data!!.sentence[0])
            sentenceAdapter?.replaceData(arrayList)
        } else if (data!!.sentence.size == 1) {
            findViewById<LinearLayout>(R.id.llMoreSentence).visibility = View.GONE
            sentenceAdapter?.replaceData(data!!.sentence)
        } else {
            findViewById<LinearLayout>(R.id.llSentence).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.llMoreSentence).setOnClickListener {
            // Unlike the other sections, this toggle decides by the adapter's current item count.
            // For example, with 4 sentences and 4 shown, a tap collapses the list to 1 and
            // deselects tvMoreSentence.
            if (sentenceAdapter?.data!!.size > 1) {
                val arrayList: MutableList<ReciteWordData.SentenceBean> = ArrayList()
                arrayList.add(data!!.sentence[0])
                sentenceAdapter?.replaceData(arrayList)
                findViewById<TextView>(R.id.tvMoreSentence).isSelected = false
            } else {
                sentenceAdapter?.replaceData(data!!.sentence)
                findViewById<TextView>(R.id.tvMoreSentence).isSelected = true
            }
        }


    }

    /**
     * 同义词
     */
    fun initSynonymsUI() {
        if (synonymsAdapter == null) {
            synonymsAdapter = WordLowSentenceAdapter()
        }
        // Unlike the first two sections, a new empty view is inflated and attached on every call.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        synonymsAdapter?.setEmptyView(emptyView)
        // The synonym list is filled from wordsOpposites. When it and the antonym list are both
        // empty, the shared llSynAndAntContainer is hidden.
        synonymsAdapter?.replaceData(data!!.wordsOpposites)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerSynonym)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = synonymsAdapter
        // wordsSimple is the list that feeds the antonym section built next.
        if (data!!.wordsOpposites.size == 0 && data!!.wordsSimple.size == 0) {
            findViewById<LinearLayout>(R.id.llSynAndAntContainer).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llSynAndAntContainer).visibility = View.VISIBLE
        }

    }

    /**
     * 反义词
     */
    fun initAntonymUI() {
        if (antonymAdapter == null) {
            antonymAdapter = WordLowSentenceAdapter()
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        antonymAdapter?.setEmptyView(emptyView)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerAntonym)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = antonymAdapter
        // Antonyms come from wordsSimple and use the same collapse pattern, tracked by the
        // llMoreAntonym row's isSelected flag.
        if (data!!.wordsSimple.size > 1) {
            val arrayList: MutableList<ReciteWordData.WordsLinkBean> = ArrayList()
            arrayList.add(data!!.wordsSimple[0])
            antonymAdapter?.replaceData(arrayList)
            findViewById<LinearLayout>(R.id.llMoreAntonym).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llMoreAntonym).visibility = View.GONE
            antonymAdapter?.replaceData(data!!.wordsSimple)
        }

        findViewById<LinearLayout>(R.id.llMoreAntonym).setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
                val arrayList: MutableList<ReciteWordData.WordsLinkBean> = ArrayList()
                arrayList.add(data!!.wordsSimple[0])
                antonymAdapter?.replaceData(arrayList)
            } else {
                it.isSelected = true
                antonymAdapter?.replaceData(data!!.wordsSimple)
            }
        }

    }

    /**
     * 近形联想
     */
    fun initSimilarUI() {
        if (similarAdapter == null || isBrowse) {
            // The adapter receives the similarWords list when first created, and again for each browsed word.
            similarAdapter = WordSimilarAdapter(this, data!!.similarWords)
        }
        val layoutManager = FlexboxLayoutManager(this)
        // 方向 ： 从左到右，
        layoutManager.setFlexDirection(FlexDirection.ROW)
        // 是否换行：换行

        layoutManager.flexWrap = FlexWrap.WRAP
        // 对齐方式：拉伸
        layoutManager.alignItems = AlignItems.STRETCH

        val recyclerView = findViewById<FABRecyclerView>(R.id.recyclerNearWord)
        // Nested scrolling is turned off on this list; the layout wraps word chips across rows.
        recyclerView.isNestedScrollingEnabled = false;
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = similarAdapter
        // The whole similar-words block is hidden when the list is empty.
        if (data!!.similarWords.size > 0) {
            findViewById<LinearLayout>(R.id.llNearWordContainer).visibility =
                View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llNearWordContainer).visibility =
                View.GONE
        }

        // The position indexes similarWords of the word shown when the tap happens. The one dialog
        // instance receives that entry and is shown again.
        similarAdapter?.setSelectListener(object : WordSimilarAdapter.SelectListener {
            override fun onSelect(position: Int) {
                if (wordShapePop == null)
                    wordShapePop = ShapeWordDialog(this@WordDetailActivity)
                wordShapePop?.setKeyWords(data!!.similarWords[position])
                wordShapePop?.showPop()
            }
        });
    }


    /**
     * 助记笔记
     */
    fun initNoteUI() {
        // Notes follow the same collapse pattern as the short sentences, using the mnemonic list.
        if (noteAdapter == null) {
            noteAdapter = WordNetNoteAdapter()
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        noteAdapter?.setEmptyView(emptyView)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerNote)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = noteAdapter

        if (data!!.mnemonic.size > 1) {
            val arrayList: MutableList<ReciteWordData.MnemonicBean> = ArrayList<ReciteWordData.MnemonicBean>()
            arrayList.add(data!!.mnemonic.get(0))
            noteAdapter?.replaceData(arrayList)
            findViewById<LinearLayout>(R.id.llMoreNote).visibility = View.VISIBLE
        } else {
            noteAdapter?.replaceData(data!!.mnemonic)
            findViewById<LinearLayout>(R.id.llMoreNote).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.llMoreNote).setOnClickListener {
            if (it.isSelected) {
                val arrayList: MutableList<ReciteWordData.MnemonicBean> = ArrayList()
                arrayList.add(data!!.mnemonic.get(0))
                noteAdapter?.replaceData(arrayList)
                it.isSelected = false
            } else {
                it.isSelected = true
                noteAdapter?.replaceData(data!!.mnemonic)
            }
        }
    }

    companion object {
        /**
         * Single-word launcher. The context is cast to Activity, so a non-Activity context throws
         * ClassCastException. Request code 1000 lets the caller receive the RESULT_OK set after a
         * status change.
         */
        fun show(context: Context, data: WordDetailInfo, reciteWordsStatus: Int) {
            val intent = Intent(context, WordDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("Status", reciteWordsStatus)
            (context as Activity).startActivityForResult(intent, 1000)
        }

        @JvmStatic
        fun show(context: WordNoteBookActivity, idList: ArrayList<String>) {
            val intent = Intent(context, WordDetailActivity::class.java)
            intent.putExtra("ids", idList)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Releases the shared player used by playAudio when the screen goes away.
        super.onDestroy()
        MediaPlayerHelp.getInstance().destory()
    }

    /**
     * 收藏信息回调
     */
    override fun showCollectStatus(it: BaseResult<*>) {
        // Chooses the direction from the flag as it was before the request. For example, a
        // collected word with a successful reply becomes uncollected with the "取消收藏成功" toast. An
        // unsuccessful reply matches neither branch, so the icon and the flag stay as they were.
        if (it.isSuccess && data!!.words.isCollected) {
            findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_unselect)
            ToastUtils.showShort("取消收藏成功")
            data!!.words.isCollected = false;
        } else if (it.isSuccess && data!!.words.isCollected == false) {
            findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_select)
            ToastUtils.showShort("收藏成功")
            data!!.words.isCollected = true;
        }
    }
}
