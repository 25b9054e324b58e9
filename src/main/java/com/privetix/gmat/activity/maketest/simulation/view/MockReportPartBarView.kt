/*
 * Shows a mock report's per-section breakdown as a vertical stack of MockReportSectionParasView
 * rows. setDataSource stores the section data, belong and type, builds the Verbal/Quant/DI tabs
 * only for MockType.ALL, picks the starting tab model from the type, then renders. A tab selection
 * changes uiModel and re-renders from the stored data. Each render clears the container first.
 * belong decides whether SC appears under Verbal and whether DS appears under Quant.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R

class MockReportPartBarView : FrameLayout {

    private lateinit var ll_report_tab: TabLayout
    /**
     * Kept so that a tab switch can re-render without the caller passing the data again. It is
     * null until setDataSource runs.
     */
    private var mData: MockReportData.SectionInfoBean? = null
    private var mock_belong: Int = SimulationConstant.BELONG_FOCUS_EDITION
    private var mType: MockType? = null
    /**
     * Tab labels in display order. Their positions must match the mapping in setUIModel.
     */
    private val tabContents = ArrayList<String>()


    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_barchart, this)
        ll_report_tab = view.findViewById(R.id.ll_report_tab)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_barchart, this)
        ll_report_tab = view.findViewById(R.id.ll_report_tab)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_barchart, this)
        ll_report_tab = view.findViewById(R.id.ll_report_tab)
    }

    /**
     * belong 5 套题包  显示SC
     */
    fun setDataSource(type: MockType, mockBelong: Int, data: MockReportData.SectionInfoBean) {
        mData = data
        mock_belong = mockBelong
        mType = type
        // Tabs are built before uiModel is set. For ALL, the type is neither DI nor QUANT, so
        // uiModel starts as Verbal, which matches tab 0.
        initTabUI()
        uiModel =
            when (mType) {
                MockType.DI -> TabUIModel.DI
                MockType.QUANT -> TabUIModel.Quant
                else -> TabUIModel.Verbal
            }
        // This is the first render. The tab selection made in initTabUI does not trigger one.
        showSection(data)
    }

    private var uiModel = TabUIModel.Verbal

    enum class TabUIModel {
        Verbal, Quant, DI
    }

    private fun initTabUI() {
        if (mType == MockType.ALL) {
            ll_report_tab.visibility = View.VISIBLE
            tabContents.add("Verbal")
            tabContents.add("Quant")
            tabContents.add("DI")

            // Index 0 gets the left shape, the last index gets the right shape and the rest get
            // the center shape. With three labels, Verbal is left, Quant is center and DI is
            // right.
            for (i in 0 until tabContents.size) {
                val tab = ll_report_tab.newTab()
                if (i == 0) {
                    tab.setCustomView(R.layout.layout_report_tab_left)
                } else if (i == tabContents.size - 1) {
                    tab.setCustomView(R.layout.layout_report_tab_right)
                } else {
                    tab.setCustomView(R.layout.layout_report_tab_center)
                }
                val view: TextView = tab.customView as TextView
                view.setText(tabContents.get(i))
                ll_report_tab.addTab(tab)
            }

            // The tab is selected before the listener is attached, so no onTabSelected callback
            // fires during setup.
            ll_report_tab.selectTab(ll_report_tab.getTabAt(0))
            ll_report_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position goes to setUIModel, which maps it in the same order as
                    // tabContents.
                    setUIModel(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        } else ll_report_tab.visibility = View.GONE
    }

    private fun setUIModel(pos: Int) {
        // Position 0 maps to Verbal and 1 to Quant. Any other position, such as 2, maps to DI.
        uiModel = when (pos) {
            0 -> TabUIModel.Verbal
            1 -> TabUIModel.Quant
            else -> TabUIModel.DI
        }
        showSection(mData)
    }

    private fun showSection(data: MockReportData.SectionInfoBean?) {
        // The group is cleared before the null check, so null data leaves the section area empty.
        this.findViewById<LinearLayout>(R.id.ll_Report_section_group).removeAllViews()
        if (data == null) return
        when (uiModel) {
            TabUIModel.Verbal -> {
                if (mock_belong == SimulationConstant.BELONG_GMAT)//套题包展示SC
                    getSectionView("SC", data.sc)?.let {
                        this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                    }
                getSectionView("CR", data.cr)?.let {
                    this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                }
                getSectionView("RC", data.rc)?.let {
                    this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                }
            }
            TabUIModel.Quant -> {
                // For BELONG_FOCUS_EDITION, DS is left out of the Quant tab. The DI tab shows DS for every
                // belong.
                if (mock_belong != SimulationConstant.BELONG_FOCUS_EDITION)//belong 不为 BELONG_FOCUS_EDITION 时展示DS
                    getSectionView("DS", data.ds)?.let {
                        this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                    }
                getSectionView("PS", data.ps)?.let {
                    this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                }
            }
            TabUIModel.DI -> {
                // The DI tab shows DS for every belong, as long as the DS data has questions.
                getSectionView("DS", data.ds)?.let {
                    this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                }
                getSectionView("IR", data.ir)?.let {
                    this.findViewById<LinearLayout>(R.id.ll_Report_section_group).addView(it)
                }
            }
        }
    }

    private fun getSectionView(
        name: String, data: MockReportData.SectionInfoBean.DSBeanX?
    ): MockReportSectionParasView? {
        data ?: return null
        // A section is skipped when its data is missing or numAll is zero or negative. So under
        // BELONG_GMAT, data with numAll 0 for SC still shows no SC row.
        if (data.numAll <= 0) return null
        // A new view is built on every render, including each tab switch, since the group was just
        // cleared.
        val view = MockReportSectionParasView(context)
        view.setDataSource(name, data)
        return view
    }


}
