/*
 * Shows the word-progress page as one vertical list whose rows come from the presenter. The
 * presenter must be injected with setPresenter before onLoadData asks it for the top-3 book data
 * and the ranking data. Each result comes back through setTop3BookUI or setRankingUI, which append
 * rows to models and tell the adapter to redraw.
 */
package com.privetix.gmat.ui.wordStatistics.fragment

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseFragment
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.WordStatisticsContract
import com.privetix.gmat.ui.wordStatistics.adapter.ProgressListAdapter
import com.privetix.gmat.ui.wordStatistics.model.BookProgressBarModel
import com.privetix.gmat.ui.wordStatistics.model.ListTitleModel
import com.privetix.gmat.ui.wordStatistics.model.MyRankingModel
import com.privetix.gmat.ui.wordStatistics.model.RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top10RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top3BookStatisticsModel
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import kotlinx.android.synthetic.main.fragment_act_word_statistics_progress.*

/**
 * 背词进度
 */
class ProgressFragment : BaseFragment(R.layout.fragment_act_word_statistics_progress), WordStatisticsContract.ProgressView {

    // Lateinit, so reading it before setPresenter has run throws
    // UninitializedPropertyAccessException; onLoadData depends on that call coming first.
    private lateinit var presenter: WordStatisticsContract.Presenter

    // Rows for the list, passed to ProgressListAdapter in initViews; this class only appends to it
    // and never clears it, so a second onLoadData adds a second set of rows.
    private val models = mutableListOf<BaseModel>()

    override fun getTitle(): String {
        return "背词进度"
    }

    override fun initVariables() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        list.setHasFixedSize(true)
        list.adapter =  ProgressListAdapter(models)
    }

    override fun handleEvents() {

    }

    override fun onLoadData() {
        // Both loads start back to back, and rows are added in the order the callbacks arrive, so
        // the top-3 block sits above the ranking only if its result comes first.
        presenter.loadTop3BookData()
        presenter.loadRankingData()
    }

    override fun getLifeProvider(): LifecycleProvider<Lifecycle.Event> {
        return AndroidLifecycle.createLifecycleProvider(this)
    }

    override fun setPresenter(presenter: WordStatisticsContract.Presenter) {
        this.presenter = presenter
    }

    override fun setTop3BookUI(model: Top3BookStatisticsModel) {
        models.add(model)
        updateList()
    }

    override fun setRankingUI(model: RankingModel) {
        // A ranking result adds two rows: a ListTitleModel header, then the ranking itself
        // directly beneath it.
        models.add(ListTitleModel())
        models.add(model)
        updateList()
    }

    private fun updateList() {
        // list.adapter is nullable, hence the safe call; notifyDataSetChanged rebinds every row,
        // not just the new ones.
        val adapter = list.adapter
        adapter?.notifyDataSetChanged()
    }

    companion object {
        fun create(): ProgressFragment {
            return ProgressFragment()
        }
    }

    // Fixed sample rows in the order a normal run yields them: a top-3 block of three books, a
    // title, then a ranking with a MyRankingModel and eleven Top10RankingModel entries.
    private fun debugModels(): List<BaseModel> {
        return listOf(
                Top3BookStatisticsModel(listOf(BookProgressBarModel(1000, 50, "GMAT数学词汇(按字母)")
                        , BookProgressBarModel(1000, 271, "GMAT数学词汇(按字母)")
                        , BookProgressBarModel(1000, 800, "GMAT数学词汇(按字母)"))),
                ListTitleModel(),
                RankingModel(MyRankingModel("QWERTY", "", 200, 202),
                        listOf(
                                Top10RankingModel(1, "", "用户昵称", "1", 10086),
                                Top10RankingModel(2, "", "用户昵称", "1", 10086),
                                Top10RankingModel(3, "", "用户昵称", "1", 10086),
                                Top10RankingModel(4, "", "用户昵称", "1", 10086),
                                Top10RankingModel(5, "", "用户昵称", "1", 10086),
                                Top10RankingModel(6, "", "用户昵称", "1", 10086),
                                Top10RankingModel(7, "", "用户昵称", "1", 10086),
                                Top10RankingModel(8, "", "用户昵称", "1", 10086),
                                Top10RankingModel(9, "", "用户昵称", "1", 10086),
                                Top10RankingModel(10, "", "用户昵称", "1", 10086),
                                Top10RankingModel(11, "", "用户昵称", "1", 10086)
                        ))
        )
    }

}
