/*
 * Shows a paged list of questions for the section, origin and type chosen by the caller, and opens
 * a tapped question for practice. Arguments arrive as intent extras written by show and read back
 * in initArgs. initData requests page 0 through the presenter, which answers through searchResult,
 * and each load-more request bumps page before asking again. The page field is shared between the
 * request and the callback, so searchResult reports against whatever page counter is current when
 * it arrives.
 */
package com.privetix.gmat.activity.maketest.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.factory.data.db.QuestionsData
import com.privetix.factory.data.db.TikuData
import com.privetix.factory.presenter.search.QuestionSearchContract
import com.privetix.factory.presenter.search.QuestionSearchPresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.PracticeActivity
import com.privetix.gmat.activity.maketest.search.adapter.SearchResultAdapter
import com.privetix.gmat.base.BaseActivity
import kotlinx.android.synthetic.main.activity_search_question_cat.*

class SearchQuestionCatActivity : BaseActivity<QuestionSearchContract.Presenter>(), QuestionSearchContract.View {
    private var section = 0
    private var origin = 0
    private var type = 0
    // Zero-based page counter: 0 for the first fetch, then it only grows, by one per load-more.
    private var page = 0
    private val resultAdapter = SearchResultAdapter()
    private var title: String = ""

    override fun initPresenter(): QuestionSearchContract.Presenter = QuestionSearchPresenter(this)

    override fun getContentLayoutId(): Int = R.layout.activity_search_question_cat

    override fun searchResult(dataList: MutableList<QuestionsData>?) {
        // Passes the adapter a page size of 20 and a one-based page number, so the response to
        // page 0 is handed over as page 1 and the response to page 2 as page 3.
        resultAdapter.setReplaceData(dataList, 20, page + 1)
    }

    companion object {
        const val EXTRA_SECTION = "EXTRA_SECTION"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val EXTRA_TYPE = "EXTRA_Type"
        const val EXTRA_Title = "EXTRA_Title"
        /**
         * Writes the four extras under the same keys that initArgs reads back.
         */
        fun show(context: Context, section: Int, origin: Int, type: Int, title: String) {
            val intent = Intent(context, SearchQuestionCatActivity::class.java)
            intent.putExtra(EXTRA_SECTION, section)
            intent.putExtra(EXTRA_ORIGIN, origin)
            intent.putExtra(EXTRA_Title, title)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // Missing numeric extras fall back to -1, while a missing title makes the non-null
        // assertion throw, so every launch must supply a title.
        section = this.intent.getIntExtra(EXTRA_SECTION, -1)
        origin = this.intent.getIntExtra(EXTRA_ORIGIN, -1)
        type = this.intent.getIntExtra(EXTRA_TYPE, -1)
        title = this.intent.getStringExtra(EXTRA_Title)!!
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        tv_title.text = title
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = resultAdapter
        // Each load-more increments page before fetching, so the request asks for the following
        // page.
        resultAdapter.setOnLoadMoreListener({
            page += 1
            getData()
        }, recycler)
        // A tapped result is practised on its own: a TikuData holding only that question id is
        // passed to PracticeActivity with the search origin flag.
        resultAdapter.setOnItemClickListener { _, _, position ->
            val questionsData = resultAdapter.getItem(position)!!
            val questionid = questionsData.questionid
            val questionIds = ArrayList<Int>()
            questionIds.add(questionid)
            val tikuData = TikuData()
            tikuData.questionList = questionIds
            PracticeActivity.show(this, tikuData, PracticeActivity.FROM_SEARCH)
        }
    }

    private fun getData() {
        mPresenter.searchQuestionByTiku(section, origin, type, page)
    }

    override fun initData() {
        super.initData()
        getData()
    }
}
