/*
 * Shows a section score as a progress bar with a bubble pointing at the score's position, plus
 * texts for the correct rate, average time and beat rate. Each constructor inflates the same
 * layout and binds the same six children. setDataSource fills the bar and texts, then turns the
 * score into a pixel offset from the bar's midpoint for the bubble's triangle. That offset uses
 * widthProgress, which onMeasure also recomputes from the screen width.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.privetix.factory.data.maketest.report.MockReportData
import com.privetix.gmat.R

class MockReportSectionProcessView : RelativeLayout {

    /**
     * Holds the screen width minus twice the left padding, in pixels. It stays 0 until onMeasure
     * or setDataSource sets it.
     */
    private var widthProgress = 0

    private lateinit var processName: TextView
    private lateinit var processBar: ProgressBar
    private lateinit var processCorrect: TextView
    private lateinit var processTime: TextView
    private lateinit var processRate: TextView
    private lateinit var processBubbleLayout: BubbleLayout

    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_process, this)
        processName = inflate.findViewById(R.id.mock_process_name)
        processBar = inflate.findViewById(R.id.mock_process_bar)
        processCorrect = inflate.findViewById(R.id.mock_process_correct)
        processTime = inflate.findViewById(R.id.mock_process_time)
        processRate = inflate.findViewById(R.id.mock_process_rate)
        processBubbleLayout = inflate.findViewById(R.id.mock_process_bubblelayout)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_process, this)
        processName = inflate.findViewById(R.id.mock_process_name)
        processBar = inflate.findViewById(R.id.mock_process_bar)
        processCorrect = inflate.findViewById(R.id.mock_process_correct)
        processTime = inflate.findViewById(R.id.mock_process_time)
        processRate = inflate.findViewById(R.id.mock_process_rate)
        processBubbleLayout = inflate.findViewById(R.id.mock_process_bubblelayout)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_mock_report_section_process, this)
        processName = inflate.findViewById(R.id.mock_process_name)
        processBar = inflate.findViewById(R.id.mock_process_bar)
        processCorrect = inflate.findViewById(R.id.mock_process_correct)
        processTime = inflate.findViewById(R.id.mock_process_time)
        processRate = inflate.findViewById(R.id.mock_process_rate)
        processBubbleLayout = inflate.findViewById(R.id.mock_process_bubblelayout)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the full screen width, not this view's measured width, and subtracts the left
        // padding for both sides. setDataSource computes the same value, so data set before the
        // first measure gets the same width.
        widthProgress = ScreenUtils.getScreenWidth() - paddingLeft * 2
    }

    fun setDataSource(name: String, data: MockReportData.VerbalInfoBean) {
        // The bar's max and the divisor in the offset below both use 51, so a score maps to the
        // same fraction on the bar and in the offset.
        processBar.max = 51
        // A null or empty score counts as 0; a non-numeric score makes toInt throw
        // NumberFormatException.
        val score = if (data.score.isNullOrEmpty()) 0 else data.score.toInt()
        processBar.progress = score

        widthProgress = ScreenUtils.getScreenWidth() - paddingLeft * 2
        // The offset is measured from the midpoint. With a 1080 px screen and 30 px left padding,
        // widthProgress is 1020, and a score of 34 gives 680 - 510 = 170. A score of 0 gives -510
        // and a score of 51 gives +510. widthProgress / 2 is integer division.
        val offset = (score / 51f) * widthProgress - widthProgress / 2
        processName.text = "$name Score：${data.score}分"
        // This is integer arithmetic: 27 correct of 36 gives 2700 / 36 = 75. A num of 0 throws
        // ArithmeticException.
        processCorrect.text = "${data.correct * 100 / data.num}%"
        processTime.text = "${data.avgTime}s"
        processRate.text = "${data.beat}%"

        processBubbleLayout.setTriangleOffset(offset.toInt())
    }

}
