/*
 * A fragment that shows one tab per section from PracticeDataHelper, each page a
 * PracticeBookFragment built from this fragment's type id and that section's id. getInstance
 * stores the type in the arguments, initArgs reads it back, and initWidget looks up the tab strip
 * and pager. initData dereferences viewPager, so initWidget must have run before it.
 */
package com.privetix.gmat.practice

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.privetix.common.common.app.Fragment
import com.privetix.common.common.widget.NoScrollViewPager
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment
import com.privetix.gmat.helper.PracticeDataHelper

class PracticeIndexTabFragment : BaseFragment<BaseContract.Presenter>() {

    /**
     * Stays -1 only when the arguments have no "type" entry.
     */
    private var typeId = -1
    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // The !! throws if the fragment has no arguments; instances made through getInstance
        // always have them.
        typeId = bundle!!.getInt("type", -1)
    }

    companion object {
        fun getInstance(type: Int): PracticeIndexTabFragment {
            val fragment = PracticeIndexTabFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: NoScrollViewPager

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_practice_tab
    }

    /**
     * Tab titles, kept index-aligned with sectionFragments.
     */
    private val sectionNames = mutableListOf<String>()
    override fun initWidget(root: View?) {
        super.initWidget(root)
        root?.run {
            tabLayout = findViewById(R.id.second_tab)
            viewPager = findViewById(R.id.second_viewpager)
        }
    }

    private val sectionFragments = mutableListOf<Fragment>()
    override fun initData() {
        super.initData()
        val sectionSimpleName = PracticeDataHelper.getSectionSimpleNameForApp()
        // Clearing first means a repeated initData rebuilds both lists instead of appending
        // duplicate pages.
        sectionNames.clear()
        sectionFragments.clear()
        sectionSimpleName.forEach {
            sectionNames.add(it.name)
            sectionFragments.add(PracticeBookFragment.getInstance(typeId, it.id))
        }
        viewPager.adapter = ViewPagerAdapter(childFragmentManager, sectionFragments, sectionNames)
        // Setting the off-screen limit to the page count keeps every section page alive rather
        // than recreating it on swipe; with 4 sections the limit is 4.
        viewPager.offscreenPageLimit = sectionFragments.size
        // The tabs are built from the pager's adapter, one per page, titled from sectionNames.
        tabLayout.setupWithViewPager(viewPager)
    }

}
