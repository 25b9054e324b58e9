/*
 * Shows the word-statistics page as a vertical list filled by the presenter. After setPresenter,
 * onLoadData requests week and day statistics; setWeekStatisticsUI and setDayStatisticsUI each
 * append one row to models and redraw the list.
 */
package com.privetix.gmat.ui.wordStatistics.fragment

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseFragment
import com.privetix.gmat.base.v3.BaseModel
import com.privetix.gmat.ui.wordStatistics.WordStatisticsContract
import com.privetix.gmat.ui.wordStatistics.adapter.StatisticsListAdapter
import com.privetix.gmat.ui.wordStatistics.model.DayStatisticsModel
import com.privetix.gmat.ui.wordStatistics.model.WeekStatisticsModel
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import kotlinx.android.synthetic.main.fragment_act_word_statistics_statistics.*

/**
 * 背词统计
 */
class StatisticsFragment : BaseFragment(R.layout.fragment_act_word_statistics_statistics), WordStatisticsContract.StatisticsView {

    // Lateinit, so onLoadData throws if it runs before setPresenter has supplied the presenter.
    private lateinit var presenter: WordStatisticsContract.Presenter

    // Row list given to StatisticsListAdapter in initViews; the callbacks only append to it, so
    // repeated loads add duplicate rows.
    private val models = mutableListOf<BaseModel>()

    override fun getTitle(): String {
        return "背词统计"
    }

    override fun initVariables() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
        // letting it skip a full relayout.
        list.setHasFixedSize(true)
        list.adapter = StatisticsListAdapter(models)
    }

    override fun handleEvents() {

    }

    override fun onLoadData() {
        // The week row sits above the day row only if the week result arrives first, since rows
        // are added in callback order.
        presenter.loadWeekStatisticsData()
        presenter.loadDayStatisticsData()
    }

    override fun getLifeProvider(): LifecycleProvider<Lifecycle.Event> {
        return AndroidLifecycle.createLifecycleProvider(this)
    }

    override fun setPresenter(presenter: WordStatisticsContract.Presenter) {
        this.presenter = presenter
    }

    override fun setWeekStatisticsUI(model: WeekStatisticsModel) {
        models.add(model)
        updateList()
    }

    override fun setDayStatisticsUI(model: DayStatisticsModel) {
        models.add(model)
        updateList()
    }

    private fun updateList() {
        // Safe call because list.adapter is nullable; the whole list rebinds after each single
        // append.
        val adapter = list.adapter
        adapter?.notifyDataSetChanged()
    }

    companion object {
        fun create(): StatisticsFragment {
            return StatisticsFragment()
        }
    }

    // Sample rows: one WeekStatisticsModel with six counts and a DayStatisticsModel of eight
    // entries, each entry also holding six numbers.
    private fun debugModels(): List<BaseModel> {
        return listOf(
                WeekStatisticsModel(25, 102, 65, 70, 12, 256),
                DayStatisticsModel(listOf(
                        DayStatisticsModel.Entry(10, 10, 10, 20, 10, 10),
                        DayStatisticsModel.Entry(0, 0, 0, 1, 0, 0),
                        DayStatisticsModel.Entry(2, 4, 20, 1, 1, 4),
                        DayStatisticsModel.Entry(3, 0, 4, 0, 0, 0),
                        DayStatisticsModel.Entry(4, 5, 0, 3, 40, 0),
                        DayStatisticsModel.Entry(5, 1, 0, 4, 1, 6),
                        DayStatisticsModel.Entry(6, 4, 20, 6, 2, 6),
                        DayStatisticsModel.Entry(7, 20, 2, 4, 20, 4)
                ))
        )
    }
}
