/*
 * Hosts two pages, a progress fragment and a statistics fragment, inside a ViewPager that a
 * TabSelector switches between. initVariables builds both fragments and a WordStatisticsPresenter.
 * The presenter's constructor hands itself back through setPresenter, which is the only place the
 * lateinit presenter field is filled. initVariables must therefore run before onLoadData. The
 * pager adapter is attached only in updateUI, which the presenter calls after its data request
 * succeeds, so neither page is shown until the data is cached.
 */
package com.privetix.gmat.ui.wordStatistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.privetix.gmat.R
import com.privetix.gmat.base.v3.BaseActivity
import com.privetix.gmat.base.v3.BaseFragment
import com.privetix.gmat.base.v3.BasePagerAdapter
import com.privetix.gmat.ui.wordStatistics.fragment.ProgressFragment
import com.privetix.gmat.ui.wordStatistics.fragment.StatisticsFragment
import com.privetix.gmat.ui.wordStatistics.widget.TabSelector
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider

class WordStatisticsActivity : BaseActivity(), WordStatisticsContract.MainView {
    private lateinit var presenter: WordStatisticsContract.Presenter
    private lateinit var fragments: List<BaseFragment>

    override fun initVariables() {
        val progress = ProgressFragment.create()
        val statistics = StatisticsFragment.create()
        fragments = listOf<BaseFragment>(progress, statistics)
        // The instance is not kept here; its init block registers it with this activity and both
        // fragments.
        WordStatisticsPresenter(this, progress, statistics)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_word_statistics)
        val tabSelector = findViewById<TabSelector>(R.id.tabSelector)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // The tabs are bound to the pager while it still has no adapter.
        tabSelector.target(viewPager)
    }

    override fun handleEvents() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
    }

    override fun onLoadData() {
        presenter.loadData()
    }

    /**
     * The presenter binds its network request to this provider, so the subscription follows this
     * activity's lifecycle.
     */
    override fun getLifeProvider(): LifecycleProvider<Lifecycle.Event> {
        return AndroidLifecycle.createLifecycleProvider(this)
    }

    override fun setPresenter(presenter: WordStatisticsContract.Presenter) {
        this.presenter = presenter
    }

    override fun updateUI() {
        // Each call creates a new adapter over the same two fragment instances.
        findViewById<ViewPager>(R.id.viewPager).adapter =
            BasePagerAdapter(fragments, supportFragmentManager)
    }

    override fun showMessageToast(message: String) {
        ToastUtils.showShort(message)
    }

    companion object {
        /**
         * Starts the screen; the given context only launches the intent.
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, WordStatisticsActivity::class.java))
        }
    }
}
