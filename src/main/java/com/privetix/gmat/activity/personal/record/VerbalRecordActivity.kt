/*
 * Hosts a tabbed Verbal record screen: it gives BaseTabActivity its layout and title and, in
 * initWidget, passes three VerbalRecordFragment pages with their tab titles to initViewPager.
 */
package com.privetix.gmat.activity.personal.record

import com.privetix.common.common.app.Fragment
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.record.fragment.VerbalRecordFragment
import com.privetix.gmat.base.BaseTabActivity

/**
 * @description Verbal诊断记录
 */
class VerbalRecordActivity : BaseTabActivity<BaseContract.Presenter>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_verbal_record
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "Verbal诊断记录"
    }

    override fun initWidget() {
        super.initWidget()
        // Titles and fragments are listed in the same order, newInstance(1), newInstance(3), then
        // newInstance(4), so keep both lists the same length and order when adding a tab.
        val tabTitles = mutableListOf("全科", "CR", "RC")
        val fragments: MutableList<Fragment> = mutableListOf()
        val recordFragment = VerbalRecordFragment.newInstance(1)
        fragments.add(recordFragment)
        val recordFragment2 = VerbalRecordFragment.newInstance(3)
        fragments.add(recordFragment2)
        val recordFragment3 = VerbalRecordFragment.newInstance(4)
        fragments.add(recordFragment3)
        initViewPager(fragments, tabTitles)
    }

}
