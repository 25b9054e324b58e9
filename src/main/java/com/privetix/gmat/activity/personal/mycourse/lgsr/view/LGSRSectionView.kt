/*
 * Renders the mock-test report for one section (Verbal, Quant or DI) from an LGSRData.
 * setDataSource picks the section by MockType, fills in the headings and score, and shows or hides
 * the knowledge-point tab strip. It then calls a deal method that rebuilds the accuracy grid from
 * LGSRSectionPartView cells made by getSectionView. That method also passes the difficulty, time
 * and knowledge-point data to LGSRBarChatHelper. Verbal and DI list their knowledge points as tabs
 * that redraw the line chart when selected, while Quant draws a single chart with no tabs.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.data.maketest.record.LGSRInfoData
import com.privetix.factory.presenter.mock.MockType
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R

class LGSRSectionView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral, this)
    }

    /**
     * belong is only used on the Verbal path. Any MockType other than VERBAL, QUANT or DI falls
     * into the empty else branch, which leaves the inflated layout untouched.
     */
    fun setDataSource(belong: Int, type: MockType, data: LGSRData) {
        when (type) {
            MockType.VERBAL -> {
                findViewById<TextView>(R.id.section_name).text = "Verbal模考情况"
                findViewById<TextView>(R.id.section_score).text = " Verbal得分：${data.totalInfo.score_v} 分"
                findViewById<TextView>(R.id.section_ave_time).text = "Verbal平均做题时间（min）"
                findViewById<TextView>(R.id.section_point_info).text = "Verbal知识点掌握情况"
                findViewById<TabLayout>(R.id.section_point_tab).visibility = View.VISIBLE
                dealVerbal(belong, data)
            }
            MockType.QUANT -> {
                findViewById<TextView>(R.id.section_name).text = "Quant模考情况"
                findViewById<TextView>(R.id.section_score).text =
                    " Quant得分：${data.totalInfo.score_q} 分"
                findViewById<TextView>(R.id.section_ave_time).text = "Quant平均做题时间（min）"
                findViewById<TextView>(R.id.section_point_info).text = "Quant知识点掌握情况"
                // The tab strip is hidden for Quant because dealQuant adds no tabs and draws one
                // fixed chart.
                findViewById<TabLayout>(R.id.section_point_tab).visibility = View.GONE
                dealQuant(data)
            }
            MockType.DI -> {
                findViewById<TextView>(R.id.section_name).text = "DI模考情况"
                findViewById<TextView>(R.id.section_score).text =
                    "DI得分：${data.totalInfo.score_d} 分"
                findViewById<TextView>(R.id.section_ave_time).text = "DI平均做题时间（min）"
                findViewById<TextView>(R.id.section_point_info).text = "DI知识点掌握情况"
                findViewById<TabLayout>(R.id.section_point_tab).visibility = View.VISIBLE
                dealDI(data)
            }
            else -> {
            }
        }
    }

    /**
     * Builds the Verbal grid in the order overall, SC (unless skipped), RC, CR. It then draws both
     * bar charts and links the knowledge-point tabs to the line chart.
     */
    private fun dealVerbal(belong: Int, data: LGSRData) {
        val verbalInfo = data.verbalInfo
        // The grid is cleared first, so a second call rebuilds the cells instead of adding to the
        // old ones.
        findViewById<GridLayout>(R.id.verbal_rate_group).removeAllViews()
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "Verbal",
                verbalInfo.all
            )
        )
        // SC is left out when belong is BELONG_FOCUS_EDITION
        if (belong != SimulationConstant.BELONG_FOCUS_EDITION) {
            findViewById<GridLayout>(R.id.verbal_rate_group).addView(
                getSectionView(
                    "SC",
                    verbalInfo.sc
                )
            )
        }
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "RC",
                verbalInfo.rc
            )
        )
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "CR",
                verbalInfo.cr
            )
        )


        // Red comes first and green second. initDiffBarChart receives the colours in this order,
        // alongside the diff data.
        val colorList = mutableListOf<Int>(
            context.resources.getColor(R.color.red_color_ED675C),
            context.resources.getColor(R.color.green_color_27BF67)
        )
        LGSRBarChatHelper.initDiffBarChart(findViewById(R.id.diffBarChart), verbalInfo.diff, colorList)
        // The time chart takes its axis values from getyAxis and its bars from avgTime.
        LGSRBarChatHelper.initTimeBarChart(findViewById(R.id.timeBarChart), verbalInfo.getyAxis(), verbalInfo.avgTime)
        // One tab is added for each verbalKnow entry, in list order, so tab position i refers to
        // verbalKnow[i]. The listener below relies on this.
        data.verbalKnow.forEach {
            val tabItem = findViewById<TabLayout>(R.id.section_point_tab).newTab()
            tabItem.text = it.name
            findViewById<TabLayout>(R.id.section_point_tab)
                .addTab(tabItem)
        }
        // The first knowledge point is drawn directly because the listener is attached only after
        // the tabs exist, so the first tab's initial selection never reaches it. This line reads
        // index 0 without a check, so verbalKnow must hold at least one entry.
        LGSRBarChatHelper.initPointLineChart(
            context,
            findViewById(R.id.section_point_line_chart),
            data.verbalKnow[0]
        )
        findViewById<TabLayout>(R.id.section_point_tab)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Reselecting the current tab does nothing, so the chart is not redrawn.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // The tab position is used as the index into verbalKnow. This matches because the
                // tabs were added in list order.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    LGSRBarChatHelper.initPointLineChart(
                        context,
                        findViewById(R.id.section_point_line_chart),
                        data.verbalKnow[tab.position]
                    )
                }

            })
    }

    /**
     * Follows the same steps as dealVerbal, but with a fixed set of three cells (DI, DS, IR) and
     * no belong check. It reuses the verbal_rate_group grid and the same chart views.
     */
    private fun dealDI(data: LGSRData) {
        val diInfo = data.diInfo
        findViewById<GridLayout>(R.id.verbal_rate_group).removeAllViews()
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "DI",
                diInfo.all
            )
        )
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "DS",
                diInfo.ds
            )
        )
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "IR",
                diInfo.ir
            )
        )

        val colorList = mutableListOf<Int>(
            context.resources.getColor(R.color.red_color_ED675C),
            context.resources.getColor(R.color.green_color_27BF67)
        )
        LGSRBarChatHelper.initDiffBarChart(findViewById(R.id.diffBarChart), diInfo.diff, colorList)
        LGSRBarChatHelper.initTimeBarChart(findViewById(R.id.timeBarChart), diInfo.getyAxis(), diInfo.avgTime)
        // Tab position i maps to diKnow[i]. diKnow must be non-empty, because the initial draw
        // below reads index 0.
        data.diKnow.forEach {
            val tabItem = findViewById<TabLayout>(R.id.section_point_tab).newTab()
            tabItem.text = it.name
            findViewById<TabLayout>(R.id.section_point_tab)
                .addTab(tabItem)
        }
        LGSRBarChatHelper.initPointLineChart(
            context,
            findViewById(R.id.section_point_line_chart),
            data.diKnow[0]
        )
        findViewById<TabLayout>(R.id.section_point_tab)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Redraws the shared line chart with the knowledge point at the selected tab's
                // position in diKnow.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    LGSRBarChatHelper.initPointLineChart(
                        context,
                        findViewById(R.id.section_point_line_chart),
                        data.diKnow[tab.position]
                    )
                }

            })
    }

    /**
     * Fills the grid with two or three cells. Overall and PS are always added, and DS only when
     * quantInfo.ds is non-null.
     */
    private fun dealQuant(data: LGSRData) {
        val quantInfo = data.quantInfo
        findViewById<GridLayout>(R.id.verbal_rate_group).removeAllViews()
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "Quant",
                quantInfo.all
            )
        )
        findViewById<GridLayout>(R.id.verbal_rate_group).addView(
            getSectionView(
                "PS",
                quantInfo.ps
            )
        )
        // When ds is null, no DS cell is added, so the grid shows only the overall and PS cells.
        if (quantInfo.ds != null) {
            findViewById<GridLayout>(R.id.verbal_rate_group).addView(
                getSectionView(
                    "DS",
                    quantInfo.ds
                )
            )
        }

        val colorList = mutableListOf<Int>(
            context.resources.getColor(R.color.red_color_ED675C),
            context.resources.getColor(R.color.green_color_27BF67)
        )
        LGSRBarChatHelper.initDiffBarChart(
            findViewById(R.id.diffBarChart),
            quantInfo.diff, colorList
        )
        LGSRBarChatHelper.initTimeBarChart(
            findViewById(R.id.timeBarChart),
            quantInfo.getyAxis(),
            quantInfo.avgTime
        )
        // quantKnow is passed whole rather than indexed, which is why Quant has a single line
        // chart and no tab switching.
        LGSRBarChatHelper.initPointLineChart(
            context,
            findViewById(R.id.section_point_line_chart),
            data.quantKnow
        )
    }

    /**
     * Each call makes a fresh LGSRSectionPartView with this view's context and fills it before
     * returning. The cell therefore already shows its data when the caller adds it to the grid.
     */
    private fun getSectionView(section: String, data: LGSRInfoData.PSBean): LGSRSectionPartView {
        return LGSRSectionPartView(context).also { it.setData(section, data) }
    }
}
