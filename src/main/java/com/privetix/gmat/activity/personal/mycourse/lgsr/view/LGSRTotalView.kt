/*
 * Builds a stacked summary of score rows and average times from an LGSRData.TotalInfoBean. Each
 * constructor inflates layout_lgsr_total, keeps the row container and hides the Data Insights time
 * row. setDataSource then clears the container and adds one LGSRTotalSectionView per section, so
 * repeated calls replace rows instead of appending them. The total row's bar runs to 805 and each
 * subject row's bar to 90.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.privetix.factory.data.maketest.record.LGSRData
import com.privetix.factory.presenter.mock.SimulationConstant
import com.privetix.gmat.R

class LGSRTotalView : FrameLayout{

    private val sectionGroup: LinearLayout

    constructor(context: Context) : super(context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total, this)
        sectionGroup=rootView.findViewById<LinearLayout>(R.id.layout_total_section)
        rootView.findViewById<LinearLayout>(R.id.layout_di_avg_time).visibility= View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total, this)
        sectionGroup=rootView.findViewById<LinearLayout>(R.id.layout_total_section)
        rootView.findViewById<LinearLayout>(R.id.layout_di_avg_time).visibility= View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total, this)
        sectionGroup=rootView.findViewById<LinearLayout>(R.id.layout_total_section)
        rootView.findViewById<LinearLayout>(R.id.layout_di_avg_time).visibility= View.GONE
    }


    /**
     * Rows go in the order total, Verbal, Quantitative, then Data Insights; for example a total
     * score of "650" fills 650 of the 805-wide bar.
     */
    fun setDataSource(belong : Int,data : LGSRData.TotalInfoBean){
        sectionGroup.removeAllViews()
        sectionGroup.addView(getSectionView("总体得分",getMaxScoreByBelong(belong),data.score,data.over))
        sectionGroup.addView(getSectionView("Verbal分数",getSubjectScoreByBelong(belong),data.score_v,data.over_v))
        sectionGroup.addView(getSectionView("Quantitative分数",getSubjectScoreByBelong(belong),data.score_q,data.over_q))
        // BELONG_FOCUS_EDITION additionally shows the Data Insights section and its average time
        if(belong==SimulationConstant.BELONG_FOCUS_EDITION){
            sectionGroup.addView(getSectionView("Data Insights分数",getSubjectScoreByBelong(belong),data.score_d,data.over_d))
            // The constructors hide this row, and only BELONG_FOCUS_EDITION shows it here.
            findViewById<LinearLayout>(R.id.layout_di_avg_time).visibility= View.VISIBLE
            findViewById<TextView>(R.id.tv_lgsr_ave_time_di).text = "${data.avgTime_d}s"
        }
        // These three times are set for every belong value, each as the raw value followed by "s".
        findViewById<TextView>(R.id.tvLgsrAvgeTimeAll).text = "${data.avgTime}s"
        findViewById<TextView>(R.id.tvLgsrAvgeTimeVerabl).text = "${data.avgTime_v}s"
        findViewById<TextView>(R.id.tvLgsrAvgeTimeQuant).text = "${data.avgTime_q}s"

    }

    /**
     * The row is filled before the caller adds it to sectionGroup, so its score string must
     * already parse as an integer.
     */
    private fun getSectionView(section:String,maxProcess: Int,score:String,over :String):LGSRTotalSectionView{
        val view = LGSRTotalSectionView(context)
        view.setDataSource(section,maxProcess,score,over)
        return view
    }

    /**
     * Returns 805 for any belong and is used only for the total row's bar maximum.
     */
    private fun getMaxScoreByBelong(belong : Int):Int{
        return 805
    }

    /**
     * Returns 90 for any belong and sets the bar maximum of every subject row.
     */
    private fun getSubjectScoreByBelong(belong : Int):Int{
        return 90
    }

}
