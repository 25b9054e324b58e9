/*
 * Fetches the word statistics once from the network and caches the whole result. It then converts
 * parts of that result into display models for the progress and statistics pages when asked.
 * loadData is bound to the main view's lifecycle. On success it stores the cache and calls
 * updateUI; on error it shows a toast. The four other load methods read only the cache and pass
 * their model to a view synchronously. Calling any of them before loadData has succeeded fails on
 * the uninitialized cache.
 */
package com.privetix.gmat.ui.wordStatistics

import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.wordStatistics.DayWordBean
import com.privetix.factory.data.wordStatistics.WordStatisticsBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.ui.wordStatistics.model.BookProgressBarModel
import com.privetix.gmat.ui.wordStatistics.model.DayStatisticsModel
import com.privetix.gmat.ui.wordStatistics.model.MyRankingModel
import com.privetix.gmat.ui.wordStatistics.model.RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top10RankingModel
import com.privetix.gmat.ui.wordStatistics.model.Top3BookStatisticsModel
import com.privetix.gmat.ui.wordStatistics.model.WeekStatisticsModel

class WordStatisticsPresenter(
    private val mainView: WordStatisticsContract.MainView
    , private val progressView: WordStatisticsContract.ProgressView
    , private val statisticsView: WordStatisticsContract.StatisticsView
) : WordStatisticsContract.Presenter {

    /**
     * Accessing this before a successful loadData throws UninitializedPropertyAccessException.
     */
    private lateinit var cache: BaseResult<WordStatisticsBean>

    init {
        mainView.setPresenter(this)
        progressView.setPresenter(this)
        statisticsView.setPresenter(this)
    }

    override fun loadData() {
        HttpUtil.getWordStatisticsData()
            .compose(mainView.getLifeProvider().bindToLifecycle())
            .subscribe(object : BaseObserver<BaseResult<WordStatisticsBean>?>() {
                override fun onSuccess(model: BaseResult<WordStatisticsBean>?) {
                    // A null response throws a NullPointerException here, before updateUI runs.
                    cache = model!!
                    mainView.updateUI()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // The cache is left unset, so the page load methods must not run after a
                    // failure.
                    mainView.showMessageToast("数据加载失败！")
                }
            })
    }

    override fun loadTop3BookData() {
        val totals = cache.data.toatl
        val models: MutableList<BookProgressBarModel> = mutableListOf()
        val top3Model = Top3BookStatisticsModel(models)
        // Entries keep the server's order, and every entry in the list is converted.
        totals.forEach {
            val data = BookProgressBarModel(
                it.all.toInt(), it.do1.toInt(), it.name
            )
            models.add(data)
        }
        progressView.setTop3BookUI(top3Model)
    }

    override fun loadRankingData() {
        val rankingModel = RankingModel(parseAsMyRankingModel(), parseAsUserRankingModels())
        progressView.setRankingUI(rankingModel)
    }

    private fun parseAsMyRankingModel(): MyRankingModel {
        // The photo value is appended to a fixed base address to form the avatar URL.
        val mynum = cache.data.mynum
        return MyRankingModel(
            mynum.nickname, "https://media.example/" + mynum.photo, mynum.num, mynum.ordernum
        )
    }

    private fun parseAsUserRankingModels(): MutableList<Top10RankingModel> {
        val weeks = cache.data.week
        val modes: MutableList<Top10RankingModel> = mutableListOf()
        // Rank comes from list position, so the third entry becomes rank 3; the server's ordering
        // decides the ranking.
        weeks.forEachIndexed { index, it ->
            val data = Top10RankingModel(
                index + 1, "https://media.example/" + it.photo, it.nickname, it.uid, it.num.toInt()
            )
            modes.add(data)
        }
        return modes
    }

    override fun loadWeekStatisticsData() {
        val daywords = cache.data.weekwords
        var total = 0
        // The total sums every entry, but only the first five are passed individually. For
        // example, six entries 3,4,5,6,7,8 give a total of 33, while only 3 to 7 appear
        // separately. Fewer than five entries throws IndexOutOfBoundsException.
        daywords.forEach {
            total += it.num.toInt()
        }
        val model = WeekStatisticsModel(
            daywords[0].num.toInt(),
            daywords[1].num.toInt(),
            daywords[2].num.toInt(),
            daywords[3].num.toInt(),
            daywords[4].num.toInt(),
            total
        )
        statisticsView.setWeekStatisticsUI(model)
    }

    override fun loadDayStatisticsData() {
        val daywords = cache.data.daywords
        val data: MutableList<DayStatisticsModel.Entry> = mutableListOf()
        daywords.forEach {
            // Each day needs at least six words items, each of type WordsData. A shorter list
            // throws IndexOutOfBoundsException, and any other item type throws ClassCastException.
            val entry = DayStatisticsModel.Entry(
                (it.words[0] as DayWordBean.WordsData).num.toInt(),
                (it.words[1] as DayWordBean.WordsData).num.toInt(),
                (it.words[2] as DayWordBean.WordsData).num.toInt(),
                (it.words[3] as DayWordBean.WordsData).num.toInt(),
                (it.words[4] as DayWordBean.WordsData).num.toInt(),
                (it.words[5] as DayWordBean.WordsData).num.toInt()
            )
            data.add(entry)
        }
        val model = DayStatisticsModel(data)
        statisticsView.setDayStatisticsUI(model)
    }
}
