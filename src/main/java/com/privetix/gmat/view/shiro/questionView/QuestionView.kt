/*
 * Collapsible panel that shows one related question: its title line, question text, answer
 * choices, result and user analyses. setData turns a QuestionDetailBean plus locally stored
 * practice records into four models, refills the models list in a fixed order and notifies
 * QuestionListAdapter. The view starts GONE and becomes visible only through setData. A tap on
 * relaExpand flips isExpend and then updates list visibility, arrow icon and background together.
 * A null question keeps the view visible but sets its height to zero.
 */
package com.privetix.gmat.view.shiro.questionView

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.factory.data.db.NetParData
import com.privetix.factory.data.db.PracticeRecordData
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.questionDetail.QuestionDetailBean
import com.privetix.factory.persistence.db.DBUtil
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.view.shiro.questionView.adapter.QuestionListAdapter
import com.privetix.gmat.view.shiro.questionView.model.AnswerSelectorModel
import com.privetix.gmat.view.shiro.questionView.model.QuestionResultModel
import com.privetix.gmat.view.shiro.questionView.model.QuestionTextAnalysisItemModel
import com.privetix.gmat.view.shiro.questionView.model.QuestionTextAnalysisModel
import com.privetix.gmat.view.shiro.questionView.model.QuestionTitleModel

import kotlinx.android.synthetic.main.view_question.view.*

import org.jsoup.Jsoup

import unnamed.AnswerSelectorItemModel

/**
 * project: GMAT
 * description:  展示题目内容的工具
 */

class QuestionView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Handed to the adapter in init and refilled in place by setData rather than reassigned, in
     * the order title, answer selector, result, analysis.
     */
    private val models: MutableList<BaseModel> = ArrayList()
    /**
     * Starts false, so the list is hidden and the down arrow is shown until the first tap.
     */
    private var isExpend: Boolean = false

    init {
        View.inflate(context, R.layout.view_question, this)
        visibility = View.GONE
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.setHasFixedSize(true)
        setListVisibility()
        // The background is not set here, so it keeps the layout's own color until the first
        // toggle.
        setImageResource()
        list.adapter = QuestionListAdapter(models)
        relaExpand.setOnClickListener {
            isExpend = !isExpend
            setListVisibility()
            setImageResource()
            setBackground()
        }

    }

    private fun setListVisibility() {
        list.visibility = if (isExpend) View.VISIBLE else View.GONE
    }

    private fun setImageResource() {
        icon.setImageResource(if (isExpend) R.mipmap.dk_up else R.mipmap.dk_down)
    }

    private fun setBackground() {
        val color = if (isExpend) "#F3F3F3" else "#ffffff"
        val parseColor = Color.parseColor(color)
        linearRoot.setBackgroundColor(parseColor)
    }

    fun setData(questionDetail: QuestionDetailBean?) {
        visibility = View.VISIBLE
        if (questionDetail == null) {
            // Zero height hides the panel without changing visibility; this relies on layoutParams
            // already being set by the parent.
            layoutParams.height = 0
            return
        }
        val questionId = questionDetail.question.questionid.toString()
        val questionData = questionDetail.question
        val userPars = questionDetail.userPars
        // Records for this question id drive both the user's answer and the time shown; an empty
        // list yields no wrong answer and "-" for time.
        val practiceRecordDatas = PracticeManager.getInstance().queryPracticeDataByQId(questionId)
        Log.i("scx", "questionId-->$questionId")
        //解析数据
        val questionTitleModel = parseAsQuestionTitleModel(questionData)
        val answerSelectorModel = parseAsAnswerSelectorModel(questionData, practiceRecordDatas)
        val questionResultModel = parseAsQuestionResultModel(questionData, practiceRecordDatas)
        val questionTextAnalysisModel = parseAsQuestionTextAnalysisModel(userPars)
        //显示
        tvTitle.text = parseAsTitle(questionData)
        models.clear()
        models.addAll(listOf(questionTitleModel, answerSelectorModel, questionResultModel, questionTextAnalysisModel))
        list.adapter?.notifyDataSetChanged()
    }

    /**
     * 标题
     */
    private fun parseAsTitle(questionData: QuestionsData): String {
        val sectiontype = questionData.sectiontype
        // sectiontype must be numeric text, otherwise parseInt throws; e.g. "3" looks up section 3
        // and the title becomes 相关题目:<section>-<questionid>.
        val parseInt = Integer.parseInt(sectiontype)
        val section = DBUtil.getInstance().querySection(parseInt)
        return "相关题目:$section-${questionData.questionid}"
    }

    /**
     * 问题
     */
    private fun parseAsQuestionTitleModel(questionData: QuestionsData): QuestionTitleModel {
        // Jsoup strips the markup from qtitle and keeps only its visible text.
        val jsoup = Jsoup.parse(questionData.qtitle)
        return QuestionTitleModel(jsoup.text())
    }

    /**
     * 选择
     */
    private fun parseAsAnswerSelectorModel(questionData: QuestionsData, practiceRecordDatas: List<PracticeRecordData>): AnswerSelectorModel {
        val qslctarr = questionData.qslctarr
        val itemModels = mutableListOf<AnswerSelectorItemModel>()
        // Each choice keeps its letter and its option text with HTML removed.
        qslctarr.forEach { item ->
            itemModels.add(AnswerSelectorItemModel(item.name, Jsoup.parse(item.select).text()))
        }
        val trueAnswer = questionData.questionanswer
        var myAnswer = ""
        // Only the first record counts. myAnswer stays empty both when there is no record and when
        // the answer matches the true answer, so only a wrong answer reaches the model.
        if (practiceRecordDatas.isNotEmpty() && practiceRecordDatas.isNotEmpty()) {
            val nowPractice = practiceRecordDatas[0]
            if (nowPractice.youanswer != trueAnswer) {
                myAnswer = nowPractice.youanswer
            }
        }
        return AnswerSelectorModel(itemModels, trueAnswer, myAnswer)
    }

    /**
     * 结果
     */
    private fun parseAsQuestionResultModel(questionData: QuestionsData, practiceRecordDatas: List<PracticeRecordData>): QuestionResultModel {
        // Time comes from the first record's usetime divided by 1000 with an s suffix, or "-" when
        // there is no record; avgTime is passed through as given.
        return QuestionResultModel(
            questionData.questionanswer,
            if (practiceRecordDatas.isEmpty()) "-" else "${practiceRecordDatas[0].usetime / 1000}s",
            questionData.avgTime
        )
    }

    /**
     * 文本分析
     */
    private fun parseAsQuestionTextAnalysisModel(userPars: List<NetParData>): QuestionTextAnalysisModel {

        val list = mutableListOf<QuestionTextAnalysisItemModel>()

        // The try covers the whole loop, so an exception on one item stops the rest, while items
        // already added are still returned.
        try {
            userPars.forEach { item ->
                var text = ""
                // fromHtml decodes first, so escaped tags such as &lt;p&gt; become real <p> markup
                // for Jsoup. Empty "<p><br/></p>" paragraphs are then removed.
                var source = Html.fromHtml(item.p_content).toString().replace("<p><br/></p>", "")
                // With paragraph tags, the text of each <p> is joined by newlines, with none after
                // the last; e.g. "<p>a</p><p>b</p>" gives "a\nb". Otherwise the decoded text is
                // used as is.
                if (source.contains("<p>")) {
                    val doc = Jsoup.parse(source)
                    val elementsByTagName = doc.getElementsByTag("p")
                    for ((index, si) in elementsByTagName.withIndex()) {
                        text += si.text()
                        if (index < elementsByTagName.size - 1) {
                            text += "\n"
                        }
                    }
                } else {
                    text = source
                }
                // The first field is userid behind a fixed prefix; p_time is passed through
                // unchanged.
                list.add(QuestionTextAnalysisItemModel("lgw***" + item.userid, item.p_time, text))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return QuestionTextAnalysisModel(list)
    }

    /**
     * Builds a fixed sample of all four model kinds in the same order setData uses.
     */
    private fun debugModel(): MutableList<BaseModel> {
        return mutableListOf(
            QuestionTitleModel("The survey showed that children are much more psychologically stable when raised in a family with two parents than in a family where one parent only cares for the child."),
            AnswerSelectorModel(
                listOf(
                    AnswerSelectorItemModel("A", "a family where one parent only"),
                    AnswerSelectorItemModel("B", "of a family where only one parent "),
                    AnswerSelectorItemModel("C", "that for families in which only one parent"),
                    AnswerSelectorItemModel("D", "a family in which only one parent"),
                    AnswerSelectorItemModel("E", "those of families in which one parent only")
                ), "A", "B"
            ),
            QuestionResultModel("B", "4m36s", "1m25"),
            QuestionTextAnalysisModel(
                mutableListOf(
                    QuestionTextAnalysisItemModel("xxxx", "xxxx", "xxxxxxxxxxxxxxxx"),
                    QuestionTextAnalysisItemModel("xxxx", "xxxx", "xxxxxxxxxxxxxxxx"),
                    QuestionTextAnalysisItemModel("xxxx", "xxxx", "xxxxxxxxxxxxxxxx"),
                    QuestionTextAnalysisItemModel("xxxx", "xxxx", "xxxxxxxxxxxxxxxx")
                )
            )
        )
    }


}
