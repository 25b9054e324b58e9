/*
 * Shows line-chart pages for verbal result sections together with a text description of the page
 * on screen. Each constructor inflates the same layout into this view, so the pager, tabs and
 * description exist before setDataSource is called. setDataSource picks the sections to show and
 * builds one VerbalPointChartFragment per section for a ViewPagerAdapter. changeData then fills
 * the description from the section on screen. Tabs are shown only for the all-sections case, and
 * pager positions index straight into the section list.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.common.utils.HtmlUtil
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.fragment.VerbalPointChartFragment
import kotlinx.android.synthetic.main.layout_verbal_result_point.view.*

class VerbalPointView : RelativeLayout {


    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_point, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_point, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_point, this)
    }

    // Type 1 shows every section that has data, with tabs. Types 2, 3 and 4 show only sc, cr or
    // rc, without tabs. Any other value leaves the view as it was.
    fun setDataSource(type: Int, data: VerbalResultData.MasterBean, fragmentManager: FragmentManager) {
        when (type) {
            1 -> {
                tabVerbalPoint.visibility = View.VISIBLE
                dealTypeAll(data, fragmentManager)
            }
            2 -> {
                tabVerbalPoint.visibility = View.GONE
                dealTypeSingle(data.sc, fragmentManager)
            }
            3 -> {
                tabVerbalPoint.visibility = View.GONE
                dealTypeSingle(data.cr, fragmentManager)
            }
            4 -> {
                tabVerbalPoint.visibility = View.GONE
                dealTypeSingle(data.rc, fragmentManager)
            }
        }
    }

    // Sections are checked in SC, CR, RC order, and a section is kept only when both the bean and
    // its data are non-null. titles, fragments and dataList grow together, so index i names the
    // same section in all three. For example, with sc missing the titles are ["CR", "RC"], and
    // page 1 shows the RC content.
    private fun dealTypeAll(data: VerbalResultData.MasterBean, fragmentManager: FragmentManager) {

        val titles = ArrayList<String>()

        val fragments = ArrayList<VerbalPointChartFragment>()

        val dataList = ArrayList<VerbalResultData.MasterBean.SCBean>()

        if (data.sc != null && data.sc.data != null) {
            titles.add("SC")
            val f = VerbalPointChartFragment()
            f.lineData = data.sc
            fragments.add(f)
            dataList.add(data.sc)
        }

        if (data.cr != null && data.cr.data != null) {
            titles.add("CR")
            val f = VerbalPointChartFragment()
            f.lineData = data.cr
            fragments.add(f)
            dataList.add(data.cr)
        }

        if (data.rc != null && data.rc.data != null) {
            titles.add("RC")
            val f = VerbalPointChartFragment()
            f.lineData = data.rc
            fragments.add(f)
            dataList.add(data.rc)
        }

        // With two or more pages, the adapter gets titles for the tabs. Setting offscreenPageLimit
        // to the page count keeps every chart page alive; for example, three pages give a limit of
        // 3.
        if (titles.size > 1) {
            verbalPointViewPager.adapter = ViewPagerAdapter(fragmentManager, fragments, titles)
            verbalPointViewPager.offscreenPageLimit = titles.size
            tabVerbalPoint.setupWithViewPager(verbalPointViewPager)
            verbalPointViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    changeData(dataList[position])
                }

            })
            // onPageSelected fires only on later page changes, so the description for the starting
            // page is set here once.
            changeData(dataList[verbalPointViewPager.currentItem])
        } else {
            // With one page or none, no titles are passed. With no pages, the description keeps
            // its previous text.
            verbalPointViewPager.adapter = ViewPagerAdapter(fragmentManager, fragments)
            if (dataList.size > 0) {
                changeData(dataList[0])
            }

        }
    }

    // Shows a single section as a one-page pager and sets its description directly.
    private fun dealTypeSingle(data: VerbalResultData.MasterBean.SCBean, fragmentManager: FragmentManager) {
        val fragments = ArrayList<VerbalPointChartFragment>()
        val f = VerbalPointChartFragment()
        f.lineData = data
        fragments.add(f)


        verbalPointViewPager.adapter = ViewPagerAdapter(fragmentManager, fragments)

        changeData(data)
    }


    // Renders the section's content string as HTML into the description text.
    private fun changeData(it: VerbalResultData.MasterBean.SCBean
    ) {
        if (it != null) {
            verbalPointDesc.text = HtmlUtil.fromHtml(it.content)
        }
    }
}
