/*
 * A custom RelativeLayout for the end-of-mock screen. It shows fixed congratulation text with a
 * Next prompt, and during construction it starts a request through MockHttpUtil.focusMockEnd. When
 * that request succeeds, the result's showtime and mkscoreid are passed to the single registered
 * OnMockEndLoadListener. The result is not stored, so a listener attached after the response
 * arrives never receives it.
 */
package com.privetix.gmat.activity.maketest.simulation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.mock.MockEndData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.gmat.R

class MockEndView : RelativeLayout {
    private val text_reset_content: TextView

    /**
     * Holds at most one listener and is null until addOnMockEndLoadListener is called. While it is
     * null, a successful response is dropped.
     */
    private var mOnMockEndLoadListener: OnMockEndLoadListener? = null

    constructor(context: Context?) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = view.findViewById(R.id.text_reset_content)

        SpanUtils.with(text_reset_content)
                .append("恭喜你完成本次模考\n\n")
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue))
                .append("进入成绩报告页\n\n")
                .create()

        // The request starts inside the constructor, so it is already in flight before any caller
        // can attach a listener.
        focusMockEnd()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = view.findViewById(R.id.text_reset_content)

        SpanUtils.with(text_reset_content)
                .append("恭喜你完成本次模考\n\n")
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue))
                .append("进入成绩报告页\n\n")
                .create()

        focusMockEnd()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_reset_view, this)
        text_reset_content = view.findViewById(R.id.text_reset_content)

        SpanUtils.with(text_reset_content)
                .append("恭喜你完成本次模考\n\n")
                .append("点击").append("  Next  ").setForegroundColor(resources.getColor(R.color.white))
                .setBackgroundColor(resources.getColor(R.color.bg_blue))
                .append("进入成绩报告页\n\n")
                .create()

        focusMockEnd()
    }

    /**
     * Only onSuccess is overridden here. Any other outcome falls to BaseObserver's own handling. A
     * null result is skipped by the let, so the listener is not called.
     */
    private fun focusMockEnd() {
        MockHttpUtil.focusMockEnd()
                .subscribe(object : BaseObserver<BaseResult<MockEndData>>() {
                    override fun onSuccess(t: BaseResult<MockEndData>?) {
                        t?.let {
                            mOnMockEndLoadListener?.onLoadSuccess(it.data.showtime, it.data.mkscoreid)
                        }
                    }
                })
    }

    /**
     * Despite the name, this replaces any earlier listener rather than adding a second one.
     */
    fun addOnMockEndLoadListener(listener: OnMockEndLoadListener) {
        mOnMockEndLoadListener = listener
    }

    interface OnMockEndLoadListener {
        /**
         * mkscoreid receives the result's mkscoreid, and showtime receives its showtime.
         */
        fun onLoadSuccess(showtime: Int,mkscoreid: String)
    }
}
