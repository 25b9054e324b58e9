/*
 * Shows one section's accuracy as a label, a percentage text and a circular progress ring. Each
 * constructor inflates the same layout into this view and caches its three child views, so setData
 * can be called as soon as the view exists.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.privetix.factory.data.maketest.record.LGSRInfoData
import com.privetix.gmat.R
import com.privetix.gmat.view.CircularProgressView

class LGSRSectionPartView : FrameLayout {

    private lateinit var processbar: CircularProgressView
    private lateinit var processText: TextView
    private lateinit var processName: TextView

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral_section, this)
        processbar = view.findViewById(R.id.lgsr_process_bar)
        processText = view.findViewById(R.id.lgsr_process_text)
        processName = view.findViewById(R.id.lgsr_process_name)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral_section, this)
        processbar = view.findViewById(R.id.lgsr_process_bar)
        processText = view.findViewById(R.id.lgsr_process_text)
        processName = view.findViewById(R.id.lgsr_process_name)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_lgsr_veral_section, this)
        processbar = view.findViewById(R.id.lgsr_process_bar)
        processText = view.findViewById(R.id.lgsr_process_text)
        processName = view.findViewById(R.id.lgsr_process_name)
    }

    /**
     * The label is the section name followed by the Chinese word for accuracy rate. One toInt
     * conversion of correct feeds both the text and the ring, so the two always show the same
     * number; for example, 72 gives "72%" and a progress of 72.
     */
    fun setData(section: String, data: LGSRInfoData.PSBean) {
        processName.text = section + "正确率"
        processText.text = "${data.correct.toInt()}%"
        processbar.setProgress(data.correct.toInt())
    }
}
