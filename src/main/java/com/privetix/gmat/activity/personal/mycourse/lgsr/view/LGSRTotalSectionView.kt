/*
 * Shows one score row: a label with the score appended in bold, a progress bar filled to the score
 * out of a caller-given maximum, and a text line ending in the given percentage. Each constructor
 * inflates layout_lgsr_total_section into this frame and binds the three child views, so
 * setDataSource can run as soon as the view exists.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.gmat.R

class LGSRTotalSectionView : FrameLayout {
    private lateinit var sectionName: TextView
    private lateinit var sectionBar: ProgressBar
    private lateinit var sectionBeatRateText: TextView

    constructor(context: Context) : super(context) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total_section, this)
        sectionName =root.findViewById(R.id.total_section_score)
        sectionBar =root.findViewById(R.id.total_section_bar)
        sectionBeatRateText=root.findViewById(R.id.total_section_bar_text)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total_section, this)
        sectionName =root.findViewById(R.id.total_section_score)
        sectionBar =root.findViewById(R.id.total_section_bar)
        sectionBeatRateText=root.findViewById(R.id.total_section_bar_text)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_total_section, this)
        sectionName =root.findViewById(R.id.total_section_score)
        sectionBar =root.findViewById(R.id.total_section_bar)
        sectionBeatRateText=root.findViewById(R.id.total_section_bar_text)
    }

    /**
     * The score string is both shown and parsed, and score.toInt() throws NumberFormatException
     * for text such as "650.5" or an empty string, so callers must pass whole numbers.
     */
    fun setDataSource(section:String,maxProcess: Int,score:String,over :String){
        SpanUtils.with(sectionName).append("$section：").append("${score}分").setBold().create()
        // Max is set before progress because ProgressBar clamps progress to the current max, so
        // with the default max of 100 a score of 650 set first would stick at 100.
        sectionBar.max=maxProcess
        sectionBar.progress=score.toInt()
        sectionBeatRateText.text = "超过示例网会员数百分比：$over%"
    }
}
