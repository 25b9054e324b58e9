/*
 * Shows the detail of one sentence. The screen reads the sentence id and type from its launching
 * intent, asks the presenter for data, and setData flattens the result into typed rows for one
 * adapter. The toolbar's right button and each word row's collect action both go through
 * presenter.collectWord, with code 2 for the sentence and code 1 for a word. The restart button
 * reopens the split exercise for the same sentence and type. The other view callbacks do nothing
 * here.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privetix.common.utils.HtmlUtil
import com.privetix.factory.data.sentence.SentenceSplitTargetData
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.ui.sentence.adapter.SD_A
import com.privetix.gmat.ui.sentence.adapter.SD_L
import com.privetix.gmat.ui.sentence.adapter.SD_S
import com.privetix.gmat.ui.sentence.adapter.SD_T
import com.privetix.gmat.ui.sentence.adapter.SD_W
import com.privetix.gmat.ui.sentence.adapter.SentenceDetailAdapter
import com.privetix.gmat.ui.sentence.listener.SentencePracticeListener
import com.privetix.gmat.ui.sentence.mvp.SentenceTargetConstruct
import com.privetix.gmat.ui.sentence.mvp.SentenceTargetPresenter
import kotlinx.android.synthetic.main.acativity_sentence_detail.*

class SentenceDetailActivity :
    BaseActivity<SentenceTargetConstruct.Presenter>(),
    SentenceTargetConstruct.View {
    private var sentenceId: Int = 0
    private var sentenceType: Int = 0
    private val wordAdapter by lazy {
        SentenceDetailAdapter(mListener)
    }

    override fun initPresenter(): SentenceTargetConstruct.Presenter {
        return SentenceTargetPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        // If either extra is missing, the field keeps its default of 0.
        sentenceId = intent.getIntExtra("sentenceId", sentenceId);
        sentenceType = intent.getIntExtra("sentenceType", sentenceType);
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "句子详情";
    }

    override fun rightClick() {
        super.rightClick()
        // The sentence id goes as a string with code 2; word rows use the same call with code 1.
        mPresenter.collectWord(sentenceId.toString(), 2)
    }

    override fun initWidget() {
        super.initWidget()
        sRv.layoutManager = LinearLayoutManager(this);
        sRv.adapter = wordAdapter;
        tv_restart_split.setOnClickListener {
            SentenceTargetActivity.start(this, sentenceType, sentenceId);
        }
    }

    override fun initData() {
        super.initData()
        mPresenter.getData(sentenceType, sentenceId)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.acativity_sentence_detail
    }

    override fun setData(data: SentenceSplitTargetData) {
        // Only the value 1 shows the pressed icon; any other value shows the default icon.
        if (data.collect == 1) {
            ivRight.setImageResource(R.mipmap.home_collect_pressed);
        } else {
            ivRight.setImageResource(R.mipmap.home_collect_default);
        }
        // The order rows are added here is the order they appear: the sentence, a divider, the
        // translation, the structure, the analysis, another divider, then the new words.
        val list: MutableList<MultiItemEntity> = ArrayList()
        list.add(SD_S(data.sentence))
        list.add(SD_L(null))
        list.add(SD_T("翻译"))
        list.add(SD_A(data.translate, null))
        list.add(SD_T("句子结构"))
        val typelist = data.typelist
        val spanUtils = SpanUtils()
        // Each type entry becomes one line. For example, name "A" and content "B" add "A：B\n".
        for (sectionBean in typelist) {
            spanUtils.append(sectionBean.name + "：" + sectionBean.content + "\n")
        }
        // The precision HTML follows the structure lines after one blank line.
        spanUtils.append("\n" + HtmlUtil.fromHtml(data.precision))
        // The structure block passes an empty plain text and carries its content as the styled
        // second argument.
        list.add(SD_A("", spanUtils.create()))
        list.add(SD_T("句子分析"))
        list.add(SD_A(data.answer,null))
        list.add(SD_L(null))
        list.add(SD_T("生词"))
        // Adds one word row per entry, under the new-words title; an empty list leaves only the
        // title.
        for(sentenceWord in data.word){
            list.add(SD_W(sentenceWord));
        }
        wordAdapter.setNewData(list)
    }

    override fun showNext() {

    }

    override fun showFinish() {

    }

    override fun showSentenceSplitResult(studyId: String) {

    }

    override fun saveCollectResult() {

    }

    companion object {
        fun show(context: Context, sentenceId: Int, sentenceType: Int) {
            val intent = Intent(context, SentenceDetailActivity::class.java);
            intent.putExtra("sentenceId", sentenceId);
            intent.putExtra("sentenceType", sentenceType);
            context.startActivity(intent);
        }
    }

    // wordAdapter is lazy, so it reads this field on first access rather than when the
    // earlier-declared property is set up.
    private val mListener: SentencePracticeListener = object : SentencePracticeListener {
        override fun collect(id: String, view: ImageView) {
            mPresenter.collectWord(id, 1);
        }
    }
}
