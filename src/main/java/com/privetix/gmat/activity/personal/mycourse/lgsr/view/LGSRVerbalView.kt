/*
 * Fills this inflated layout with verbal mock-test results. setDataSource writes the score header,
 * then dealVerbal fills the rate labels, progress bars and two bar charts from verbalInfo.
 * setDataSource then builds one LGSRPointFragment per verbalKnow entry and shows them in a tabbed
 * pager. The layout must be inflated in init before any call, because the synthetic view
 * references resolve against it.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.data.maketest.record.LGSRInfoData
import com.privetix.gmat.R

import kotlinx.android.synthetic.main.layout_lgsr_veral.view.*

class LGSRVerbalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root attaches the inflated layout directly as this FrameLayout's child.
        LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral, this)
    }

    fun setDataSource(
        data: LGSRData,
        fragmentManager : FragmentManager ) {
        var veralData = data.verbalInfo
        dealVerbal(veralData)
        // The header score comes from totalInfo, not from verbalInfo.
        titleScore.text = "Verbal得分：${data.totalInfo.score_v}分"
        tabVerbalPoint.visibility = VISIBLE
        var statsList: MutableList<String> = mutableListOf()
        var statsFragment: MutableList<LGSRPointFragment> = mutableListOf()
        // Tab titles and fragments are added in the same loop, so index i in each list describes
        // the same knowledge point.
        data.verbalKnow.forEach {
            statsList.add(it.name)
            val lgsrStats = LGSRPointFragment()
            lgsrStats.lineData = it
            statsFragment.add(lgsrStats)
        }
        // Setting the limit to the page count keeps every point fragment alive, so swiping never
        // recreates one.
        viewPagerPoint.offscreenPageLimit = statsList.size
        viewPagerPoint.adapter = ViewPagerAdapter(fragmentManager, statsFragment, statsList)
        tabVerbalPoint.setupWithViewPager(viewPagerPoint)
    }


    private fun dealVerbal(data: LGSRInfoData) {
        tvTotalTitle.text = "Verbal模考情况"

        titleAvgTime.text = "Verbal平均做题时间（min）"

        titlePoint.text = "Verbal知识点掌握情况"

        titleRate1.text = "Verbal正确率"
        titleRate2.text = "SC正确率"
        titleRate3.text = "RC正确率"
        // toInt truncates, so a correct value of 87.9 shows as 87% and sets the progress to 87.
        rateVerbal.text = "${data.all.correct.toInt()}%"
        ProVerbal.setProgress(data.all.correct.toInt())

        rateSC.text = "${data.sc.correct.toInt()}%"
        proSC.setProgress(data.sc.correct.toInt())

        rateRC.text = "${data.rc.correct.toInt()}%"
        proRC.setProgress(data.rc.correct.toInt())

        rateCR.text = "${data.cr.correct.toInt()}%"
        proCR.setProgress(data.cr.correct.toInt())

        val colors = mutableListOf<Int>()
        // The colors go to the helper in this order, red first and then green.
        colors.add(context.resources.getColor(R.color.red_color_ED675C))
        colors.add(context.resources.getColor(R.color.green_color_27BF67))
        LGSRBarChatHelper.initDiffBarChart(
            diffBarChart,
            data.diff, colors
        )
        LGSRBarChatHelper.initTimeBarChart(
            timeBarChart,
            data.getyAxis(), data.avgTime
        )
    }

}
