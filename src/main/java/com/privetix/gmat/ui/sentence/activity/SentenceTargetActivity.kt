/*
 * Runs one sentence-practice round in two stages. First the sentence's words are shown in a list;
 * the next button then switches to the split view, where the user splits and translates the
 * sentence. The presenter loads a sentence by type and sid, and setData stores it in mTargetData
 * and returns to the word stage. The split view reports its progress through mSplitListener, whose
 * commits go to submitApartOne and submitApartTwo. showNext loads another sentence, while
 * showFinish opens the finish screen and closes this one. collectWord is called with 1 for a word
 * and 2 for the sentence.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.common.utils.JsonUtil
import com.privetix.factory.data.sentence.CommitSentenceParam
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.ui.sentence.adapter.SentencePracticeAdapter
import com.privetix.gmat.ui.sentence.listener.SentencePracticeListener
import com.privetix.gmat.ui.sentence.listener.SplitStateListener
import com.privetix.gmat.ui.sentence.mvp.SentenceTargetConstruct
import com.privetix.gmat.ui.sentence.mvp.SentenceTargetPresenter
import com.privetix.gmat.ui.sentence.utils.SentencePublic
import com.privetix.gmat.ui.sentence.view.sentenceSplit.SplitState
import kotlinx.android.synthetic.main.activity_sentence_start.*

class SentenceTargetActivity : BaseActivity<SentenceTargetConstruct.Presenter>(), SentenceTargetConstruct.View {

    private var mTargetData: SentenceSplitTargetData? = null
    // Lazy because property initializers run in declaration order and mListener is declared
    // further down. A plain initializer would build the adapter before mListener is set, while
    // lazy waits until initWidget first uses it.
    val adapter: SentencePracticeAdapter by lazy {
        SentencePracticeAdapter(mListener)
    }
    // Holds the star icon of the last word whose collect button was tapped.
    private var mWordCollectView: ImageView? = null
    var type: Int = SentencePublic.SENTENCE_SIMPLE
    // Stays 0 when the screen is started without a "sid" extra.
    var sid : Int = 0
    var studyId : String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_sentence_start
    }

    override fun getToolBarLayoutId(): Int = 0

    override fun initPresenter(): SentenceTargetConstruct.Presenter {
        return SentenceTargetPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        // The current values are used as defaults, so the two-argument start keeps sid at 0.
        type = intent.getIntExtra("type", type)
        sid = intent.getIntExtra("sid" , sid)
    }

    override fun initWidget() {
        super.initWidget()

        // The sentence collect button and the split view stay hidden until the user moves to the
        // split stage.
        sentenceCollection.visibility = View.INVISIBLE
        mSplitView.visibility = View.GONE

        contentRv.layoutManager = LinearLayoutManager(this)
        contentRv.adapter = adapter
        btn_next.setOnClickListener {

            showSplitUI()
        }

        sentenceCollection.setOnClickListener {
            // The icon is toggled at once, before the presenter responds; type 2 marks a sentence
            // collection rather than a word.
            sentenceCollection.isSelected = !sentenceCollection.isSelected
            mPresenter.collectWord(mTargetData?.id.toString(),2)
        }

        sentenceBtnBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        super.initData()
        mPresenter.getData(type, sid)
    }

    private fun showWordUI() {
        sentenceCollection.visibility = View.INVISIBLE
        mSplitView.visibility = View.GONE
        btn_next.visibility = View.VISIBLE
        contentRv.visibility = View.VISIBLE

        mTargetData?.let {
            adapter.setNewData(it.word)
        }
    }

    private fun showSplitUI() {
        sentenceCollection.visibility = View.VISIBLE
        btn_next.visibility = View.GONE
        contentRv.visibility = View.GONE
        mSplitView.visibility = View.VISIBLE
        // Sets the progress view's stage; later states arrive from the split view through
        // onStateChange.
        processView.setCurrentState(SplitState.BROWSER_SENTENCE)
        mTargetData?.let {
            mSplitView.setSentenceData(it, mSplitListener)
        }
    }

    override fun setData(data: SentenceSplitTargetData) {
        mTargetData = data
        processView.setCurrentState(SplitState.BROWSER_WORD)
        // A collect value of 1 marks the sentence as already collected. Because setData always
        // ends in showWordUI, every newly loaded sentence starts at its word list.
        sentenceCollection.isSelected = data.collect == 1
        showWordUI()
    }

    override fun saveCollectResult() {

    }

    override fun showFinish() {
        // This screen is closed after the finish screen starts, so going back from the finish
        // screen does not return to the completed round.
        SentenceFinishActivity.show(this, type)
        finish()
    }

    override fun showNext() {
        // Requests the next sentence of the same type with sid 0, as when the screen is launched
        // without a sid.
        mPresenter.getData(type, 0)
    }

    override fun showSentenceSplitResult(studyId : String) {
        this.studyId = studyId
    }

    private val mListener = object : SentencePracticeListener {
        override fun collect(id: String, view: ImageView) {
            mWordCollectView = view
            mPresenter.collectWord(id, 1)
        }
    }

    private val mSplitListener = object : SplitStateListener {

        override fun onStateChange(state: SplitState) {
            processView.setCurrentState(state)
        }

        override fun onCommitSentenceSplitResult(data: List<CommitSentenceParam>) {
            // The split result is sent as Gson JSON and is skipped when no sentence has been
            // loaded yet.
            mTargetData?.id?.let { id ->
                val json = JsonUtil.GsonString(data)
                mPresenter.submitApartOne(id, json)
            }
        }

        override fun onCommitSentenceTranslateResult(sentenceId: String, translateTxt: String) {
            // studyId is an empty string until showSentenceSplitResult stores the value returned
            // for the split commit.
            mPresenter.submitApartTwo(sentenceId, translateTxt,studyId)
        }
    }

    companion object {
        fun start(c: Context, type: Int) {
            val intent = Intent(c, SentenceTargetActivity::class.java)
            intent.putExtra("type", type)
            c.startActivity(intent)
        }

        /**
         * Overload that also passes a specific sentence id as the "sid" extra.
         */
        fun start(c: Context, type: Int, sid : Int) {
            val intent = Intent(c, SentenceTargetActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("sid",sid)
            c.startActivity(intent)
        }
    }

}
