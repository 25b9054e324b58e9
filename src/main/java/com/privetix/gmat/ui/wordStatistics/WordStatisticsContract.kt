/*
 * Declares one presenter and three view roles for the word statistics screen. The main view is
 * told whether loading succeeded or failed. The progress and statistics views each receive two
 * display models. A single presenter serves all three views, and each view receives it through
 * setPresenter.
 */
package com.privetix.gmat.ui.wordStatistics

import com.privetix.gmat.base.v3.BasePresenter
import com.privetix.gmat.base.v3.BaseView
import com.privetix.gmat.ui.wordStatistics.model.DayStatisticsModel
import com.privetix.gmat.ui.wordStatistics.model.RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top3BookStatisticsModel
import com.privetix.gmat.ui.wordStatistics.model.WeekStatisticsModel

class WordStatisticsContract {
    interface Presenter : BasePresenter {
        /**
         * Fetches and caches the data; the other four load methods only read that cache, so they
         * depend on a prior successful call.
         */
        fun loadData()
        fun loadTop3BookData()
        fun loadRankingData()
        fun loadWeekStatisticsData()
        fun loadDayStatisticsData()
    }

    interface MainView : BaseView<Presenter> {
        fun updateUI()
        fun showMessageToast(message: String)
    }

    interface ProgressView : BaseView<Presenter> {
        fun setTop3BookUI(model: Top3BookStatisticsModel)
        fun setRankingUI(model: RankingModel)
    }

    interface StatisticsView : BaseView<Presenter> {
        fun setWeekStatisticsUI(model: WeekStatisticsModel)
        fun setDayStatisticsUI(model: DayStatisticsModel)
    }
}
