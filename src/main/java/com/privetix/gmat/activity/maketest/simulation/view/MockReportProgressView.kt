/*
 * Stacks one MockReportSectionProcessView per subject, in the fixed order Verbal, Quant, DI, into
 * a vertical group. Subjects whose info is null or has zero questions are skipped. setDataSource
 * clears the group on each call, so repeated calls replace the rows instead of appending.
 * onMeasure keeps widthProgress up to date from the screen width.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

/**
 *<pre>
 *Describe:报告中的 选项参数 对比view
 *</pre>
 */
class MockReportProgressView : FrameLayout {


    /**
     * Recomputed on every measure pass. It depends on the screen width, not on the width this view
     * is given.
     */
    private var widthProgress = 0

    private lateinit var ll_progress_group: LinearLayout

    constructor(context: Context) : super(context) {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_mock_report_progress, this)
        ll_progress_group = rootView.findViewById(R.id.ll_progress_group)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_mock_report_progress, this)
        ll_progress_group = rootView.findViewById(R.id.ll_progress_group)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_mock_report_progress, this)
        ll_progress_group = rootView.findViewById(R.id.ll_progress_group)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a 1080 px screen with paddingLeft 40 gives 1080 − 80 = 1000. Right padding
        // is not read; the left value is doubled instead.
        widthProgress = ScreenUtils.getScreenWidth() - (paddingLeft * 2)
    }

    fun setDataSource(
        verbalInfo: MockReportData.VerbalInfoBean?,
        quantInfo: MockReportData.VerbalInfoBean?,
        diInfo: MockReportData.VerbalInfoBean?
    ) {
        // Clearing first keeps old subject rows from remaining when the data changes or a subject
        // drops out.
        ll_progress_group.removeAllViews()
        getProcessView("Verbal", verbalInfo)?.let {
            ll_progress_group.addView(it)
        }
        getProcessView("Quant", quantInfo)?.let {
            ll_progress_group.addView(it)
        }
        getProcessView("DI", diInfo)?.let {
            ll_progress_group.addView(it)
        }
    }

    private fun getProcessView(
        name: String, data: MockReportData.VerbalInfoBean?
    ): MockReportSectionProcessView? {
        data ?: return null
        // Only a count of exactly zero is skipped here, so a negative num would still produce a
        // row.
        if (data.num == 0) return null
        val view = MockReportSectionProcessView(context)
        view.setDataSource(name, data)
        return view

    }
}
